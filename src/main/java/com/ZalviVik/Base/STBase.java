package com.ZalviVik.Base;

import com.ZalviVik.Settings.STSettingsDialog;

/**
 * The base of the program's named objects, such as transforms.
 */
public class STBase
{
  public enum PHASE
  {
    BETA,
    RELEASE
  }

  private String Name = null;

  public void SetName(String Name)
  { this.Name = Name; }
  public String GetName()
  { return Name; }

  public PHASE GetPhase()
  { return PHASE.RELEASE; }

  /**
   * Adds this object's tabs to its settings dialog.
   */
  public void AddSettingsPanels(STSettingsDialog TheDialog) throws Exception
  {
  }
}
