/*
 * Puts card art from CardArtLoader's result and progress callbacks into one CardImageView. Both
 * paths go through loadImage, which decodes the art's bitmap and sets it, and keeps the current
 * image when the art or its bitmap is null.
 */
package com.prilaren.prilaren.ui;

import android.graphics.Bitmap;

import com.prilaren.prilaren.cards.CardArt;
import com.prilaren.prilaren.cards.CardArtLoader;

class CardImageTask extends CardArtLoader {
	final CardImageView view;
	
	CardImageTask(CardImageView view) {
		this.view = view;
	}
	
	@Override
	protected void onPostExecute(Object art) {
		loadImage((CardArt) art);
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		loadImages((CardArt[]) values);
	}
	
	protected void loadImage(CardArt art) {
		if(art != null && art.getBitmap() != null) {
			Bitmap bitmap = BitmapDecoder.decode(view.getContext(), art.getBitmap(), 10);
			view.setImageBitmap(bitmap);
		}
	}
	
	protected void loadImages(CardArt ... art) {
		// Only the first art in a progress batch is shown.
		loadImage(art[0]);
	}
}
