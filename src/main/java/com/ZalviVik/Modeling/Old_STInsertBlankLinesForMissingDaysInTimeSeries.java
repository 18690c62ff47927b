/*
 * Fills gaps in a daily comma-separated time series read from InputFilePath and written to
 * OutputFilePath. SetupPanel copies the two paths from its browse controls into the outer fields,
 * and Process then loads the lines, passes them through InsertBlankLinesForMissingDays and saves
 * the result. ProcessCompleted then opens a dialog whose ResultsStatsPanel shows the counters that
 * pass left behind. The pass keeps an expected date that moves forward one day per written row,
 * adds a date-only row for each skipped day and drops rows dated before the expected day.
 */
package com.ZalviVik.Modeling;

import com.ZalviVik.Base.STBase;
import com.ZalviVik.Base.STIO;
import com.ZalviVik.Base.STTransformPoint;
import com.ZalviVik.File.STFileText;
import com.ZalviVik.Settings.STBrowseControl;
import com.ZalviVik.Settings.STControlPanel;
import com.ZalviVik.Settings.STProcessPanel;
import com.ZalviVik.Settings.STSettingsDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

public class Old_STInsertBlankLinesForMissingDaysInTimeSeries extends STTransformPoint
{
  private String InputFilePath = "D:\\Projects\\2022 Eel River\\2_Working\\WeatherData\\Dailys\\Scotia_Weather_2018.csv";
  private String OutputFilePath = "D:\\Projects\\2022 Eel River\\2_Working\\WeatherData\\Dailys\\Scotia_Weather_2018_fixed.csv";
  /**
   * Reset and filled by each InsertBlankLinesForMissingDays call and shown by ResultsStatsPanel:
   * rows inserted for skipped days, then rows dropped because their date came before the expected
   * one.
   */
  private int NumMissingLines = 0;
  private int NumExtraLines = 0;
  /**
   * Zero-based column that holds the date in each data row and that is set in each inserted row.
   */
  private int DateIndex = 0;
  /**
   * Splits on slashes as month/day/year, so "3/7/2018" gives 2018-03-07 and single-digit parts are
   * accepted; a non-numeric part throws NumberFormatException and an impossible date such as 2/30
   * throws from LocalDate.of.
   */
  private LocalDate GetDateFromString(String DateString) throws Exception
  {
    String[] DateTokens = DateString.split("/");
    int Year = Integer.parseInt(DateTokens[2]);
    int Month = Integer.parseInt(DateTokens[0]);
    int Day = Integer.parseInt(DateTokens[1]);
    return LocalDate.of(Year, Month, Day);
  }
  /**
   * Builds year-month-day without zero padding, e.g. 2018-3-7.
   */
  private String GetDateString(LocalDate TheDate)
  { return TheDate.getYear() + "-"
        + TheDate.getMonthValue() + "-" + TheDate.getDayOfMonth();
  }
  private void PrintDate(LocalDate TheDate)
  { System.out.println(GetDateString(TheDate));
  }
  private void OutputLines(String[] TempOutputLines, int OutputLineIndex) throws Exception
  {
    String[] FileLines = new String[OutputLineIndex];
    for (int i = 0; i < OutputLineIndex; i++)
      FileLines[i] = TempOutputLines[i];
    STFileText.SaveLines(OutputFilePath, FileLines);
  }

  /**
   * SetSettingsToUI must run before GetSettingsFromUI, because the browse controls read there are
   * created in SetSettingsToUI.
   */
  private class SetupPanel extends STProcessPanel
  {
    private STBrowseControl InputFilePathControl = null;
    private STBrowseControl OutputFilePathControl = null;
    @Override
    public void SetSettingsToUI() throws Exception
    {
      AddValueControl("Description:","Adds lines to the file for any missing dates.  "
            + "Value entries are blank."
      );

      InputFilePathControl = AddBrowseControl( "Input File Path:",InputFilePath,STIO.MODE.LOAD );
      OutputFilePathControl = AddBrowseControl( "Output File Path:",OutputFilePath,STIO.MODE.SAVE );

      UpdateBounds();
    }
    @Override
    public void GetSettingsFromUI() throws Exception
    {
      InputFilePath = InputFilePathControl.GetText();
      OutputFilePath = OutputFilePathControl.GetText();
    }

    /**
     * Results appear only after a run without error, and the counts come from the last
     * InsertBlankLinesForMissingDays call.
     */
    @Override
    public void ProcessCompleted(boolean ErrorOccurred) throws Exception
    {
      if (!ErrorOccurred)
      {

        STSettingsDialog TheDialog = new STSettingsDialog( null,false,Old_STInsertBlankLinesForMissingDaysInTimeSeries.this,
            null,false );
        TheDialog.setTitle( "Time Series Fix" );
        TheDialog.AddTabPanel( "Results",new ResultsStatsPanel(),false );
        TheDialog.UpdateBounds();

        TheDialog.setVisible( true );
      }
    }
  }
  public class ResultsStatsPanel extends STControlPanel
  {
    @Override
    public void SetSettingsToUI() throws Exception
    {

      AddValueControl( "Number of Missing Rows:",NumMissingLines );
      AddValueControl( "Number of Extra Rows:",NumExtraLines );
      UpdateBounds();
    }

  }
  /**
   * Returns the header followed by data rows in one-day steps from the first row's date. With
   * expected date 01/03, a row dated 01/05 first adds 01/03 and 01/04 as date-only rows, is then
   * written itself, and the expected date becomes 01/06; a second 01/05 row after it is dropped
   * and counted as extra.
   */
  private String[] InsertBlankLinesForMissingDays(String[] InputLines) throws Exception
  {
    NumMissingLines = 0;
    NumExtraLines = 0;
    int InputLineIndex = 0;
    String[] OutputLines = new String[1000000];
    int OutputLineIndex = 0;

    DateTimeFormatter TheDateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    // The first line is treated as a header and copied unchanged; empty input throws
    // ArrayIndexOutOfBoundsException here.
    String TheLine = InputLines[InputLineIndex];InputLineIndex++;
    OutputLines[OutputLineIndex++] = TheLine;
    String[] Tokens = TheLine.split(",");
    // Inserted rows have as many columns as the header, e.g. a three-column header gives
    // "01/03/2018,," when DateIndex is 0.
    String[] BlankTokens = new String[Tokens.length];
    Arrays.fill(BlankTokens, "");
    LocalDate CurrentDate = null;

    while (InputLineIndex < InputLines.length)
    {
      TheLine = InputLines[InputLineIndex++];
      Tokens = TheLine.split(",");
      String DateString = Tokens[DateIndex];

      LocalDate LineDate = GetDateFromString(DateString);
      // The first data row fixes the starting day; it then passes the equality test below and is
      // written.
      if (CurrentDate == null)
        CurrentDate = LineDate;
      else
      {
        if (LineDate.isBefore(CurrentDate))
        {
          System.out.println("Skipping date: " + DateString);
          NumExtraLines++;

        }
        else if (LineDate.isAfter(CurrentDate))
        {
          while (LineDate.isAfter(CurrentDate))
          {
            System.out.println("Adding line: " + CurrentDate);
            NumMissingLines++;

            // Inserted dates are zero-padded as MM/dd/yyyy even when the input uses single digits.
            BlankTokens[DateIndex] = TheDateFormatter.format(CurrentDate);
            String OutputLine = "";
            for (int i=0;i<BlankTokens.length;i++)
            {
              if (i != 0)
                OutputLine = OutputLine + ",";
              OutputLine = OutputLine + BlankTokens[i];
            }
            OutputLines[OutputLineIndex++] = OutputLine;
            CurrentDate = CurrentDate.plusDays(1);
          }
         }

      }
      // A row is written only when its date equals the expected day, after any gap has been
      // filled; the expected day then moves on by one.
      if ((InputLineIndex <= InputLines.length) && LineDate.equals(CurrentDate))
      {
        OutputLines[OutputLineIndex++] = TheLine;
        CurrentDate = CurrentDate.plusDays(1);
      }
    }

    String[] FileLines = new String[OutputLineIndex];
    for (int i = 0; i < OutputLineIndex; i++)
      FileLines[i] = OutputLines[i];

    return FileLines;
  }

  ////////////////////////////////////////////
  // Base Overrides //
  ////////////////////////////////////////////
  @Override
  public STBase.PHASE GetPhase()
  { return STBase.PHASE.BETA;
  }

  @Override
  public void AddSettingsPanels(STSettingsDialog TheDialog) throws Exception
  {
    super.AddSettingsPanels(TheDialog);
    TheDialog.AddTabPanel("Setup", new SetupPanel(), true);
  }

  ////////////////////////////////////////////
  // Process Overrides //
  ////////////////////////////////////////////
  @Override
  public String GetMenuItemText()
  { return "Insert Blank Lines For Missing Days In Time Series..."; }
  @Override
  public int GetNumInputs()
  { return 0; }
  @Override
  public int GetNumOutputs()
  { return 0; }
  @Override
  public void Process() throws Exception
  {
    StartProgress("Running","");
    try
    {
      // Stops before loading when the two path strings are identical, since saving would overwrite
      // the input.
      if (InputFilePath.equals(OutputFilePath))
        throw new Exception("Sorry, the input file and output file paths cannot be the same.");

      String[] TheLines = STFileText.LoadLines(InputFilePath,-1, STFileText.CHARSET.ASCII);
      TheLines = InsertBlankLinesForMissingDays(TheLines);
      STFileText.SaveLines(OutputFilePath, TheLines);
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      // Runs on success and on failure, so the progress started above is closed either way.
      EndProgress();
    }
  }

  public Old_STInsertBlankLinesForMissingDaysInTimeSeries() throws Exception
  {
    super();
    SetName("Insert Blank Lines For Missing Days In Time Series");
  }
}
