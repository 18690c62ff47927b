package com.ZalviVik.Settings;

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

  public STBrowseControl(String Path)
  {
    super(new BorderLayout(4, 0));
    PathField = new JTextField(Path, 30);
    JButton BrowseButton = new JButton("Browse...");
    BrowseButton.addActionListener(e -> Browse());
    add(PathField, BorderLayout.CENTER);
    add(BrowseButton, BorderLayout.EAST);
  }

  private void Browse()
  {
    JFileChooser TheChooser = new JFileChooser();
    TheChooser.setSelectedFile(new File(GetText()));
    if (TheChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
      PathField.setText(TheChooser.getSelectedFile().getPath());
  }

  public String GetText()
  { return PathField.getText(); }
}
