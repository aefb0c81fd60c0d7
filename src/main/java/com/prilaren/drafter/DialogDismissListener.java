/*
 * Dialog button handler that closes the dialog, whichever button was pressed.
 */
package com.prilaren.drafter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UpdateDbActivity activity;

    DialogDismissListener(UpdateDbActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
