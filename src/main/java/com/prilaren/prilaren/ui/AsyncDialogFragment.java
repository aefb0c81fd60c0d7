package com.prilaren.prilaren.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.prilaren.drafter.R;

/**
 * Shows a progress dialog while runInBackground works off the UI thread, then dismisses and shows
 * either the result or the error.
 */
public abstract class AsyncDialogFragment extends SherlockDialogFragment {

	String title;
	String message;
	Object param;
	AsyncTask task;

	public abstract Object runInBackground(Object param);
	public abstract void showResult(Object result);

	void handleResult(TaskResult result) {
		// Dismiss first so the result or error dialog is not stacked under the progress dialog.
		// Dismissing through the dialog is allowed after the activity has stopped, unlike dismiss().
		getDialog().dismiss();
		if(result.error != null)
			TextDialog.show(getSherlockActivity(), "Exception", result.error.getMessage());
		else
			showResult(result.value);
	}
	
	public AsyncDialogFragment(String title, String message, Object param) {
		this.title = title;
		this.message = message;
		this.param = param;
		// An AsyncTask can be executed only once, so each instance of this fragment runs its work
		// once.
		task = new DialogTask(this);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.progress_dialog, null, false);
        TextView label = (TextView)v.findViewById(R.id.alertTitle);
        label.setText(title);
        label = (TextView)v.findViewById(R.id.message);
        label.setText(message);
        // The layout carries its own title view, so the window title is hidden.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again when the user returns; the work is started the first time only.
        if (task.getStatus() == AsyncTask.Status.PENDING)
            task.execute(param);
    }
}
