/*
 * Calls the owning StartActivity's checkReadyAndProceed when run; PostTimerTask posts it to a
 * Handler.
 */
package com.prilaren.drafter;

class PostRunnable implements Runnable {
  final PostTimerTask timerTask;
  PostRunnable(PostTimerTask timerTask) {
    this.timerTask = timerTask;
  }
  
  @Override
  public void run() {
    timerTask.activity.checkReadyAndProceed();
  }
}
