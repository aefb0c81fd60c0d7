package com.crittercism.app;

import android.content.Context;

/**
 * Stand-in for the Crittercism crash-reporting SDK: only the start-up call the app makes, and it
 * reports nothing.
 */
public class Crittercism {

	/**
	 * Starts crash reporting for the given app id; here it does nothing.
	 */
	public static void initialize(Context context, String appId) {
	}
}
