/*
 * Converts a 15-minute series with one value column into a 10-minute series, reading from and
 * writing to fixed paths. Each three-row window writes its first row unchanged, then two rows
 * interpolated from that row and the two after it. Any exception is passed to STReport.Error.
 */
package com.ZalviVik.Modeling;

import com.ZalviVik.Base.STReport;
import com.ZalviVik.File.STFileText;

public class Old_STInterpolateOffsetTimeSeries
{
  public static void main(String[] args)
  {
    try
    {
      String TheFilePath = "D:\\Watersheds\\ElderCreek\\Discharge\\ElderCree_Discharge_ 2015_2018_15min_Fixed.csv";
      String OutputFilePath = "D:\\Watersheds\\ElderCreek\\Discharge\\ElderCree_Discharge_ 2015_2018_10min.csv";

      String[] TheLines = STFileText.LoadLines(TheFilePath,-1, STFileText.CHARSET.ASCII);
      String[] OutputLines = new String[1000000];
      // The header row is copied first, so output rows start at index 1.
      OutputLines[0] = TheLines[0];

      // Flips after every window: windows that start on the hour get :10 and :20 rows, and those
      // that start on the half hour get :40 and :50.
      boolean Add30Minutes = false;
      int OutputLineIndex = 1;

      // Reads 15-minute rows in windows of :00, :15 and :30, moving two rows at a time so each :30
      // row starts the next window. The loop stops when no :30 row follows; the row it stops on is
      // written after it.
      int LineIndex = 1;
      for (;LineIndex+2<TheLines.length;LineIndex +=2)
      {
        String OutputLine10 = "";
        String OutputLine20 = "";

        String Line0 = TheLines[LineIndex];
        String[] Tokens0 = Line0.split(",");
        OutputLines[OutputLineIndex++] = TheLines[LineIndex];

        String Line15 = TheLines[LineIndex+1];
        String[] Tokens15 = Line15.split(",");

        String Line30 = TheLines[LineIndex+2];
        String[] Tokens30 = Line30.split(",");

        // The time label is the :15 row's text before its first colon, e.g. "1/1/2016 13:15,4.2"
        // gives "1/1/2016 13" and then "1/1/2016 13:10".
        String[] TheDateHourTokens = Line15.split(":");
        String TheDateHourString = TheDateHourTokens[0];

        if (!Add30Minutes)
        {
          OutputLine10 = TheDateHourString + ":10";
          OutputLine20 = TheDateHourString + ":20";
        }
        else
        {
          OutputLine10 = TheDateHourString + ":40";
          OutputLine20 = TheDateHourString + ":50";
        }
        // HardCoded for 2 columns
        for (int ColumnIndex = 1; ColumnIndex < 2; ColumnIndex++)
        {
          OutputLine10 = OutputLine10 + ",";
          OutputLine20 = OutputLine20 + ",";
          double Value0 = Float.parseFloat(Tokens0[ColumnIndex]);
          double Value15 = Float.parseFloat(Tokens15[ColumnIndex]);
          double Value30 = Float.parseFloat(Tokens30[ColumnIndex]);

          // Linear interpolation: minute 10 lies two thirds of the way from minute 0 to minute 15,
          // so values 3 and 6 give 5.
          double Value10 = (Value0 + 2 * Value15) / 3;
          OutputLine10 = OutputLine10 + Double.toString(Value10);

          // Minute 20 lies one third of the way from 15 to 30, so values 6 and 9 give 7.
          double Value20 = (2 * Value15 + Value30) / 3;
          OutputLine20 = OutputLine20 + Double.toString(Value20);

        }
        OutputLines[OutputLineIndex++] = OutputLine10;
        OutputLines[OutputLineIndex++] = OutputLine20;

        if (Add30Minutes)
          Add30Minutes = false;
        else
          Add30Minutes = true;

      }
      if (LineIndex < TheLines.length)
        OutputLines[OutputLineIndex++] = TheLines[LineIndex];
      // Only the filled part of the buffer is saved.
      String[] NewLines = new String[OutputLineIndex];
      for (int i = 0;i<OutputLineIndex;i++)
        NewLines[i] = OutputLines[i];

      STFileText.SaveLines(OutputFilePath,NewLines);
    }
    catch (Exception e)
    { STReport.Error(e); }
  }
}
