package com.prilaren.drafter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardDatabase;
import com.prilaren.decked.Draft;
import com.prilaren.decked.SearchCardParams;
import com.prilaren.decked.SearchCardResults;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.cards.CardArt;
import com.prilaren.prilaren.cards.CardArtLoader;
import com.prilaren.prilaren.cards.CardArtRequest;
import com.prilaren.prilaren.cards.CardImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Loads the card images of the current draft, then starts the draft */
public class LoadArtActivity extends SherlockActivity {

	/** Scans the set of draft cards to see if there are any missing card art */
	public static boolean hasAllCardArt(Context context) {
		// Stops at the first missing image file. Cards that getCard cannot load are skipped, and
		// an empty result counts as complete.
		SearchCardResults results = queryDraftCards(context);
		for (int i=0; i<results.count(); i++) {
			Card card = new Card();
			if (results.getCard(CardDatabaseHolder.getInstance(context).getDatabase(context), i, card)) {
				CardArtRequest request = new CardArtRequest(card, false, true, false);
				File imageFile = CardImageUtils.getImageFile(request, false);
				if (!imageFile.exists())
					return false;
			}
		}
		return true;
	}
	
	/** Looks up the list of cards matching the current draft */
	static SearchCardResults queryDraftCards(Context context) {
		Draft draft = DraftStore.getInstance(context).getDraft();
		SearchCardParams params = new SearchCardParams();
		for (int i=0; i<draft.cardSetCount(); i++) {
			String set = draft.cardSet(i);
			params.setExpansion(set);
		}
		
		params.setLimit(0);
		CardDatabase db = CardDatabaseHolder.getInstance(context).getDatabase(context);
		
		SearchCardResults results = new SearchCardResults();
		db.searchCards(params, results);
		return results;
	}
	
	/**  List of the currently running image loaders */
	ArrayList<CardArtLoader> pendingLoaders = new ArrayList<CardArtLoader>();
	
	/** Sets the specified bitmap as the current image being shown on the image card */
	void setCardImage(Bitmap bitmap) {
		((ImageView)findViewById(R.id.cardImageView)).setImageBitmap(bitmap);
	}
	
	/** Returns the Android progress bar which shows how many images are loaded */
	ProgressBar getProgressBar() {
		return (ProgressBar)findViewById(R.id.progress_bar);
	}
	
	/** Updates the text below the progress bar */
	void updateProgressText() {
		String txt = "Loading card images (" + pendingLoaders.size() + " left) ...";
		((TextView)findViewById(R.id.textView1)).setText(txt);
	}
	
	/** 
	 * Callback called when a card image is finished loading.  Updates the loading 
	 * text and image view with the result of the task, and removes it from the pending 
	 * task list.
	 */
	void onArtLoaded(CardArtLoader task, CardArt art) {
		// Art that failed to load leaves the image as it was, but still counts as done.
		if (art != null && art.getBitmap() != null)
			setCardImage(art.getBitmap());
		pendingLoaders.remove(task);
		
		// If all loaders are done, go!
		if (pendingLoaders.size() == 0) {
			finish();
			startActivity(new Intent(this, DraftActivity.class));
		}
		
		getProgressBar().incrementProgressBy(1);
		updateProgressText();
	}
	
	/** Starts a loader for each of the specified image requests */
	void startLoading(List<CardArtRequest> requests) {
		for (CardArtRequest request : requests) {
			CardArtLoader task = new ArtLoadTask(this);
			pendingLoaders.add(task);
			
			task.execute(new CardArtRequest[] { request });
		}
		
		// The maximum equals the number of requests, and each loaded image adds 1 to the progress.
		getProgressBar().setMax(requests.size());
		updateProgressText();
	}
	
	@Override
	protected void onDestroy() {
		// Cancels loaders still running so they do not continue after the activity is gone.
		super.onDestroy();
		for (CardArtLoader loader : pendingLoaders)
			loader.cancel(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.load_art);
		
		View cardImageView = findViewById(R.id.cardImageView);
		// The art scan runs on its own thread instead of the UI thread.
		new ArtScanThread(this, cardImageView).start();
	}
}
