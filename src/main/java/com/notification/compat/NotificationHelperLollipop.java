/*
 * A package-private class with no members, marked for the Lollipop API level.
 */
package com.notification.compat;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NotificationHelperLollipop
{
}
