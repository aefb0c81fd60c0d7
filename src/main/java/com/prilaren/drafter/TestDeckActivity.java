package com.prilaren.drafter;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.actionbarsherlock.app.SherlockListActivity;
import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.ui.Section;

/**
 * Deals the main deck, shuffled, into zones shown as sections, with a seven-card hand drawn from
 * the library. Swipes move cards between neighbouring zones.
 */
public class TestDeckActivity extends SherlockListActivity {

	static final String[] zoneNames = { "Library", "Hand", "Battlefield", "Graveyard" };

	/** One list per zone, in the order of zoneNames */
	CardList[] zones = new CardList[zoneNames.length];
	AnimatedZoneAdapter adapter;

	/** The moved row's animation; these are cleared once the row has it */
	Animation animation;
	int selectedZone = -1;
	int selectedIndex = -1;

	/** Puts one copy of each main deck card in the library, shuffles it and draws seven */
	void deal() {
		for (int z = 0; z < zones.length; z++) {
			zones[z] = new CardList();
			zones[z].setName(zoneNames[z]);
		}
		CardList main = new CardList();
		DraftStore.getInstance(this).getDraft().human().deck().main().getCards(main);
		for (int i = 0; i < main.count(); i++) {
			Card card = main.card(i);
			int qty = card.qty();
			card.setQty(1);
			for (int q = 0; q < qty; q++) {
				zones[0].addCard(card);
			}
		}
		zones[0].shuffle();
		for (int i = 0; i < 7 && zones[0].count() > 0; i++) {
			zones[1].addCard(zones[0].card(0));
			zones[0].removeAt(0);
		}
	}

	/** Rebuilds the sections, since the adapter reads row counts only when they are set */
	void showZones() {
		Section[] sections = new Section[zones.length];
		for (int z = 0; z < zones.length; z++) {
			sections[z] = adapter.newSection(zones[z].name() + ": " + zones[z].count(),
					new CardListBaseAdapter(this, zones[z]));
		}
		adapter.setSections(sections);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Moves the card at the list position to the end of the zone step places away, sliding it in
	 * from the side it came from. Headers, positions off the list and moves past the first or last
	 * zone do nothing.
	 */
	void moveCard(int position, int step) {
		int zone = adapter.getSectionIndex(position);
		int row = adapter.getRowIndex(position);
		int target = zone + step;
		if (row < 0 || target < 0 || target >= zones.length) {
			return;
		}
		zones[target].addCard(zones[zone].card(row));
		zones[zone].removeAt(row);

		selectedZone = target;
		selectedIndex = zones[target].count() - 1;
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -step, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(300);
		showZones();
		getListView().post(new ApplyAnimationTask(this));
	}

	void moveLeft(int position) {
		moveCard(position, -1);
	}

	void moveRight(int position) {
		moveCard(position, 1);
	}

	/** Opens the card pager over the tapped card's zone */
	void openCardPager(int position) {
		Intent intent = new Intent(this, CardPagerActivity.class);
		intent.putExtra("mvids", UiUtils.getMvids(zones[adapter.getSectionIndex(position)]));
		intent.putExtra("selIdx", adapter.getRowIndex(position));
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deal();
		adapter = new AnimatedZoneAdapter(this, this, R.layout.section_header, R.id.textView);
		getListView().setAdapter(adapter);
		showZones();
		getListView().setOnItemClickListener(new DeckItemClickListener(this));
		new DeckTouchListener(this).attachTo(this, getListView());
	}
}
