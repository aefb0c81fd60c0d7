package com.prilaren.prilaren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

/**
 * Prepares bitmaps for display, with corners rounded by a radius given in dp.
 */
public class BitmapDecoder {

	/**
	 * Returns a copy of bitmap with rounded corners; a null bitmap is passed through.
	 */
	public static Bitmap roundCorners(Context ctx, Bitmap bitmap, int radius) {
		if (bitmap == null) {
			return null;
		}
		float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, ctx.getResources().getDisplayMetrics());
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), r, r, paint);
		return output;
	}

	/**
	 * Gives the card art as shown in a CardImageView: rounded like the author pictures.
	 */
	static Bitmap decode(Context ctx, Bitmap bitmap, int radius) {
		return roundCorners(ctx, bitmap, radius);
	}
}
