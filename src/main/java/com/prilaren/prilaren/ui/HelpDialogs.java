/*
 * Shows a help dialog for a key only if that key is not yet true in the private "firsthelp"
 * preferences. The key is set right after the dialog is shown, so each key's help appears once
 * until the app's data is cleared.
 */
package com.prilaren.prilaren.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class HelpDialogs {
	public static void showOnce(SherlockFragmentActivity activity, String key, int message) {
		SharedPreferences settings = activity.getSharedPreferences("firsthelp", Context.MODE_PRIVATE);
		boolean seenHelp = settings.getBoolean(key, false);
		if(!seenHelp) {
			TextDialog.show(activity, "Help", activity.getString(message));
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(key, true);
			editor.commit();		
		}
	}
}
