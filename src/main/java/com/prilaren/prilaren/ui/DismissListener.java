/*
 * Click listener that dismisses the TextDialog it was created for; TextDialog attaches it to its
 * OK button.
 */
package com.prilaren.prilaren.ui;

import android.view.View;

class DismissListener implements View.OnClickListener
{
	final TextDialog dialog;
	
	DismissListener(TextDialog dialog) {
		this.dialog = dialog;
	}
	public void onClick(View v) {
		dialog.dismiss();
	}
}
