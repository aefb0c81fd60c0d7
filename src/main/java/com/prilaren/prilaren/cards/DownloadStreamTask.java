/*
 * Downloads a URL for its owning FileDownloadTask. openStream opens the URL with buffering, and
 * writeStream hands the stream to a StreamCopyTask, which writes it to the owner's downloaded file
 * and reports progress.
 */
package com.prilaren.prilaren.cards;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class DownloadStreamTask extends StreamTask {

	final FileDownloadTask owner;
	final URL url;
	/**
	 * Progress is measured against this length, and a value of zero or less turns progress off.
	 */
	final int expectedLength;
	
	DownloadStreamTask(FileDownloadTask owner, URL url, int expectedLength) {
		this.owner = owner;
		this.url = url;
		this.expectedLength = expectedLength;
	}
	
	@Override
	public InputStream openStream() throws IOException {
		return new BufferedInputStream(url.openStream());
	}

	@Override
	public void writeStream(InputStream input) throws IOException {
		StreamCopyTask writeTask = new StreamCopyTask(this, input);
		writeTask.writeStream();
	}
}
