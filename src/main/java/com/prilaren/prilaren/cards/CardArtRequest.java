/*
 * Carries one card with the flags that steer art loading: split for cropping, transformed for the
 * image number, hdAvailable for resolution, and fallbackUsed for showing standard art before HD.
 */
package com.prilaren.prilaren.cards;

import com.prilaren.decked.Card;

public class CardArtRequest {

	Card card;

	boolean hdAvailable;

	boolean fallbackUsed;

	boolean split;

	boolean transformed;

	/**
	 * Leaves every flag false, so the card loads as a standard, uncropped, untransformed image.
	 */
	public CardArtRequest(Card card) { 
		this.card = card;
	}

	public CardArtRequest(Card card, boolean split, boolean fallback, boolean hd) {
		this.card = card;
		this.split = split;
		this.fallbackUsed = fallback;
		// hdAvailable has no setter, so this constructor is the only place it can become true.
		this.hdAvailable = hd;  
	}

	public boolean isTransformed() {
		return transformed;
	}

	public void setTransformed(boolean transformed) {
		this.transformed = transformed;
	}

	public Card getCard() {
		return card;
	}

	public boolean isSplit() {
		return split;
	}

	public void setSplit(boolean split) {
		this.split = split;
	}

	public boolean isFallbackUsed() {
		return fallbackUsed;
	}

	public void setFallbackUsed(boolean fallbackUsed) {
		this.fallbackUsed = fallbackUsed;
	}

	public boolean isHdAvailable() {
		return hdAvailable;
	}

}
