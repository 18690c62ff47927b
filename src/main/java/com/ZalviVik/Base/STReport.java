package com.ZalviVik.Base;

import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Reports errors to the user.
 */
public class STReport
{
  /**
   * Prints the error to standard error and, where a screen is present, shows its message in an
   * error dialog.
   */
  public static void Error(Exception e)
  {
    e.printStackTrace();
    if (!GraphicsEnvironment.isHeadless())
    {
      String Message = (e.getMessage() != null) ? e.getMessage() : e.toString();
      SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, Message, "Error",
          JOptionPane.ERROR_MESSAGE));
    }
  }
}
