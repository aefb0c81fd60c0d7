package com.prilaren.drafter;

import android.view.View;

/**
 * Click handler that downloads the update built from the updater's version.
 */
class UpdateDbClickListener implements View.OnClickListener {
    final UpdateDbActivity activity;

    UpdateDbClickListener(UpdateDbActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The true flag here differs from the false flag used for a typed version.
        activity.downloadUpdate(activity.buildUpdateUrl(activity.updater.getVersion(), true));
    }
}
