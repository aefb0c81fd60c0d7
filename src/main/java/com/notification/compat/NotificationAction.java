package com.notification.compat;

import android.app.PendingIntent;

/**
 * One action button of a notification: its icon, its title and the intent sent when tapped.
 */
public class NotificationAction
{
  public final int icon;
  public final CharSequence title;
  public final PendingIntent intent;

  public NotificationAction(int icon, CharSequence title, PendingIntent intent)
  {
    this.icon = icon;
    this.title = title;
    this.intent = intent;
  }
}
