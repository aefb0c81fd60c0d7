/*
 * Bridges a Timer to a Handler: each time the timer fires on its own background thread, it posts a
 * PostRunnable so the readiness check runs on the Handler's thread.
 */
package com.prilaren.drafter;

import android.os.Handler;

import java.util.TimerTask;

class PostTimerTask extends TimerTask {
  final StartActivity activity;
  final Handler handler;
  
  PostTimerTask(StartActivity activity, Handler handler) {
    this.activity = activity;
    this.handler = handler;
  }
  
  @Override
  public void run() {
    handler.post(new PostRunnable(this));
  }
}
