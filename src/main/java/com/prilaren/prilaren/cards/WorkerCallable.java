package com.prilaren.prilaren.cards;

import java.util.concurrent.Callable;

/**
 * Callable whose params array executeOnExecutor fills before submission and the worker reads in
 * call.
 */
abstract class WorkerCallable implements Callable {
	Object[] params;
}
