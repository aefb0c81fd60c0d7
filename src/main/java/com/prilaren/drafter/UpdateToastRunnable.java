/*
 * Shows a long toast on the checker's activity saying a database update is available from the
 * menu.
 */
package com.prilaren.drafter;

import android.widget.Toast;

class UpdateToastRunnable implements Runnable {
  final UpdateCheckRunnable checker;
  UpdateToastRunnable(UpdateCheckRunnable checker) {
    this.checker = checker;
  }
  
  @Override
  public void run() {
    Toast.makeText(checker.activity, "A database update is available. Please update from the menu.", Toast.LENGTH_LONG).show();
  }
}
