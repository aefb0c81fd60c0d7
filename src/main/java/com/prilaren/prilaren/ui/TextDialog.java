/*
 * Dialog fragment that shows a title and a message, with an OK button that dismisses it. show puts
 * the text into the arguments bundle under "title" and "message", and onCreateView reads it back
 * from there, which also works when the fragment is recreated from its saved arguments.
 */
package com.prilaren.prilaren.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.prilaren.drafter.R;

public class TextDialog extends SherlockDialogFragment {
	
	@Override
	public View onCreateView(android.view.LayoutInflater inflater,
			android.view.ViewGroup container, Bundle savedInstanceState) {
		String title = getArguments().getString("title");
		String message = getArguments().getString("message");
		// The layout has its own title view, so the window title is removed before the view is
		// returned.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

		View v = inflater.inflate(R.layout.text_dialog, container, false);

		TextView label = (TextView)v.findViewById(R.id.alertTitle);
		label.setText(title);

		label = (TextView)v.findViewById(R.id.message);
		label.setText(message);

		Button okBtn = (Button)v.findViewById(R.id.okBtn);
		// Clicking OK dismisses this fragment through DismissListener.
		okBtn.setOnClickListener(new DismissListener(this));

        return v;
	}

	public static void show(SherlockFragmentActivity activity, String title, String message) {
	    // The fragment is added in a transaction that may be committed after the activity has
	    // stopped, as when background work ends while the user is away.
		TextDialog dialog = new TextDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);		
		dialog.setArguments(args);
	    // Adding with a tag and no container shows the fragment as a dialog; every TextDialog uses
	    // the same "tag".
	    activity.getSupportFragmentManager().beginTransaction().add(dialog, "tag").commitAllowingStateLoss();
	}
}
