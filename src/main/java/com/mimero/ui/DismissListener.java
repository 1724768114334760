package com.mimero.ui;

import android.app.AlertDialog;
import android.view.View;

import com.mimero.smartkit.view.SmartFragment;

/**
 * A simple listener to dismiss a dialog when the view is clicked.
 */
public class DismissListener implements View.OnClickListener {
  public final AlertDialog dialog;

  /**
   * Constructs a listener to dismiss the given dialog.
   *
   * @param fragment the owning fragment (not used)
   * @param dialog to dismiss
   */
  public DismissListener(SmartFragment fragment, AlertDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Dismisses the dialog.
   */
  @Override
  public void onClick(View v) {
    // Dismisses the dialog given at construction; the fragment argument is never stored, so this
    // listener keeps no reference to it.
    dialog.dismiss();
  }
}
