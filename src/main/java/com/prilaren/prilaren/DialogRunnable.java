package com.prilaren.prilaren;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows an alert dialog with the stored title and message when run. UiUtils posts it to the main
 * looper, so the dialog is built on the main thread.
 */
final class DialogRunnable implements Runnable {
  final Context context;
  final String title;
  final String message;

  DialogRunnable(Context context, String title, String message) {
    this.context = context;
    this.title = title;
    this.message = message;
  }
  @Override
  public void run() {
    new AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .show();
  }
}
