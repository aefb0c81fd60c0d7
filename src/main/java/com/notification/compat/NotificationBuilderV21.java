/*
 * Maps the same legacy notification fields onto a Notification.Builder and adds the fields of a
 * later API level. The caller's extras Bundle goes straight to setExtras with no copy made here.
 * Each entry in people is added through addPerson. Callers can adjust the builder through
 * getBuilder or applyExtender before build().
 */
package com.notification.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * Same field mapping as the V20 builder, plus category, color, visibility and public version. Here
 * extras go to the builder at construction.
 */
public class NotificationBuilderV21 implements
  NotificationImpl, NotificationBuildable
{
  /**
   * Built in full by the constructor and shared by getBuilder, applyExtender and build.
   */
  private Notification.Builder builder;

  public NotificationBuilderV21(Context context, Notification notification, CharSequence contentTitle,
    CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number,
    PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax,
    int progress, boolean progressIndeterminate, boolean showWhen, boolean usesChronometer, int priority,
    CharSequence subText, boolean isLocalOnly, String category, ArrayList<String> people, Bundle extras, int color, int visibility, Notification publicVersion, String group, boolean isGroupSummary, String sortKey)
  {
    // Flag bits become booleans as in the V20 builder; extras is passed exactly as the caller gave
    // it, so the caller's bundle object is what the builder receives.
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
        .setExtras(extras)
        .setGroup(group)
        .setGroupSummary(isGroupSummary)
        .setSortKey(sortKey)
        .setCategory(category)
        .setColor(color)
        .setVisibility(visibility)
        .setPublicVersion(publicVersion);

    // people must not be null, because the loop dereferences it; an empty list adds no one, and
    // names are added in list order, duplicates included.
    for (String person : people)
    {
      builder.addPerson(person);
    }
  }

  /**
   * Returns the live builder, so edits made through it are kept by build().
   */
  @Override
  public Notification.Builder getBuilder()
  {
    return builder;
  }

  /**
   * The extender's changes go into the same builder that build() uses.
   */
  @Override
  public void applyExtender(NotificationExtender extender)
  {
    NotificationBuilderHelper.applyExtender(builder, extender);
  }

  /**
   * Builds straight from the builder, since extras and people were already applied in the
   * constructor.
   */
  public Notification build()
  {
    return builder.build();
  }
}
