/*
 * Runs the updater's check and reports back on the UI thread. Success posts UpdateCheckFinished;
 * any exception is logged and posts UpdateCheckFailed.
 */
package com.prilaren.drafter;

import android.util.Log;

class UpdateCheckTask implements Runnable {
    final UpdateDbActivity activity;

    UpdateCheckTask(UpdateDbActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            activity.updater.checkForUpdate();
            activity.runOnUiThread(new UpdateCheckFinished(this));
        } catch (Exception e) {
            Log.e(getClass().getName(),
                    "Error checking for updates", e);
            activity.runOnUiThread(new UpdateCheckFailed(this, e));
        }
    }
}
