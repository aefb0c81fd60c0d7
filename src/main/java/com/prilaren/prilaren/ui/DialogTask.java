/*
 * AsyncTask that runs its owner's runInBackground on a worker thread and wraps the outcome in a
 * TaskResult, holding either the return value or the caught exception. Back on the UI thread,
 * finish passes the result to owner.handleResult unless the task was cancelled.
 */
package com.prilaren.prilaren.ui;

import android.os.AsyncTask;
import android.util.Log;

class DialogTask extends AsyncTask<Object, Integer, TaskResult> {
	final AsyncDialogFragment owner;
	
	DialogTask(AsyncDialogFragment owner) {
		this.owner = owner;
	}
	
	@Override
	protected TaskResult doInBackground(Object... params) {
		return executeDialog(params);
	}

	@Override
	protected void onPostExecute(TaskResult result) {
		finish(result);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		onProgress(values);
	}
	
	protected TaskResult executeDialog(Object... params) {
		TaskResult result = new TaskResult();
		try {
			// Only the first parameter reaches runInBackground, and AsyncDialogFragment executes
			// the task with exactly one.
			result.value = owner.runInBackground(params[0]);
		}
		catch(Exception e) {
			// Trap all exceptions in async tasks
			Log.e(getClass().getName(), "Exception in dialogExecute()", e);
			result.error = e;
		}
		return result;
	}

	protected void onProgress(Integer ... values) {
	}
	
	protected void finish(TaskResult result) {
		if(!isCancelled() && result != null)
			owner.handleResult(result);
	}
}
