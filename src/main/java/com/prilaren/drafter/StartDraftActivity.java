package com.prilaren.drafter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.DraftFormat;
import com.prilaren.decked.DraftFormatList;
import com.prilaren.decked.DraftManager;
import com.prilaren.decked.DraftPack;
import com.prilaren.decked.DraftPackList;
import com.prilaren.prilaren.billing.BillingHelper;
import com.prilaren.prilaren.ui.TextDialog;

import java.util.ArrayList;

/** Sets up a draft or sealed game: the mode, the format and the pack slots */
public class StartDraftActivity extends SherlockFragmentActivity {

	/** The pack slots in order; StartDraftTask reads them off the UI thread */
	ArrayList<DraftPack> packs = new ArrayList<DraftPack>();
	
	/** Set on the UI thread from the spinner, read by StartDraftTask in the background */
	volatile boolean draftSelected = true;
	
	Spinner spinner;
	/** The list header showing the chosen format, or "Custom" once a slot is replaced */
	View header;
	ArrayAdapter adapter;
	BroadcastReceiver pushReceiver = new PushReceiver(this);
	BroadcastReceiver pushHandler = new PushNotificationHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.start_draft);
		header = BannerRows.bindFormatBanner(this, null, null);
		((ListView)findViewById(R.id.listView)).addHeaderView(header);
		initViews();
		
		BillingHelper bh = new BillingHelper();
		bh.bind(this, true, new DraftPurchaseSyncTask(this, bh));
		
		new Thread(new UpdateCheckRunnable(this)).start();
		
		registerPushReceiver(pushHandler, ".action.PUSH_MESSAGE_RECEIVE");
		registerPushReceiver(pushReceiver, ".action.REGISTER");
	}
	
	/** Registers a receiver for the package's push action, kept private to the app from API 33 */
	void registerPushReceiver(BroadcastReceiver receiver, String action) {
		IntentFilter filter = new IntentFilter(getPackageName() + action);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A game saved since the screen was built shows Continue on return.
		findViewById(R.id.continueBtn).setVisibility(
				DraftStore.getInstance(this).hasSavedDraft(this) ? View.VISIBLE : View.GONE);
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(pushHandler);
		unregisterReceiver(pushReceiver);
		super.onDestroy();
	}
	
	/**
	 * Binds the mode spinner, the pack list and the help button; the spinner keeps the mode, and
	 * its new adapter picks the mode's first format again
	 */
	void initViews() {
		spinner = (Spinner)findViewById(R.id.spinner);
		ArrayAdapter<String> modes = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[] {"Draft", "Sealed"});
		modes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(modes);
		spinner.setSelection(draftSelected ? 0 : 1);
		spinner.setOnItemSelectedListener(new DraftSpinnerListener(this));
		
		ListView listView = (ListView)findViewById(R.id.listView);
		adapter = new PackSlotAdapter(this, this, R.layout.banner_row, R.id.textView1, packs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DraftListItemClickListener(this));
		
		findViewById(R.id.helpBtn).setOnClickListener(new HelpButtonClickListener(this));
	}
	
	/** True while Draft (spinner position 0) is selected; safe to call off the UI thread */
	boolean isDraftSelected() {
		return draftSelected;
	}
	
	/** The available (or unavailable) formats of the selected mode */
	DraftFormatList getFormats(boolean available) {
		DraftManager draftManager = DraftStore.getInstance(this).getDraftManager();
		return isDraftSelected() ? draftManager.getAvailDraftFormats(available) : draftManager.getAvailSealedFormats(available);
	}
	
	/** Reads the mode from the spinner and loads the first available format, if there is one */
	void selectFirstFormat() {
		draftSelected = spinner.getSelectedItemPosition() == 0;
		DraftFormatList formats = getFormats(true);
		if (formats.count() > 0) {
			loadPacks(formats.get(0));
		}
	}
	
	/** Fills the slots with the format's packs in order */
	void loadPacks(DraftFormat format) {
		packs.clear();
		DraftPackList formatPacks = format.getPacks();
		for (int i = 0; i < formatPacks.count(); i++) {
			packs.add(formatPacks.get(i));
		}
		BannerRows.bindFormatBanner(this, header, format);
		adapter.notifyDataSetChanged();
	}
	
	/** Puts the pack into one slot; the format becomes "Custom" */
	void replacePack(int index, DraftPack pack) {
		packs.set(index, pack);
		BannerRows.bindFormatBanner(this, header, null);
		adapter.notifyDataSetChanged();
	}
	
	/** Opens the dialog replacing the given slot; the header (-1) opens the format dialog */
	void showPackDialog(int packIdx) {
		if (packIdx < 0) {
			new SelectFormatDialogFragment().show(getSupportFragmentManager(), "format");
			return;
		}
		SelectPackDialogFragment dialog = new SelectPackDialogFragment();
		Bundle args = new Bundle();
		args.putInt("packIdx", packIdx);
		dialog.setArguments(args);
		dialog.show(getSupportFragmentManager(), "pack");
	}
	
	/** Explains how to set up and start a game */
	void showHelpDialog() {
		TextDialog.show(this, "Help", "Choose Draft or Sealed, then tap the top row to pick a format. "
				+ "Tap a pack to replace it with another. Press Start to begin, or Continue to go on with your saved game.");
	}
	
	/** Start button: builds the packs and starts the game */
	public void startDraft(View view) {
		new StartDraftTask().show(getSupportFragmentManager(), "start");
	}
	
	/** Continue button: opens the saved game, on the sealed screen when it is not a draft */
	public void continueDraft(View view) {
		boolean isDraft = DraftStore.getInstance(this).getDraft().isDraft();
		startActivity(new Intent(this, isDraft ? DraftActivity.class : SealedActivity.class));
	}
	
	/** Logs the push registration the intent carries */
	void handlePushIntent(Intent intent) {
		Log.i(getClass().getName(), "Push registration " + intent.getExtras());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.start_draft_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.menu_store:
				startActivity(new Intent(this, StoreActivity.class));
				return true;
			case R.id.menu_browse_sets:
				startActivity(new Intent(this, BrowseSetsActivity.class));
				return true;
			case R.id.menu_update_db:
				startActivity(new Intent(this, UpdateDbActivity.class));
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
