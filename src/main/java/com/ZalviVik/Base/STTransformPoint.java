package com.ZalviVik.Base;

import java.awt.BorderLayout;
import java.awt.Frame;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A transform that the user runs from the program's menu through its settings dialog.
 */
public abstract class STTransformPoint extends STBase
{
  private JDialog ProgressDialog = null;

  public abstract String GetMenuItemText();
  public abstract int GetNumInputs();
  public abstract int GetNumOutputs();

  /**
   * Does the transform's work. Called off the event thread once the user presses OK.
   */
  public abstract void Process() throws Exception;

  /**
   * Opens a small progress window with the title and message.
   */
  public void StartProgress(String Title, String Message)
  {
    SwingUtilities.invokeLater(() ->
    {
      ProgressDialog = new JDialog((Frame) null, Title, false);
      JProgressBar TheProgressBar = new JProgressBar();
      TheProgressBar.setIndeterminate(true);
      ProgressDialog.add(new JLabel(Message), BorderLayout.NORTH);
      ProgressDialog.add(TheProgressBar, BorderLayout.CENTER);
      ProgressDialog.pack();
      ProgressDialog.setLocationRelativeTo(null);
      ProgressDialog.setVisible(true);
    });
  }

  /**
   * Closes the window that StartProgress opened.
   */
  public void EndProgress()
  {
    SwingUtilities.invokeLater(() -> ProgressDialog.dispose());
  }
}
