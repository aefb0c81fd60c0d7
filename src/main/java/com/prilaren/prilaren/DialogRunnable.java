package com.prilaren.prilaren;

import android.content.Context;

import com.dialog.builder.DialogBuilder;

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
    new DialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .show();
  }
}
