/*
 * Pairs a card bitmap, which the loader may have rotated or cropped, with the request that
 * produced it.
 */
package com.prilaren.prilaren.cards;

import android.graphics.Bitmap;

public class CardArt {

	Bitmap bitmap;
	CardArtRequest request;

	public CardArt(CardArtRequest request, Bitmap bitmap) {
		this.request = request;
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
	
}
