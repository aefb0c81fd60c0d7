package com.prilaren.drafter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.UpdateChecker;
import com.prilaren.prilaren.cards.FileDownloadTask;

import java.io.File;
import java.io.IOException;

/** Checks the update server for a newer card database, then downloads and installs it */
public class UpdateDbActivity extends SherlockActivity {

	/** The update server's folder, the one holding update.xml */
	static final String UPDATE_FOLDER = "http://image.updates.example/drafterandroid-updates/2.0/";

	UpdateChecker updater = new UpdateChecker();

	void setStatus(String text) {
		((TextView)findViewById(R.id.statusText)).setText(text);
	}

	/** Shows whether the server has a version newer than the installed one */
	void showUpdateStatus() {
		int installed = CardDataStore.getInstance().getInstalledVersion();
		if (updater.isUpdateAvailable()) {
			setStatus("Version " + updater.getVersion() + " is available (installed: " + installed + ").\n"
					+ updater.getDescription());
		} else {
			setStatus("The card database is up to date (version " + installed + ").");
		}
	}

	/**
	 * Each version is a zip of its dbdir-N, e.g. dbdir-54.zip, beside update.xml. The latest and
	 * a typed version are fetched the same way.
	 */
	String buildUpdateUrl(int version, boolean latest) {
		return UPDATE_FOLDER + "dbdir-" + version + ".zip";
	}

	void downloadUpdate(String url) {
		new FileDownloadTask(this, url, new UpdateFileCallback(this)).execute(url);
	}

	/** Asks for the version number to download */
	void showVersionDialog() {
		EditText editText = new EditText(this);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(this)
			.setTitle("Database Version")
			.setView(editText)
			.setPositiveButton("OK", new VersionEntryListener(this, editText))
			.setNegativeButton("Cancel", new DialogDismissListener(this))
			.show();
	}

	/**
	 * Unzips the download into the data directory, then rescans it so the highest dbdir-N is used.
	 */
	void installDatabase(File file) {
		try {
			CardDataStore.getInstance().installDatabase(this, file);
			CardDataStore.getInstance().scanDataDir(this);
			showUpdateStatus();
		} catch (IOException e) {
			UiUtils.logError(this, "Error installing database", e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_db);

		Button updateBtn = (Button)findViewById(R.id.updateBtn);
		updateBtn.setOnClickListener(new UpdateDbClickListener(this));
		updateBtn.setOnLongClickListener(new UpdateDbLongClickListener(this));

		// The check compares against the installed version, so that is found first.
		CardDataStore.getInstance().scanDataDir(this);
		setStatus("Checking for updates...");
		new Thread(new UpdateCheckTask(this)).start();
	}
}
