package com.dialog.builder;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for a dialog library's builder: a plain AlertDialog.Builder.
 */
public class DialogBuilder extends AlertDialog.Builder {

	public DialogBuilder(Context context) {
		super(context);
	}
}
