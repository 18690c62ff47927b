package com.ZalviVik.Settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A tab of a settings dialog: rows of a label and a control.
 */
public class STControlPanel extends JPanel
{
  private int NumRows = 0;

  public STControlPanel()
  {
    super(new GridBagLayout());
  }

  /**
   * Adds this panel's controls, filled from the settings.
   */
  public void SetSettingsToUI() throws Exception
  {
  }

  /**
   * Reads the settings back from this panel's controls.
   */
  public void GetSettingsFromUI() throws Exception
  {
  }

  /**
   * Adds a row with the label and the value, read only.
   */
  public void AddValueControl(String Label, Object Value)
  {
    AddControl(Label, new JLabel(String.valueOf(Value)));
  }

  protected void AddControl(String Label, JComponent TheControl)
  {
    GridBagConstraints TheConstraints = new GridBagConstraints();
    TheConstraints.gridy = NumRows++;
    TheConstraints.insets = new Insets(4, 4, 4, 4);
    TheConstraints.anchor = GridBagConstraints.WEST;
    add(new JLabel(Label), TheConstraints);
    TheConstraints.gridx = 1;
    TheConstraints.weightx = 1;
    TheConstraints.fill = GridBagConstraints.HORIZONTAL;
    add(TheControl, TheConstraints);
  }

  /**
   * Lays the panel out again after its controls were added.
   */
  public void UpdateBounds()
  {
    revalidate();
  }
}
