/*
 * Presents a CardList as a java.util.List by passing get and size to it. AbstractList's add, set
 * and remove are not overridden, so the list is read-only, while still showing later changes to
 * the wrapped CardList.
 */
package com.prilaren.prilaren.cards;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;

import java.util.AbstractList;

final class CardListAdapter extends AbstractList {
	final CardList cards;
	
	CardListAdapter(CardList cards) {
		this.cards = cards;
	}
	
	/* (non-Javadoc)
	 * @see java.util.AbstractList#get(int)
	 */
	@Override
	public Object get(int index) {
		return getCard(index);
	}	
	
	public Card getCard(int index) {
		return cards.card(index);
	}	
	
	/* (non-Javadoc)
	 * @see java.util.AbstractCollection#size()
	 */
	@Override
	public int size() {		
		return cards.count();
	}
}
