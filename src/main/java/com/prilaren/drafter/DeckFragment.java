/*
 * Shows the human player's deck from DraftStore as sections grouped by whichever sort radio button
 * is checked. onCreateView builds the SectionAdapter and hooks up the radio buttons before
 * onActivityCreated and onResume call refreshDeck, which needs both the view and the adapter.
 * refreshDeck also replaces sorter, which emailDeck and findFlatPosition read afterward.
 * Options-menu entries toggle edit mode, email the deck, or open the add-lands and test screens.
 * Edit mode exposes per-row buttons that move one copy between main deck and sideboard, saving the
 * draft and refreshing after each move.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.decked.CardSorter;
import com.prilaren.decked.Deck;
import com.prilaren.decked.DeckFormatter;
import com.prilaren.decked.DraftPlayer;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.cards.FileUtils;
import com.prilaren.prilaren.ui.HelpDialogs;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.io.File;
import java.io.IOException;

public class DeckFragment extends SherlockFragment {

	CardSorter sorter;
	SectionAdapter adapter;
	/**
	 * Read by each DeckCardAdapter when binding rows to decide whether move buttons are visible.
	 */
	boolean editMode = false;

	void toggleEditMode() {
		editMode = !editMode;
		// Notifying the adapter makes the list redraw so rows pick up the new mode.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.deck_menu, menu);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the handled menu ids; any other id defers to the superclass result.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.menu_edit:
			toggleEditMode();
			break;
		case R.id.menu_email:
			emailDeck();
			break;
		case R.id.menu_add_lands:
			openAddLands();
			break;
		case R.id.menu_test:
			openTestDeck();
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}

	/**
	 * Sends the deck as an HTML body ordered by the current sorter, plus a .dec file attachment.
	 */
	public void emailDeck() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		DraftPlayer pool = DraftStore.getInstance(getActivity()).getDraft().human();
		Deck deck = pool.deck();
		DeckFormatter df = new DeckFormatter(deck);

		emailIntent.setType("text/html");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Draft Deck");
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(df.exportHtml(sorter)));

		// Add Attachment
		try {
			final String deckString = df.exportDec();
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + getActivity().getPackageName() + "/cache/");
			root.mkdirs();
			File tempFile = File.createTempFile("drafter", ".dec", root);
			FileUtils.writeStringToFile(tempFile, deckString);
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempFile));
		} catch (IOException e) {
			Log.w(getClass().getName(), "Unable to write dec for emailing", e);
		}

		startActivity(Intent.createChooser(emailIntent, "Email Deck"));
	}

	private void openAddLands() {
		Intent intent = new Intent(getActivity(), AddLandsActivity.class);
		getActivity().startActivity(intent);
	}

	private void openTestDeck() {
		Intent intent = new Intent(getActivity(), TestDeckActivity.class);
		getActivity().startActivity(intent);
	}

	/**
	 * Expects the id to name a RadioButton inside v.
	 */
	boolean isOptionChecked(View v, int id) {
		return ((RadioButton) v.findViewById(id)).isChecked();
	}

	/**
	 * Moves a single copy; if the main deck holds none, nothing changes and no save or refresh
	 * happens.
	 */
	void moveToSideboard(Card card) {
		DraftPlayer pool = DraftStore.getInstance(getActivity()).getDraft().human();
		Deck deck = pool.deck();
		int qty = deck.main().cardQty(card.name());
		if (qty > 0) {
			deck.main().removeCard(card.name(), 1);
			deck.sb().addCard(card, 1);
			DraftStore.getInstance(getActivity()).saveDraft(getSherlockActivity());
			refreshDeck();
		}
	}

	/**
	 * Mirror of moveToSideboard, taking one copy from the sideboard.
	 */
	void moveToMain(Card card) {
		DraftPlayer pool = DraftStore.getInstance(getActivity()).getDraft().human();
		Deck deck = pool.deck();
		int qty = deck.sb().cardQty(card.name());
		if (qty > 0) {
			deck.sb().removeCard(card.name(), 1);
			deck.main().addCard(card, 1);
			DraftStore.getInstance(getActivity()).saveDraft(getSherlockActivity());
			refreshDeck();
		}
	}

	/**
	 * Rebuilds sorter and sections from scratch, so it must run after any change to the deck.
	 */
	void refreshDeck() {
		getSherlockActivity().getSupportActionBar().setTitle("Deck");
		DraftPlayer pool = DraftStore.getInstance(getActivity()).getDraft().human();
		Deck deck = pool.deck();
		sorter = new CardSorter();

		if (this.isOptionChecked(this.getView(), R.id.sortByColor)) {
			sorter.sortDeckByColor(deck);
		} else if (this.isOptionChecked(this.getView(), R.id.sortByCost)) {
			sorter.sortDeckByCost(deck);
		} else if (this.isOptionChecked(this.getView(), R.id.sortByRarity)) {
			sorter.sortDeckByRarity(deck);
		} else {
			sorter.sortDeckByType(deck);
		}
		// The count shows only main-deck cards, not the sideboard.
		UiUtils.setTextById(this.getView(), R.id.deckCountText, String.valueOf(deck.main().totalQty()));
		// A fresh DeckRowFactory ties each section's row adapter to this fragment for edit mode
		// and moves.
		adapter.setSections(SectionHelper.buildSectionsWithQty(adapter, sorter, new DeckRowFactory(this)));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		refreshDeck();
	}

	void setButtonClickListener(View v, int id, View.OnClickListener listener) {
		Button btn = (Button) v.findViewById(id);
		btn.setOnClickListener(listener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.deck, container, false);
		// One listener serves all four sort buttons, since any change just re-sorts via
		// refreshDeck.
		RefreshClickListener click = new RefreshClickListener(this);
		setButtonClickListener(view, R.id.sortByCost, click);
		setButtonClickListener(view, R.id.sortByColor, click);
		setButtonClickListener(view, R.id.sortByRarity, click);
		setButtonClickListener(view, R.id.sortByType, click);

		adapter = new SectionAdapter(getActivity(), R.layout.section_header, R.id.textView);
		adapter.setSharedRows(true);
		ListView lv = (ListView) view.findViewById(R.id.list_view);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new PoolItemClickListener(this));

		// Show the first-time help for the deck screen
		HelpDialogs.showOnce(getSherlockActivity(), "FirstDeck", R.string.FirstDeck);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshDeck();
	}

	/**
	 * Converts a section and row into an index counting rows across all sections in sorter order.
	 * For example, with sections of 3 and 2 cards, section 1 row 0 gives 3.
	 */
	int findFlatPosition(int section, int row) {
		int result = 0;
		for (int i = 0; i < sorter.listCount(); ++i) {
			CardList list = sorter.list(i);
			for (int j = 0; j < list.count(); ++j) {
				if (section == i && row == j) {
					return result;
				}
				++result;
			}
		}
		// Returned when the section or row lies outside the current sorter lists.
		return -1;
	}
}
