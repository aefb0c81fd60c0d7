package com.notification.compat;

/**
 * A builder that takes the actions, extras, title, content intent and priority of an extender.
 */
public interface NotificationImpl
{
  void applyExtender(NotificationExtender extender);
}
