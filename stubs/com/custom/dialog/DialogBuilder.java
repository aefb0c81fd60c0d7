package com.custom.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a custom dialog library's builder: an AlertDialog.Builder whose title view holds a
 * title line and a message line, so a list set with setAdapter stays visible below them.
 */
public class DialogBuilder extends AlertDialog.Builder {

	final TextView titleText;
	final TextView messageText;

	public DialogBuilder(Context context) {
		super(context);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(padding, padding, padding, padding / 2);
		titleText = new TextView(context);
		titleText.setTextSize(20);
		messageText = new TextView(context);
		layout.addView(titleText);
		layout.addView(messageText);
		setCustomTitle(layout);
	}

	public DialogBuilder setTitleText(String text) {
		titleText.setText(text);
		return this;
	}

	public DialogBuilder setMessageText(String text) {
		messageText.setText(text);
		return this;
	}
}
