package com.notification.compat;

import android.annotation.TargetApi;

/**
 * Empty holder marked for API 21; it has no members.
 */
@TargetApi(21)
class NotificationHelperLollipop
{
}
