/*
 * Runs the owning task's doInBackground on a pool thread with the stored params, marks the task as
 * invoked, and posts the result.
 */
package com.prilaren.prilaren.cards;

class BackgroundWorker extends WorkerCallable {

	final BackgroundTask owner;
	
    BackgroundWorker(BackgroundTask owner) {
    	this.owner = owner;
    }

    @Override
    public Object call() {
        owner.taskInvoked.set(true);

        return owner.postResultMessage(owner.doInBackground(params));
    }
}
