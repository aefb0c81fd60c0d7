/*
 * View that draws a row of mana symbol bitmaps loaded from CardDataStore by symbol name. The row
 * is scaled by one factor so it fits the view and is never enlarged. setMana splits a cost string
 * with ManaSymbols and setSingleMana shows one symbol; both replace the current list, which the
 * next onDraw renders.
 */
package com.prilaren.prilaren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prilaren.decked.ManaSymbols;
import com.prilaren.drafter.CardDataStore;

import java.util.ArrayList;
import java.util.List;

public class ManaView extends View {

	List bitmaps = new ArrayList();

	public ManaView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ManaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ManaView(Context context) {
		super(context);
	}

	private void addSymbol(String chars) {
		// A symbol "G" becomes mana/mana_g.png. Unknown symbols fall back to the slash image, and
		// a symbol is dropped if that image also fails to load.
		String resName = "mana/mana_" + chars.toLowerCase() + ".png";
		Bitmap bitmap = CardDataStore.getInstance().loadBitmap(getContext(), resName);
		if(bitmap == null)
			// Fall back to the slash symbol
			bitmap = CardDataStore.getInstance().loadBitmap(getContext(), "mana/mana_slash.png");
		if(bitmap != null)
			bitmaps.add(bitmap);
	}

	public void setSingleMana(String symbol)
	{
		bitmaps.clear();
		addSymbol(symbol);
	}
	
	public void setMana(String manaCost) {
			ManaSymbols manaSymbols = new ManaSymbols(manaCost);
			bitmaps.clear();
			for(int i = 0; i < manaSymbols.count(); i++)
				addSymbol(manaSymbols.get(i));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);

		float width = 0;
		float height = 0;
		for(Bitmap bitmap : (List<Bitmap>) bitmaps) {
			width += bitmap.getWidth();
			height = Math.max(bitmap.getHeight(), height);
		}

		// The row is fitted to whichever dimension is tighter. For example, two 40x40 bitmaps in a
		// 60x100 view give min(60/80, 100/40) = 0.75, and anything above 1 is capped at 1. With no
		// bitmaps the sums are 0 and scale is not finite, but the draw loop then has nothing to
		// draw.
		float scale = Math.min((float)getWidth() / width, (float)getHeight() / height);
		if(scale > 1)
			scale = 1;
		int l = 0;
		int b = getHeight();
		for(Bitmap bitmap : (List<Bitmap>) bitmaps) {
			// Each bitmap is drawn one pixel smaller than its truncated scaled size and centred
			// vertically, and l advances by that width, so symbols sit side by side from the left
			// edge.
			float h = (int)(bitmap.getHeight() * scale) - 1;
			float w = (int)(bitmap.getWidth() * scale) - 1;
			int y = (int)(b - h) / 2;
			canvas.drawBitmap(bitmap, null, new Rect(l, y, (int)(l + w), (int)(y + h)), paint);
			l += w;
		}
	}
}
