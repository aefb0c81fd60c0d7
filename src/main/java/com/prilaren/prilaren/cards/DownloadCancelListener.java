package com.prilaren.prilaren.cards;

import android.content.DialogInterface;

class DownloadCancelListener implements DialogInterface.OnCancelListener {

	final ImageDownloadTask task;
	
	DownloadCancelListener(ImageDownloadTask task) {
		this.task = task;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		task.cancel(true);
	}
}
