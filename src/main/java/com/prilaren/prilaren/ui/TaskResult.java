/*
 * Outcome of a DialogTask: value is set on success, and error is set when runInBackground threw.
 */
package com.prilaren.prilaren.ui;

class TaskResult {
	public Object value;
	public Exception error;
}
