/*
 * Turns a legacy Notification, plus fields passed beside it, into a platform Notification.Builder,
 * all set once in the constructor. Callers may then change the same builder through getBuilder or
 * applyExtender. Extras and the people list are held in a private Bundle and only handed to the
 * builder in build(), so build() has to be the last step. Flag bits on the source notification
 * become the builder's boolean options.
 */
package com.notification.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilderV20 implements
  NotificationImpl, NotificationBuildable
{
  /**
   * Created once in the constructor; getBuilder, applyExtender and build all work on this one
   * instance, so edits made through any of them reach the built notification.
   */
  private Notification.Builder builder;
  /**
   * Private copy of the caller's extras plus the people array; it is never null after
   * construction.
   */
  private Bundle extras;

  public NotificationBuilderV20(Context context, Notification notification, CharSequence contentTitle,
    CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number,
    PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax,
    int progress, boolean progressIndeterminate, boolean showWhen, boolean usesChronometer, int priority,
    CharSequence subText, boolean isLocalOnly, ArrayList<String> people, Bundle extras, String group, boolean isGroupSummary, String sortKey)
  {
    // Each flag test masks one bit; for example, flags that contain FLAG_AUTO_CANCEL give
    // setAutoCancel(true), and the FLAG_HIGH_PRIORITY bit becomes the second argument of
    // setFullScreenIntent.
    builder = new Notification.Builder(context)
        .setWhen(notification.when)
        .setShowWhen(showWhen)
        .setSmallIcon(notification.icon, notification.iconLevel)
        .setContent(notification.contentView)
        .setTicker(notification.tickerText, tickerView)
        .setSound(notification.sound, notification.audioStreamType)
        .setVibrate(notification.vibrate)
        .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
        .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
        .setDefaults(notification.defaults)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSubText(subText)
        .setContentInfo(contentInfo)
        .setContentIntent(contentIntent)
        .setDeleteIntent(notification.deleteIntent)
        .setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
        .setLargeIcon(largeIcon)
        .setNumber(number)
        .setUsesChronometer(usesChronometer)
        .setPriority(priority)
        .setProgress(progressMax, progress, progressIndeterminate)
        .setLocalOnly(isLocalOnly)
        .setGroup(group)
        .setGroupSummary(isGroupSummary)
        .setSortKey(sortKey);

    // Extras and people are applied to the builder only when building
    this.extras = new Bundle();
    // A null extras leaves the bundle empty; putAll copies the entries, so keys the caller adds to
    // its own bundle later do not appear here.
    if (extras != null) {
      this.extras.putAll(extras);
    }
    // A null or empty list adds no key; ["a", "b"] is stored as a two-element array, and because
    // this runs after putAll it replaces any EXTRA_PEOPLE value from the caller's extras.
    if (people != null && !people.isEmpty()) {
      this.extras.putStringArray(Notification.EXTRA_PEOPLE, people.toArray(new String[people.size()]));
    }
  }

  /**
   * Hands out the live builder, so changes made before build() are kept.
   */
  @Override
  public Notification.Builder getBuilder()
  {
    return builder;
  }

  /**
   * Passes this same builder to the shared helper, so the extender's changes go into the
   * notification that build() produces.
   */
  @Override
  public void applyExtender(NotificationExtender extender)
  {
    NotificationBuilderHelper.applyExtender(builder, extender);
  }

  /**
   * The stored bundle is attached right before building; calling build() again attaches the same
   * bundle again.
   */
  public Notification build()
  {
    builder.setExtras(extras);
    return builder.build();
  }
}
