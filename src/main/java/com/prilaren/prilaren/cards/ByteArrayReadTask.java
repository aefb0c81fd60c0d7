/*
 * A StreamTask that drains a given input stream into a byte buffer. StreamTask.readBytes runs it
 * through execute, which closes the input afterwards.
 */
package com.prilaren.prilaren.cards;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class ByteArrayReadTask extends StreamTask {
	final InputStream input;
	final ByteArrayOutputStream output;
	
	ByteArrayReadTask(InputStream input, ByteArrayOutputStream output) {
		this.input = input;
		this.output = output;
	}
	
	@Override
	public InputStream openStream() {
		return input;
	}

	@Override
	public void writeStream(InputStream stream) throws IOException {
		
		int n = 0;
		byte[] buffer = new byte[1024];
		// Copies in 1 KB chunks until read returns -1, so empty input leaves the output untouched.
		while (-1 != (n = stream.read(buffer))) {
			output.write(buffer, 0, n);
		}		
	}
}
