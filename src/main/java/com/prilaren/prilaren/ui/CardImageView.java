/*
 * Image view that shows a card-back placeholder while a CardImageTask fetches the real art. Each
 * view holds at most one loader. That loader is cancelled when a new card is set or when the view
 * leaves the window.
 */
package com.prilaren.prilaren.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilaren.prilaren.cards.CardArtLoader;
import com.prilaren.prilaren.cards.CardArtRequest;

public class CardImageView extends ImageView {
	
	CardArtLoader loader;
	
	public CardImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardImageView(Context context) {
		super(context);
	}
	
	public void setCard(CardArtRequest req) {
		if(loader != null)
			loader.cancel(true);
		
		// Set a placeholder
		String name = req.isSplit() ? "card_back_small" : "card_back";
		// getIdentifier returns 0 when no drawable has that name, in which case the previous image
		// stays in place.
		int res = getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
		if(res != 0)
			setImageResource(res);
		
		// Load the actual image
		loader = new CardImageTask(this);
		loader.requestArt(req);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(loader != null) {
			loader.cancel(true);
			loader = null;
		}
	}
}
