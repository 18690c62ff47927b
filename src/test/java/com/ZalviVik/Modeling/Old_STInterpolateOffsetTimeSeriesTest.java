/*
 * Runs the interpolating converter's main against fixed file names and checks what it writes. The
 * first test expects main to finish writing before it returns. The second expects a missing input
 * to end in an error dialog with the file-not-found message and no output file.
 */
package com.ZalviVik.Modeling;

import static com.ZalviVik.STTestWindows.Find;
import static com.ZalviVik.STTestWindows.WaitForWindow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ZalviVik.STTestWindows;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Old_STInterpolateOffsetTimeSeriesTest
{
  // The converter's fixed Windows paths are plain file names in the current folder on Linux.
  private static final Path InputFile =
      Paths.get("D:\\Watersheds\\ElderCreek\\Discharge\\ElderCree_Discharge_ 2015_2018_15min_Fixed.csv");
  private static final Path OutputFile =
      Paths.get("D:\\Watersheds\\ElderCreek\\Discharge\\ElderCree_Discharge_ 2015_2018_10min.csv");

  /**
   * Deleting both files after each test keeps one test's input or output from being seen by the
   * next.
   */
  @AfterEach
  void CleanUp() throws Exception
  {
    Files.deleteIfExists(InputFile);
    Files.deleteIfExists(OutputFile);
    STTestWindows.DisposeAll();
  }

  @Test
  void InterpolatesFifteenMinuteRowsToTenMinuteRows() throws Exception
  {
    Files.write(InputFile, List.of("DateTime,Discharge", "1/1/2015 0:00,3", "1/1/2015 0:15,6",
        "1/1/2015 0:30,9", "1/1/2015 0:45,12", "1/1/2015 1:00,15"));
    Old_STInterpolateOffsetTimeSeries.main(new String[0]);
    // Each ten-minute row is interpolated linearly between its neighbours: 0:10 lies two thirds of
    // the way from 3 to 6, giving 5.0. Rows that fall on an input time keep the input text, so 9
    // stays 9 rather than 9.0.
    assertEquals(List.of("DateTime,Discharge", "1/1/2015 0:00,3", "1/1/2015 0:10,5.0", "1/1/2015 0:20,7.0",
        "1/1/2015 0:30,9", "1/1/2015 0:40,11.0", "1/1/2015 0:50,13.0", "1/1/2015 1:00,15"),
        Files.readAllLines(OutputFile));
  }

  @Test
  void MissingInputIsReportedAndNothingIsWritten() throws Exception
  {
    Old_STInterpolateOffsetTimeSeries.main(new String[0]);
    JDialog ErrorDialog = WaitForWindow(JDialog.class, D -> !Find(D, JOptionPane.class).isEmpty());
    String Message = Find(ErrorDialog, JOptionPane.class).get(0).getMessage().toString();
    assertEquals(InputFile + " (No such file or directory)", Message);
    assertFalse(Files.exists(OutputFile));
  }
}
