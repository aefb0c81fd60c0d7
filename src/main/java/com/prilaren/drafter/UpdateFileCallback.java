package com.prilaren.drafter;

import com.prilaren.prilaren.cards.DownloadCallback;

import java.io.File;

/**
 * Download callback that passes the downloaded file straight to installDatabase on the activity.
 */
class UpdateFileCallback implements DownloadCallback {
    final UpdateDbActivity activity;

    UpdateFileCallback(UpdateDbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileDownloaded(final File downloadedFile) {
        activity.installDatabase(downloadedFile);
    }
}
