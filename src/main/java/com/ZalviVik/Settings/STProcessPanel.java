package com.ZalviVik.Settings;

import com.ZalviVik.Base.STIO;

/**
 * A tab of a transform's run dialog, told when the transform has run.
 */
public class STProcessPanel extends STControlPanel
{
  /**
   * Adds a row with the label, a field holding the path and a Browse... button. The button opens a
   * file chooser's open dialog for LOAD and its save dialog for SAVE.
   */
  public STBrowseControl AddBrowseControl(String Label, String Path, STIO.MODE Mode)
  {
    STBrowseControl TheControl = new STBrowseControl(Path, Mode);
    AddControl(Label, TheControl);
    return TheControl;
  }

  /**
   * Called on the event thread after the transform's Process() has returned or thrown.
   */
  public void ProcessCompleted(boolean ErrorOccurred) throws Exception
  {
  }
}
