/*
 * A package-private class that has no members.
 */
package com.notification.compat;

class NotificationHelperBase
{
}
