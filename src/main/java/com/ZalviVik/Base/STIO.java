package com.ZalviVik.Base;

/**
 * Input and output settings.
 */
public class STIO
{
  /**
   * How a file is used: LOAD, a file that is read; SAVE, a file that is written.
   */
  public enum MODE
  {
    LOAD,
    SAVE
  }
}
