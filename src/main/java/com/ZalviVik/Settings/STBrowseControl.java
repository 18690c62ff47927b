/*
 * Pairs a path field with a Browse... button; the mode fixed at construction picks the chooser's
 * save or open dialog. GetText returns the field's text as it stands, unchecked.
 */
package com.ZalviVik.Settings;

import com.ZalviVik.Base.STIO;

import java.awt.BorderLayout;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A text field holding a file path, and a Browse... button that puts a chosen file's path there.
 */
public class STBrowseControl extends JPanel
{
  private JTextField PathField = null;
  private STIO.MODE Mode = null;

  public STBrowseControl(String Path, STIO.MODE Mode)
  {
    super(new BorderLayout(4, 0));
    this.Mode = Mode;
    PathField = new JTextField(Path, 30);
    JButton BrowseButton = new JButton("Browse...");
    BrowseButton.addActionListener(e -> Browse());
    add(PathField, BorderLayout.CENTER);
    add(BrowseButton, BorderLayout.EAST);
  }

  private void Browse()
  {
    JFileChooser TheChooser = new JFileChooser();
    // The chooser opens at the path already in the field, and only an approved choice overwrites
    // it, so Cancel leaves the field as it was.
    TheChooser.setSelectedFile(new File(GetText()));
    int Choice = (Mode == STIO.MODE.SAVE) ? TheChooser.showSaveDialog(this)
        : TheChooser.showOpenDialog(this);
    if (Choice == JFileChooser.APPROVE_OPTION)
      PathField.setText(TheChooser.getSelectedFile().getPath());
  }

  public String GetText()
  { return PathField.getText(); }
}
