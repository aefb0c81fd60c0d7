package com.prilaren.drafter;

import com.prilaren.decked.CardList;

/**
 * Gives each card list a DeckCardAdapter that can reach the fragment's edit mode.
 */
class DeckRowFactory extends SectionFactory {
	
	final DeckFragment fragment;
	
	DeckRowFactory(DeckFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public CardListBaseAdapter createAdapter(CardList cardList) {
		return new DeckCardAdapter(this, fragment.getActivity(), cardList);
	}
}
