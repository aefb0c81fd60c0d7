/*
 * Pairs a task with its message data: a result arrives as data[0], and progress values arrive as
 * the whole array.
 */
package com.prilaren.prilaren.cards;

class TaskMessage {
    final BackgroundTask task;
    final Object[] data;

    TaskMessage(BackgroundTask task, Object... data) {
        this.task = task;
        this.data = data;
    }
}
