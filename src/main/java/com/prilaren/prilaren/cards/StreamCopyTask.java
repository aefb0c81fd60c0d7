/*
 * Copies a download stream into the owner's downloadedFile, opened by openStream, in 1 KB chunks.
 * Each chunk is added to the owner's bytesDownloaded and reported as percent progress.
 */
package com.prilaren.prilaren.cards;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class StreamCopyTask extends StreamWriter {

	final DownloadStreamTask parent;
	final InputStream source;

	StreamCopyTask(DownloadStreamTask parent, InputStream source) {
		this.parent = parent;
		this.source = source;
	}

	@Override
	public OutputStream openStream() throws FileNotFoundException {
		return new FileOutputStream(parent.owner.downloadedFile);
	}

	@Override
	public void writeContent(OutputStream out) throws IOException {

		byte[] data = new byte[1024];
		int count;

		while ((count = source.read(data)) != -1) {

			// This check runs before each chunk is written, so a cancelled download throws out of
			// the copy and leaves that chunk unwritten.
			if (parent.owner.isCancelled()) {
				throw new IOException("Cancelled");
			}

			// For example, 51200 bytes read of 204800 expected gives 51200*100/204800 = 25
			// percent.
			parent.owner.bytesDownloaded += count;
			// With no length from the server there is nothing to measure progress against.
			if (parent.expectedLength > 0)
				parent.owner.publishProgress(
						(int) (parent.owner.bytesDownloaded * 100 / parent.expectedLength));

			out.write(data, 0, count);
		}

		out.flush();
	}

}
