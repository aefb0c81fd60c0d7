/*
 * Bitmap drawable that fills its bounds in the manner of a center crop. The bitmap is scaled by
 * the larger of the two bounds-to-bitmap ratios, so it covers the whole area with its aspect ratio
 * kept, and the overflow is trimmed equally from both sides.
 */
package com.prilaren.prilaren.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public class CenterCropDrawable extends BitmapDrawable {

    public CenterCropDrawable(final Resources resources, final Bitmap bitmap) {
        super(resources, bitmap);
    }

    /**
     * Returning -1 reports no intrinsic size, so the drawable takes whatever bounds it is given.
     */
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    @Override
    public void draw(final Canvas canvas) {
        // (1) scale the image to fill the bounds
        final float bitmapWidth = getBitmap().getWidth();
        final float bitmapHeight = getBitmap().getHeight();
        final float boundsWidth = getBounds().width();
        final float boundsHeight = getBounds().height();
        final float scaleX = boundsWidth / bitmapWidth;
        final float scaleY = boundsHeight / bitmapHeight;
        final float scale = Math.max(scaleX, scaleY);

        // (2) cut out the middle part of the image, measured in bitmap pixels
        final float scaledBitmapWidth = scale * bitmapWidth;
        final float scaledBitmapHeight = scale * bitmapHeight;
        final float cutX = (scaledBitmapWidth - boundsWidth) / 2 / scale;
        final float cutY = (scaledBitmapHeight - boundsHeight) / 2 / scale;
        // Example: a 200x100 bitmap in 100x100 bounds gives scale max(0.5, 1) = 1, cutX = (200 -
        // 100) / 2 / 1 = 50 and cutY = 0. The src rect is then (50, 0, 150, 100), since the right
        // edge works out to bitmapWidth - cutX.
        final Rect src = new Rect((int) cutX, (int) cutY, (int) (bitmapWidth - 2 * cutX + cutX), (int) (bitmapHeight - 2 * cutY + cutY));
        canvas.drawBitmap(getBitmap(), src, getBounds(), getPaint());
    }

}
