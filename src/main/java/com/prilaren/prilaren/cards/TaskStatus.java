package com.prilaren.prilaren.cards;

/**
 * Lifecycle of a BackgroundTask: PENDING until it is executed, RUNNING after execute, and FINISHED
 * after finishTask.
 */
public enum TaskStatus {
	PENDING,
	RUNNING,
	FINISHED,
}
