/*
 * Runs a subclass's doInBackground on a shared pool of four threads and sends its progress and
 * result back through one shared ResultHandler. executeOnExecutor moves the task from PENDING to
 * RUNNING, calls onPreExecute and onCreate on the caller, stores the params in the worker and
 * submits the future. The worker then posts the result as a message, and the handler calls
 * finishTask, which chooses the normal or the cancel callbacks and marks the task FINISHED. Each
 * instance can run only once.
 */
package com.prilaren.prilaren.cards;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class allows to perform background operations and publish results on the UI thread.
 */
public abstract class BackgroundTask<Params, Progress, Result> {

	/**
	 * One handler is shared by all tasks, so every result and progress callback runs on its thread
	 * rather than on a pool thread.
	 */
	private static final ResultHandler handler = new ResultHandler();
	/**
	 * Default pool for execute: at most four tasks run at once, and further ones wait in the
	 * pool's queue.
	 */
	private static volatile Executor executor = Executors.newFixedThreadPool(4);
	
    private volatile TaskStatus status = TaskStatus.PENDING;
    /**
     * The worker sets this as soon as call starts; from then on postResult posts nothing, so a
     * result is not sent twice.
     */
    final AtomicBoolean taskInvoked = new AtomicBoolean();
    
    private final WorkerCallable worker;
    private final FutureTask future;

    public BackgroundTask() {
    	worker = new BackgroundWorker(this);
		future = new TaskFuture(this, worker);
    }

    void postResult(Object result) {
        if (!taskInvoked.get()) {
            postResultMessage(result);
        }
    }

    /**
     * Wraps the single result in a TaskMessage, whose data[0] the handler passes to finishTask,
     * and returns the result unchanged so that call can return it too.
     */
    Object postResultMessage(Object result) {
        handler.obtainMessage(ResultHandler.MESSAGE_POST_RESULT, new TaskMessage(this, result)).sendToTarget();
        return result;
    }
    
    protected void onPreExecute() { }

    /**
     * Runs on the caller just after onPreExecute, before the work is queued.
     */
    protected void onCreate() { }

    protected void onPostExecute(Result result) { }

    /**
     * Receives the final result on the UI thread, after onPostExecute. Not called when cancelled.
     */
    protected void deliverResult(Result result) { }

    protected void onProgressUpdate(Progress... values) { }

    protected void onCancelledWithResult(Object result) {
        onCancelled();
    }

    protected void onCancelled() { }
    
    protected abstract Result doInBackground(Params... params);
    
    public final boolean isCancelled() {
        return future.isCancelled();
    }
    
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
    
    public final BackgroundTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(executor, params);
    }
    
    public final BackgroundTask<Params, Progress, Result> executeOnExecutor(Executor exec, Params... params) {
        // Only PENDING passes, so a second execute on the same instance throws whether the first
        // run is still going or already done.
        switch (status) {
            case RUNNING:
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            case FINISHED:
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
        status = TaskStatus.RUNNING;
        
        onPreExecute();
        onCreate();
        
        // Params must be stored before the future is submitted, because the worker reads them when
        // call runs on the pool thread.
        worker.params = params;
        exec.execute(future);

        return this;
    }
    
    /**
     * Nothing is sent once the task is cancelled; otherwise the values reach onProgressUpdate
     * later on the handler's thread, not during this call.
     */
    protected final void publishProgress(Progress... values) {
        if (!isCancelled()) {
            handler.obtainMessage(ResultHandler.MESSAGE_POST_PROGRESS, new TaskMessage(this, values)).sendToTarget();
        }
    }
    
    /**
     * Called from the handler with the posted result. A cancelled task gets onCancelledWithResult,
     * which by default calls onCancelled, instead of onPostExecute and deliverResult.
     */
    void finishTask(Result result) {
        if (isCancelled()) {
            onCancelledWithResult(result);
        } else {
            onPostExecute(result);
            deliverResult(result);
        }
        status = TaskStatus.FINISHED;
    }

}
