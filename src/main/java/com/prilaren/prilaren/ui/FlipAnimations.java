/*
 * Builds the two halves of a card flip that pivot on the container's center. The first turns from
 * 0 to an edge-on angle with scale mode SCALE_DOWN, and the second turns from the opposite edge-on
 * angle back to 0 with SCALE_UP. The container must already be laid out, since its width and
 * height set the pivot.
 */
package com.prilaren.prilaren.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;

public class FlipAnimations {

	public static Animation[] createFlipAnimations(View container, View front, FlipDirection direction, long duration, Interpolator interpolator)
	{
		Animation[] animations = new Animation[2];
		// Setup a FlipAnimation to rotate given the supplied parameters
		float centerX = container.getWidth() / 2.0f;
		float centerY = container.getHeight() / 2.0f;
		Animation a = new FlipAnimation(direction.getFirstStart(), direction.getFirstEnd(), centerX, centerY, 0.75f, FlipScaleMode.SCALE_DOWN);
		a.setDuration(duration);
	    a.setFillAfter(true);
	    // A null interpolator falls back to AccelerateInterpolator.
	    a.setInterpolator(interpolator != null ? interpolator : new AccelerateInterpolator());
		AnimationSet set = new AnimationSet(false);
	    // Only the first set is marked fill-after, so its view keeps the edge-on pose once its
	    // half ends.
	    set.setFillAfter(true);
	    set.addAnimation(a);
	    animations[0] = set;

		a = new FlipAnimation(direction.getSecondStart(), direction.getSecondEnd(), centerX, centerY, 0.75f, FlipScaleMode.SCALE_UP);
		a.setDuration(duration);
	    a.setFillAfter(true);
	    a.setInterpolator(interpolator != null ? interpolator : new AccelerateInterpolator());
	    // The start offset equals the duration, so the second half begins as the first one ends.
	    a.setStartOffset(duration);
		set = new AnimationSet(false);
	    set.addAnimation(a);
	    animations[1] = set;

		return animations;
	}	
}
