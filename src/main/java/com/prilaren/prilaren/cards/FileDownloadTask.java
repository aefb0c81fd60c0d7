/*
 * Downloads one URL into a temp file in the external cache while a cancelable progress dialog is
 * shown, then hands the file to a DownloadCallback. doInBackground first connects only to check
 * for HTTP 200 and read the content length. It then starts a DownloadStreamTask with this task and
 * compares bytesDownloaded against that length. Failures come back as the Exception result instead
 * of being thrown. onPostExecute either logs that error or calls the callback, so the callback is
 * reached only when the result is null.
 */
package com.prilaren.prilaren.cards;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.prilaren.prilaren.UiUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends BackgroundTask<String, Integer, Exception> {

	Context context;
	String url;
	/**
	 * Set in doInBackground and read in onPostExecute, where it is the file passed to the
	 * callback.
	 */
	File downloadedFile;
	ProgressDialog progressDialog;
	long bytesDownloaded;
	DownloadCallback callback;

	public FileDownloadTask(Context context, String url, DownloadCallback callback) {
		this.context = context;
		this.url = url;
		this.callback = callback;
	}

	/**
	 * Shows the URL on a horizontal bar with a 0 to 100 scale; cancelling the dialog goes to a
	 * DownloadCancelListener that holds this task.
	 */
	@Override
	protected void onCreate() {
		ProgressDialog dlg = new ProgressDialog(context);
		dlg.setMessage(url);
		dlg.setIndeterminate(false);
		dlg.setMax(100);
		dlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dlg.setCancelable(true);
		dlg.setOnCancelListener(new DownloadCancelListener(this));
		progressDialog = dlg;
		progressDialog.show();
	}

	@Override
	protected Exception doInBackground(String... params) {
		try {
			URL imageUrl = new URL(params[0]);

			// If getExternalCacheDir() returns null, File.createTempFile uses the system temp
			// directory; the suffix has no dot, so names end in "tmp".
			downloadedFile = File.createTempFile("download", "tmp", 
					context.getExternalCacheDir());

			Log.i(getClass().getName(),
					"Downloading "+imageUrl+" to "+downloadedFile.getAbsolutePath());

			HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
			conn.connect();
		
			// expect HTTP 200 OK, so we don't mistakenly save error report 
			// instead of the file
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return new Exception("Received response code "+conn.getResponseCode());
			} 

			// -1 when the server sends no length, as with a chunked body. The body is fetched again
			// below, so this connection is closed.
			int fileLength = conn.getContentLength();
			conn.disconnect();

			// Reset before the stream task starts, so the check below compares only this
			// download's count.
			bytesDownloaded = 0;

			new DownloadStreamTask(this, imageUrl, fileLength).execute();
			
			// A length of -1 skips the check, so a response without a Content-Length cannot fail
			// it.
			if (fileLength != -1 && bytesDownloaded != fileLength) {
				return new Exception("File length did not match");
			}

			return null;
		} catch (Exception e) {
			Log.e(getClass().getName(), "Error downloading file", e);
			return e;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		progressDialog.setProgress(progress[0]);
	}

	@Override
	protected void onPostExecute(Exception result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		if (result != null) {
			UiUtils.logError(context, "Error downloading file", result);
		} else {
			if (callback != null) {
				callback.onFileDownloaded(downloadedFile);
			}
		}
	}	
}
