/*
 * Builds the program's main window and fills its Transforms menu by reflection from the class
 * names in STClasses.TransformClassFullNames. A name is skipped when its class is absent, abstract
 * or not an STTransformPoint. Each kept class is instantiated once, only to read its menu text.
 * Choosing an item opens a fresh instance in a modal run dialog, and main builds the frame on the
 * event thread, sending any failure to STReport.
 */
package com.ZalviVik.App;

import com.ZalviVik.Base.STReport;
import com.ZalviVik.Base.STTransformPoint;
import com.ZalviVik.BlueSpray.STClasses;
import com.ZalviVik.Settings.STSettingsDialog;

import java.lang.reflect.Modifier;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * The program's start: a main window whose menu lists the transforms of STClasses that this build
 * holds.
 */
public class STApp extends JFrame
{
  public STApp() throws Exception
  {
    super("ZalviVik");
    JMenu TransformMenu = new JMenu("Transforms");
    for (String ClassName : STClasses.TransformClassFullNames)
    {
      Class<?> TheClass = null;
      try
      {
        TheClass = Class.forName(ClassName);
      }
      catch (ClassNotFoundException e)
      {
        continue; // not in this build
      }
      // Skipping these keeps the cast in CreateTransform from failing and keeps newInstance from
      // throwing on an abstract class.
      if (!STTransformPoint.class.isAssignableFrom(TheClass) || Modifier.isAbstract(TheClass.getModifiers()))
        continue;
      Class<?> TransformClass = TheClass;
      JMenuItem TheItem = new JMenuItem(CreateTransform(TransformClass).GetMenuItemText());
      // Each click builds a new instance through OpenTransform, so separate runs share no
      // transform object.
      TheItem.addActionListener(e -> OpenTransform(TransformClass));
      TransformMenu.add(TheItem);
    }
    JMenuBar TheMenuBar = new JMenuBar();
    TheMenuBar.add(TransformMenu);
    setJMenuBar(TheMenuBar);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    setSize(640, 480);
    setLocationRelativeTo(null);
  }

  private static STTransformPoint CreateTransform(Class<?> TheClass) throws Exception
  {
    // The class needs a no-argument constructor; without one getDeclaredConstructor throws
    // NoSuchMethodException, which reaches the caller.
    return (STTransformPoint) TheClass.getDeclaredConstructor().newInstance();
  }

  /**
   * Opens the run dialog of a new instance of the transform.
   */
  private void OpenTransform(Class<?> TheClass)
  {
    try
    {
      new STSettingsDialog(this, true, CreateTransform(TheClass), null, true).setVisible(true);
    }
    catch (Exception e)
    { STReport.Error(e); }
  }

  public static void main(String[] args)
  {
    SwingUtilities.invokeLater(() ->
    {
      try
      {
        new STApp().setVisible(true);
      }
      catch (Exception e)
      { STReport.Error(e); }
    });
  }
}
