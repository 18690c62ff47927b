package com.ZalviVik.File;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads and writes text files as arrays of lines.
 */
public class STFileText
{
  public enum CHARSET
  {
    ASCII(StandardCharsets.US_ASCII);

    private final Charset TheCharset;
    CHARSET(Charset TheCharset)
    { this.TheCharset = TheCharset; }
  }

  /**
   * Returns the file's lines, at most MaxLines of them (-1 reads every line). A missing file
   * throws.
   */
  public static String[] LoadLines(String FilePath, int MaxLines, CHARSET TheCharset) throws Exception
  {
    ArrayList<String> Lines = new ArrayList<String>();
    try (BufferedReader TheReader = new BufferedReader(
        new InputStreamReader(new FileInputStream(FilePath), TheCharset.TheCharset)))
    {
      String TheLine;
      while ((MaxLines < 0 || Lines.size() < MaxLines) && (TheLine = TheReader.readLine()) != null)
        Lines.add(TheLine);
    }
    return Lines.toArray(new String[0]);
  }

  /**
   * Writes the lines to the file, replacing what it held.
   */
  public static void SaveLines(String FilePath, String[] Lines) throws Exception
  {
    Files.write(Paths.get(FilePath), Arrays.asList(Lines));
  }
}
