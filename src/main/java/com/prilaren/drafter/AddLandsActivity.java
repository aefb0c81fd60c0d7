package com.prilaren.drafter;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Card;
import com.prilaren.decked.Deck;
import com.prilaren.prilaren.CardDatabaseHolder;

/** Implements the UI for adding basic lands to the deck */
public class AddLandsActivity extends SherlockFragmentActivity {

	ListView getListView() { return (ListView)findViewById(R.id.listView); }
	private ArrayAdapter landAdapter;
	
	/**
	 * Called to set the text of a text view on a row in the list
	 * @param row The root view of the current row
	 * @param textViewId The ID of the text view to set the text of
	 * @param text The text to set the text view to
	 */
	void setTextOf(View row, int textViewId, String text) {
		((TextView)row.findViewById(textViewId)).setText(text);
	}
	
	/** 
	 * Increases the quantity of the specified card by 1
	 * @param c The card to modify
	 */
	void increaseQty(Card c) {
		// notifyDataSetChanged redraws the rows with the new quantity.
		c.setQty(c.qty() + 1);
		landAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Decreases the quantity of the specified card by 1
	 * @param c The card to modify
	 */
	void decreaseQty(Card c) {
		// The quantity never drops below 0.
		if (c.qty() > 0) {
			c.setQty(c.qty() - 1);
			landAdapter.notifyDataSetChanged();
		}
	}
	
	/** The array of different land cards */
	Card[] cards;
	
	/**
	 * Called when the user presses the accept button.
	 * Adds as many lands as specified to his deck and saves the draft.
	 */
	void addLandsToDeck() {
		// Only cards with a quantity above 0 are added, and they go to the human player's main
		// deck.
		Deck deck = DraftStore.getInstance(this).getDraft().human().deck();
		for (Card c : cards) {
			if (c.qty() > 0)
				deck.main().addCard(c, c.qty());
		}
		
		// The draft is saved before finishing, so the added lands persist.
		DraftStore.getInstance(this).saveDraft(this);
		this.finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.add_lands_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.menu_add_lands:
				addLandsToDeck();
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	/** 
	 * Finds the specified land in the card database, preferring the printing from the given set
	 * @param set The set to look for the land in first
	 * @param land The name of the land
	 * @return The land card, with a quantity of 0
	 */
	Card findBasicLand(String set, String land) {
		// Prefers the printing from the given set; if none is found, falls back to any card with
		// that name.
		Card c = new Card();
		if (!CardDatabaseHolder.getInstance(this).getDatabase(this).findCardByNameAndSet(land, set, c)) {
			CardDatabaseHolder.getInstance(this).getDatabase(this).findCardByName(land, c);
		}
		// Every land starts at 0, whatever quantity the lookup left on the card.
		c.setQty(0);
		return c;
	}
	
	/**
	 * Called to create the different cards for each land type 
	 * and to set up the adapter for the ListView of cards
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The draft's first card set is the preferred set for the land printings.
		String set = DraftStore.getInstance(this).getDraft().cardSet(0);
		cards = new Card[] {
			findBasicLand(set, "Forest"),
			findBasicLand(set, "Mountain"),
			findBasicLand(set, "Swamp"),
			findBasicLand(set, "Plains"),
			findBasicLand(set, "Island")
		};
		
		// The layout must be set before getListView, which looks up R.id.listView in it.
		setContentView(R.layout.list);
        
        getListView().setSelector(R.drawable.list_selector_holo_light);
        
        landAdapter = new CardRowAdapter(this, this, R.layout.add_land_row, R.id.nameText, cards);
        getListView().setAdapter(landAdapter);
	}
}
