package com.prilaren.drafter;

import android.content.DialogInterface;
import android.widget.EditText;

class VersionEntryListener implements DialogInterface.OnClickListener {
    final UpdateDbActivity activity;
    final EditText editText;

    VersionEntryListener(UpdateDbActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    /**
     * An empty or too long entry downloads nothing. The typed version is downloaded with the false
     * flag, unlike the latest-version button.
     */
    public void onClick(DialogInterface dialog, int which) {
        try {
            int version = Integer.parseInt(editText.getText().toString());
            activity.downloadUpdate(activity.buildUpdateUrl(version, false));
        } catch (NumberFormatException e) {
            // An empty entry, or one too long for an int, names no version.
        }
    }
}
