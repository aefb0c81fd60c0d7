/*
 * Checks for a card database update in the background and, when one exists, shows a toast on the
 * UI thread through UpdateToastRunnable. An IOException during the check is logged and otherwise
 * ignored.
 */
package com.prilaren.drafter;

import android.util.Log;

import com.prilaren.prilaren.UpdateChecker;

import java.io.IOException;

class UpdateCheckRunnable implements Runnable {
  final StartDraftActivity activity;
  UpdateCheckRunnable(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    try {
      UpdateChecker updateChecker = new UpdateChecker();
      
      if (updateChecker.checkForUpdate()) {
        // Toasts must be shown from the UI thread, so the toast is handed to runOnUiThread instead
        // of being made here.
        activity.runOnUiThread(new UpdateToastRunnable(this));
      }
      
    } catch (IOException ex) {
      Log.i(this.getClass().getName(), "Error finding update", ex);
    }
  }
}
