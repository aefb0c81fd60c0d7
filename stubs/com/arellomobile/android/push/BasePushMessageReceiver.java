package com.arellomobile.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Pushwoosh push SDK's message receiver base: passes each pushed message
 * broadcast to the subclass.
 */
public abstract class BasePushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		onMessageReceive(intent);
	}

	/**
	 * Gets the message intent; its extras hold the payload as a JSON string.
	 */
	protected abstract void onMessageReceive(Intent intent);
}
