package com.notification.compat;

import android.app.Notification;

/**
 * Gives access to the platform builder, so callers can set what the constructor does not take.
 */
public interface NotificationBuildable
{
  Notification.Builder getBuilder();
}
