package com.ZalviVik.Settings;

import com.ZalviVik.Base.STReport;
import com.ZalviVik.Base.STTransformPoint;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * A dialog of tabs, one STControlPanel a tab. As a transform's run dialog it holds the
 * transform's own tabs, and its OK button runs the transform.
 */
public class STSettingsDialog extends JDialog
{
  private STTransformPoint TheTransform = null;
  private JTabbedPane TheTabbedPane = new JTabbedPane();

  /**
   * Reserved is not read: every caller passes null. RunDialog makes this the transform's run
   * dialog, with the transform's tabs, OK and Cancel; without it the dialog shows the tabs that
   * AddTabPanel adds, and OK closes it.
   */
  public STSettingsDialog(Frame Owner, boolean Modal, STTransformPoint TheTransform, Object Reserved,
      boolean RunDialog) throws Exception
  {
    super(Owner, TheTransform.GetName(), Modal);
    this.TheTransform = TheTransform;
    JPanel ButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton OKButton = new JButton("OK");
    OKButton.addActionListener(e -> OK(RunDialog));
    ButtonPanel.add(OKButton);
    if (RunDialog)
    {
      JButton CancelButton = new JButton("Cancel");
      CancelButton.addActionListener(e -> dispose());
      ButtonPanel.add(CancelButton);
      TheTransform.AddSettingsPanels(this);
    }
    add(TheTabbedPane, BorderLayout.CENTER);
    add(ButtonPanel, BorderLayout.SOUTH);
    UpdateBounds();
  }

  /**
   * Fills the panel from the settings and adds it as a tab; Selected makes it the tab shown.
   */
  public void AddTabPanel(String Title, STControlPanel Panel, boolean Selected) throws Exception
  {
    Panel.SetSettingsToUI();
    TheTabbedPane.addTab(Title, Panel);
    if (Selected)
      TheTabbedPane.setSelectedComponent(Panel);
  }

  /**
   * Sizes the dialog to its content.
   */
  public void UpdateBounds()
  {
    pack();
    setLocationRelativeTo(getOwner());
  }

  private void OK(boolean RunDialog)
  {
    try
    {
      for (int i = 0; i < TheTabbedPane.getTabCount(); i++)
        ((STControlPanel) TheTabbedPane.getComponentAt(i)).GetSettingsFromUI();
    }
    catch (Exception e)
    {
      STReport.Error(e);
      return;
    }
    dispose();
    if (RunDialog)
      new Thread(() -> Run()).start();
  }

  /**
   * Runs the transform off the event thread, then tells the process panels on the event thread.
   */
  private void Run()
  {
    boolean ErrorOccurred = false;
    try
    {
      TheTransform.Process();
    }
    catch (Exception e)
    {
      STReport.Error(e);
      ErrorOccurred = true;
    }
    boolean Failed = ErrorOccurred;
    SwingUtilities.invokeLater(() -> ProcessCompleted(Failed));
  }

  private void ProcessCompleted(boolean ErrorOccurred)
  {
    try
    {
      for (int i = 0; i < TheTabbedPane.getTabCount(); i++)
        if (TheTabbedPane.getComponentAt(i) instanceof STProcessPanel TheProcessPanel)
          TheProcessPanel.ProcessCompleted(ErrorOccurred);
    }
    catch (Exception e)
    { STReport.Error(e); }
  }
}
