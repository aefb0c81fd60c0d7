package com.prilaren.prilaren.cards;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads/writes content from an InputStream
 */
public abstract class StreamTask {

	Object value;
	
	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getErrorMessage(IOException e) {
		return "IOException Error " + e.getMessage();
	}

	/**
	 * Implemented by derived classes to create the input stream to write. Input streams
	 * will be closed when writeStream returns.
	 */
	public abstract InputStream openStream() throws IOException;

	/**
	 * Implement this to handle the InputStream.
	 */
	public abstract void writeStream(InputStream stream) throws IOException;

	/**
	 * Executes the write operation
	 */
	public void execute() throws IOException {
		InputStream stream = null;
		try {
			stream = openStream();

			writeStream(stream);
		} catch (IOException e) {
			throw new IOException(getErrorMessage(e) + " " + e);
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
			}
		}
	}

	public Object executeAndGetResult() throws IOException {
		execute();
		return getValue();
	}

	/**
	 * Reads a stream to a String
	 */
	public static String readString(InputStream stream) throws IOException {
		return new String(readBytes(stream));
	}

	/**
	 * Reads a stream to a byte[]
	 */
	public static byte[] readBytes(InputStream stream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ByteArrayReadTask(stream, bytes).execute();
		return bytes.toByteArray();
	}

	/**
	 * Copies a stream to an output stream and flushes the output
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[4096];
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
		}

		output.flush();
	}
}
