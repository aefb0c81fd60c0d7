package com.prilaren.drafter;

import android.view.View;

class UpdateDbLongClickListener implements View.OnLongClickListener {
    final UpdateDbActivity activity;

    UpdateDbLongClickListener(UpdateDbActivity activity) {
        this.activity = activity;
    }

    /**
     * A long press opens the manual version dialog. Returning false leaves the event unconsumed,
     * so the normal click may also be delivered.
     */
    public boolean onLongClick(View v) {
        activity.showVersionDialog();
        return false;
    }
}
