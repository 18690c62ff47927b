package com.ZalviVik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.SwingUtilities;

/**
 * Finds the windows and controls that the program shows, for the tests.
 */
public class STTestWindows
{
  /**
   * Waits up to ten seconds for a showing window of the class that passes the test.
   */
  public static <T extends Window> T WaitForWindow(Class<T> TheClass, Predicate<T> Test) throws Exception
  {
    for (int i = 0; i < 200; i++)
    {
      for (Window TheWindow : Window.getWindows())
        if (TheWindow.isShowing() && TheClass.isInstance(TheWindow) && Test.test(TheClass.cast(TheWindow)))
          return TheClass.cast(TheWindow);
      Thread.sleep(50);
    }
    throw new AssertionError("No " + TheClass.getSimpleName() + " showed");
  }

  /**
   * Every component of the class inside the container, in order.
   */
  public static <T extends Component> List<T> Find(Container TheContainer, Class<T> TheClass)
  {
    List<T> Found = new ArrayList<T>();
    for (Component TheComponent : TheContainer.getComponents())
    {
      if (TheClass.isInstance(TheComponent))
        Found.add(TheClass.cast(TheComponent));
      if (TheComponent instanceof Container TheChild)
        Found.addAll(Find(TheChild, TheClass));
    }
    return Found;
  }

  public static void DisposeAll() throws Exception
  {
    SwingUtilities.invokeAndWait(() ->
    {
      for (Window TheWindow : Window.getWindows())
        TheWindow.dispose();
    });
  }
}
