package com.prilaren.prilaren.cards;

import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

/**
 * Delivers the outcome of a task whose worker never ran. A worker that did run has already posted
 * its own result and set the task's taskInvoked flag, so postResult drops this second one.
 */
class TaskFuture extends FutureTask<Object> {

	final BackgroundTask task;

	@SuppressWarnings("unchecked")
	TaskFuture(BackgroundTask task, WorkerCallable worker) {
		super(worker);
		this.task = task;
	}

	@Override
	protected void done() {
		try {
			task.postResult(get());
		} catch (CancellationException e) {
			task.postResult(null);
		} catch (Exception e) {
			// get() does not block here, so this is an exception thrown by doInBackground.
			throw new RuntimeException("An error occurred while executing doInBackground()", e);
		}
	}
}
