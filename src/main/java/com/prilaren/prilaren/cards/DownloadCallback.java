package com.prilaren.prilaren.cards;

import java.io.File;

public interface DownloadCallback {
	
	/**
	 * Notifies the caller that a file was downloaded. 
	 * @param file File that was downloaded
	 */
	void onFileDownloaded(File file);
}
