/*
 * Template for writing to a stream: writeStream opens it with openStream, fills it through
 * writeContent, and closes it whenever it was opened, ignoring close errors.
 */
package com.prilaren.prilaren.cards;

import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public abstract class StreamWriter {

	abstract public OutputStream openStream() throws FileNotFoundException;
	abstract public void writeContent(OutputStream os) throws IOException;

	public String describeError(IOException ex) {
		return "Error " + ex.getMessage();
	}

	public void writeStream() throws IOException {
		OutputStream os = null;
		try {
			os = openStream();
			writeContent(os);
		} catch (IOException ex) {
			Log.e(getClass().getName(), describeError(ex), ex);
			// Any IOException, including FileNotFoundException from openStream, is logged and
			// rethrown with the describeError text as its message.
			throw new IOException(describeError(ex));
		} finally {
			if (os != null){ 
				try {
					os.close();
				} catch (IOException e) { }
			}
		}
	}
}
