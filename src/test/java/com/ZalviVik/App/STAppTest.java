/*
 * Starts the program through main and expects its Transforms menu to list exactly one item.
 * Clicking that item must open a run dialog titled with the menu text minus its trailing ellipsis
 * and showing a Setup tab first.
 */
package com.ZalviVik.App;

import static com.ZalviVik.STTestWindows.Find;
import static com.ZalviVik.STTestWindows.WaitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ZalviVik.STTestWindows;
import com.ZalviVik.Settings.STSettingsDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class STAppTest
{
  /**
   * Closing every window keeps the next test's WaitForWindow from finding this test's frame or
   * dialog.
   */
  @AfterEach
  void CloseWindows() throws Exception
  {
    STTestWindows.DisposeAll();
  }

  @Test
  void MenuListsTheBuildsTransformAndOpensItsDialog() throws Exception
  {
    STApp.main(new String[0]);
    JMenu TheMenu = WaitForWindow(STApp.class, A -> true).getJMenuBar().getMenu(0);
    assertEquals(1, TheMenu.getItemCount());
    JMenuItem TheItem = TheMenu.getItem(0);
    assertEquals("Insert Blank Lines For Missing Days In Time Series...", TheItem.getText());
    // The click is posted instead of run with invokeAndWait, because it opens a modal dialog whose
    // setVisible blocks until the dialog closes.
    SwingUtilities.invokeLater(TheItem::doClick);
    STSettingsDialog TheDialog = WaitForWindow(STSettingsDialog.class, D -> true);
    assertEquals("Insert Blank Lines For Missing Days In Time Series", TheDialog.getTitle());
    assertEquals("Setup", Find(TheDialog, JTabbedPane.class).get(0).getTitleAt(0));
  }
}
