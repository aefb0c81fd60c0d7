/*
 * Posted to the UI thread after a successful update check to show the update status.
 */
package com.prilaren.drafter;

class UpdateCheckFinished implements Runnable {
    final UpdateCheckTask task;

    UpdateCheckFinished(UpdateCheckTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.showUpdateStatus();
    }
}
