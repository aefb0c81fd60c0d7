/*
 * Calls cancel(true) on the linked FileDownloadTask when the dialog it is attached to is
 * cancelled.
 */
package com.prilaren.prilaren.cards;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {

	final FileDownloadTask task;
	
	DownloadCancelListener(FileDownloadTask task) {
		this.task = task;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		task.cancel(true);
	}
}
