package com.notification.support.compat.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.notification.compat.NotificationBuilderV20;

/**
 * Builds a plain notification (icon, title and text) through the compat builder. From Android 8
 * on it goes to the app's one channel, which is created here.
 */
public class NotificationBuilder {

	static final String CHANNEL_ID = "messages";

	final Context context;
	final Notification notification = new Notification();
	CharSequence title;
	CharSequence text;

	public NotificationBuilder(Context context) {
		this.context = context;
		notification.when = System.currentTimeMillis();
	}

	public NotificationBuilder setIcon(int resId) {
		notification.icon = resId;
		return this;
	}

	public NotificationBuilder setTitle(CharSequence title) {
		this.title = title;
		return this;
	}

	public NotificationBuilder setText(CharSequence text) {
		this.text = text;
		return this;
	}

	public Notification build() {
		NotificationBuilderV20 builder = new NotificationBuilderV20(context, notification, title, text, null, null, 0,
				null, null, null, 0, 0, false, true, false, Notification.PRIORITY_DEFAULT, null, false, null, null, null, false, null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
					new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
			builder.getBuilder().setChannelId(CHANNEL_ID);
		}
		return builder.build();
	}
}
