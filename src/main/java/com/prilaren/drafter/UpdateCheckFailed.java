/*
 * Posted to the UI thread when an update check throws; shows the exception's message in the
 * activity's status.
 */
package com.prilaren.drafter;

class UpdateCheckFailed implements Runnable {
    final Exception exception;
    final UpdateCheckTask task;

    UpdateCheckFailed(UpdateCheckTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    public void run() {
        task.activity.setStatus("Error checking for updates. " + exception.getMessage());
    }
}
