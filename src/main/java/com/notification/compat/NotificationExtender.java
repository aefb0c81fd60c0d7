/*
 * An abstract contract through which subclasses supply actions, extras, a title, a content intent
 * and a priority, for the builders' applyExtender to pass on to NotificationBuilderHelper.
 */
package com.notification.compat;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class NotificationExtender  {
	
    protected abstract NotificationAction[] actions();

    protected abstract Bundle extras();

    protected abstract CharSequence title();

    protected abstract PendingIntent contentIntent();

    protected abstract int priority();
}
