package com.prilaren.drafter;

import android.view.View;

class UpdateDbLongClickListener implements View.OnLongClickListener {
    final UpdateDbActivity activity;

    UpdateDbLongClickListener(UpdateDbActivity activity) {
        this.activity = activity;
    }

    /**
     * A long press opens the manual version dialog. It consumes the press, so no click follows.
     */
    public boolean onLongClick(View v) {
        activity.showVersionDialog();
        return true;
    }
}
