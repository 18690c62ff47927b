/*
 * Drives the time-series transform through its real run dialog. Run opens the dialog, fills the
 * two path fields of the Setup tab and presses OK, after which the transform runs on its own
 * thread. Success is read from the results dialog titled Time Series Fix and from the output file,
 * and failure from the error dialog that STReport shows.
 */
package com.ZalviVik.Modeling;

import static com.ZalviVik.STTestWindows.Find;
import static com.ZalviVik.STTestWindows.WaitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ZalviVik.STTestWindows;
import com.ZalviVik.Settings.STBrowseControl;
import com.ZalviVik.Settings.STSettingsDialog;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Old_STInsertBlankLinesForMissingDaysInTimeSeriesTest
{
  @TempDir
  Path Folder;

  @AfterEach
  void CloseWindows() throws Exception
  {
    STTestWindows.DisposeAll();
  }

  /**
   * Opens the transform's run dialog as the program's menu does, types the two paths into its
   * Setup tab and presses OK.
   */
  private void Run(Path InputPath, Path OutputPath) throws Exception
  {
    Old_STInsertBlankLinesForMissingDaysInTimeSeries TheTransform = new Old_STInsertBlankLinesForMissingDaysInTimeSeries();
    // The modal dialog's setVisible blocks until the dialog closes, so the call is posted and the
    // test polls for the window instead.
    SwingUtilities.invokeLater(() ->
    {
      try
      {
        new STSettingsDialog(null, true, TheTransform, null, true).setVisible(true);
      }
      catch (Exception e)
      { throw new RuntimeException(e); }
    });
    STSettingsDialog TheDialog = WaitForWindow(STSettingsDialog.class, D -> true);
    // Find walks components in order, so the first browse control is taken as the input path and
    // the second as the output path.
    List<STBrowseControl> PathControls = Find(TheDialog, STBrowseControl.class);
    SwingUtilities.invokeAndWait(() ->
    {
      Find(PathControls.get(0), JTextField.class).get(0).setText(InputPath.toString());
      Find(PathControls.get(1), JTextField.class).get(0).setText(OutputPath.toString());
      Find(TheDialog, JButton.class).stream().filter(B -> B.getText().equals("OK")).findFirst().get().doClick();
    });
  }

  private STSettingsDialog WaitForResults() throws Exception
  {
    return WaitForWindow(STSettingsDialog.class, D -> D.getTitle().equals("Time Series Fix"));
  }

  @Test
  void FillsMissingDaysDropsExtraRowsAndShowsTheCounts() throws Exception
  {
    Path Input = Folder.resolve("in.csv");
    Path Output = Folder.resolve("out.csv");
    // Days one, two and four arrive in order, then a third and a second fourth go back in time.
    // The expected output drops those two as extra rows and fills the third, fifth and sixth days
    // with blank rows, giving counts of 3 and 2.
    Files.write(Input, List.of("Date,Temp,Rain", "1/1/2018,5,0", "1/2/2018,6,1", "1/4/2018,7,0",
        "1/3/2018,1,1", "1/4/2018,2,2", "1/7/2018,8,3"));
    Run(Input, Output);
    STSettingsDialog Results = WaitForResults();
    assertEquals(List.of("Number of Missing Rows:", "3", "Number of Extra Rows:", "2"),
        Find(Results, JLabel.class).stream().map(JLabel::getText).toList());
    // Filler rows carry a zero-padded month and day and empty fields, while kept rows stay exactly
    // as they were read.
    assertEquals(List.of("Date,Temp,Rain", "1/1/2018,5,0", "1/2/2018,6,1", "01/03/2018,,", "1/4/2018,7,0",
        "01/05/2018,,", "01/06/2018,,", "1/7/2018,8,3"), Files.readAllLines(Output));
  }

  @Test
  void FillerRowsTakeTheHeadersColumnCount() throws Exception
  {
    Path Input = Folder.resolve("in.csv");
    Path Output = Folder.resolve("out.csv");
    Files.write(Input, List.of("Date,Temp,Rain", "1/3/2018,5,0", "1/5/2018,,"));
    Run(Input, Output);
    WaitForResults();
    // The header's three columns give each filler row two commas after its date.
    assertEquals(List.of("Date,Temp,Rain", "1/3/2018,5,0", "01/04/2018,,", "1/5/2018,,"),
        Files.readAllLines(Output));
  }

  @Test
  void SamePathsAreReportedAndNothingIsWritten() throws Exception
  {
    Path Input = Folder.resolve("in.csv");
    List<String> Lines = List.of("Date,Temp", "1/1/2018,5", "1/3/2018,6");
    Files.write(Input, Lines);
    Run(Input, Input);
    JDialog ErrorDialog = WaitForWindow(JDialog.class, D -> !Find(D, JOptionPane.class).isEmpty());
    assertEquals("Sorry, the input file and output file paths cannot be the same.",
        Find(ErrorDialog, JOptionPane.class).get(0).getMessage());
    SwingUtilities.invokeAndWait(() -> { }); // lets the completion posted after the error run
    // The unchanged file and the absence of any Time Series Fix dialog show that a same-path run
    // neither writes output nor reports results.
    assertEquals(Lines, Files.readAllLines(Input));
    assertFalse(Arrays.stream(Window.getWindows()).anyMatch(W -> W.isShowing() && W instanceof JDialog D
        && "Time Series Fix".equals(D.getTitle())));
  }
}
