/*
 * Draws a caller-supplied array of bitmaps in one row, scaled by a common factor so the row fits
 * the view without ever growing past natural size. Each bitmap is centred vertically, and the
 * whole row is optionally centred horizontally. Nothing is drawn while no array is set.
 */
package com.prilaren.prilaren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MultiBitmapView extends View {

	Bitmap[] bitmaps;
	boolean horizCenter;

	public MultiBitmapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MultiBitmapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultiBitmapView(Context context) {
		super(context);
	}

	public void setBitmaps(Bitmap[] bitmaps)
	{
		this.bitmaps = bitmaps;
	}

	public void setHorizCenter(boolean horizCenter) {
		this.horizCenter = horizCenter;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if(bitmaps != null) {
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			paint.setDither(true);

			float width = 0, height = 0;
			for(Bitmap bitmap : bitmaps) {
				width += bitmap.getWidth();
				height = Math.max(bitmap.getHeight(), height);
			}

			// The smaller ratio keeps the row inside both dimensions, and the cap at 1 keeps small
			// bitmaps at their natural size.
			float scale = Math.min((float)getWidth() / width, (float)getHeight() / height);
			if(scale > 1)
				scale = 1;
			int l = 0, b = getHeight();
			if(horizCenter) {
				int totalWidth = 0;
				// Centering sums the same truncated, one-pixel-reduced widths that the draw loop
				// uses, so the offset matches the drawn row. For example, a scale of 0.75 on two
				// 40-wide bitmaps gives 29 + 29 = 58, so in a 60-wide view l = (60 - 58) / 2 = 1.
				for(Bitmap bitmap : bitmaps) {
					int w = (int)(bitmap.getWidth() * scale) - 1;
					totalWidth += w;
				}
				l = (getWidth() - totalWidth) / 2;
			}
			for(Bitmap bitmap : bitmaps) {
				int h = (int)(bitmap.getHeight() * scale) - 1;
				int w = (int)(bitmap.getWidth() * scale) - 1;
				int y = (b - h) / 2;
				canvas.drawBitmap(bitmap, null, new Rect(l, y, l + w, y + h), paint);
				l += w;
			}
		}
	}
}
