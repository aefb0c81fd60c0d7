package com.notification.compat;

import android.app.Notification;

/**
 * Shared by both builders: copies what an extender supplies onto a platform builder.
 */
class NotificationBuilderHelper
{
  /**
   * Actions are added in array order. The extender's extras are added to those already set, and
   * its title, content intent and priority replace the builder's.
   */
  static void applyExtender(Notification.Builder builder, NotificationExtender extender)
  {
    for (NotificationAction action : extender.actions())
    {
      builder.addAction(action.icon, action.title, action.intent);
    }
    builder.addExtras(extender.extras());
    builder.setContentTitle(extender.title());
    builder.setContentIntent(extender.contentIntent());
    builder.setPriority(extender.priority());
  }
}
