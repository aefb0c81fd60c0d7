/*
 * Links card data to storage and collections. It picks the cached image file for a card-art
 * request, collects the mvid of every card in a list, and wraps a CardSet's cards as a List.
 */
package com.prilaren.prilaren.cards;

import android.os.Environment;

import com.prilaren.decked.Card;
import com.prilaren.decked.CardList;
import com.prilaren.decked.CardSet;

import java.io.File;
import java.util.List;

public class CardImageUtils {

	public static File getImageFile(CardArtRequest request, boolean hd) {
    	// Figure out the image filename
    	Card card = request.getCard();		
    	// A transformed request is cached under transformMvid and a plain one under mvid.
    	int mvid = request.isTransformed() ? card.transformMvid() : card.mvid();		
    			
    	// Make sure the image cache folder exists
    	File cacheDir = new File(Environment.getExternalStorageDirectory(), "/Android/data/com.prilaren/cache/images");
    	cacheDir.mkdirs();
    					
    	// For example, mvid 1234 gives hd-1234.jpg with hd set and 1234.jpg without it.
    	String fileName = (hd ? "hd-" : "")+mvid+".jpg";
    	return new File(cacheDir, fileName);
	}
	
	public static int[] getMvids(CardList cards) {
		int[] mvids = new int[cards.count()];
		for (int i = 0; i < mvids.length; i++) {
			mvids[i] = cards.card(i).mvid();
		}
		return mvids;
	}

	/**
	 * The cards are copied into a fresh CardList, so the returned list does not track later
	 * changes to the deck.
	 */
	public static List wrapCards(CardSet deck) {
		CardList cards = new CardList();
		deck.getCards(cards);
		return new CardListAdapter(cards);
	}	
}
