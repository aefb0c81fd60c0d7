package com.prilaren.prilaren.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Base class for gesture listeners which trigger on horizontal swipes (right to left or left to right) */
public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	/**
	 * Subclasses should implement this function to specify what should happen when the user swipes to the left
	 * @param e1 The start of the fling
	 * @param e2 The end of the fling
	 * @return Should return true if the event was consumed
	 */
	public abstract boolean onSwipeLeft(MotionEvent e1, MotionEvent e2);
	/**
	 * Subclasses should implement this function to specify what should happen when the user swipes to the right
	 * @param e1 The start of the fling
	 * @param e2 The end of the fling
	 * @return Should return true if the event was consumed
	 */
	public abstract boolean onSwipeRight(MotionEvent e1, MotionEvent e2);
	
	/**
	 * Attaches this listener to the specified view
	 * @param context The Android context
	 * @param view The View to listen for events on
	 */
	public void attachTo(Context context, View view) {
		final ViewConfiguration vc = ViewConfiguration.get(context);
        // 25 density-independent pixels converted to pixels; at density 2.0 this is 50 px.
        swipeThreshold = 25 * context.getResources().getDisplayMetrics().density;
        minVelocity      = vc.getScaledMinimumFlingVelocity();
        
        GestureDetector detector = new GestureDetector(context, this);
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new GestureTouchListener(this, detector));
	}
	
	/**
	 * When a fling event occurs, this function checks if it was a horizontal swipe and if so, 
	 * calls onSwipeLeft or onSwipeRight, depending on which direction the swipe was in
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The horizontal travel must be strictly greater than the threshold and the horizontal
		// speed at least the platform minimum. Vertical movement is not checked. A left swipe ends
		// at a smaller x than it started.
		if (e1.getX() - e2.getX() > this.swipeThreshold && Math.abs(velocityX) >= this.minVelocity) {
			return onSwipeLeft(e1, e2);
		} else if (e2.getX() - e1.getX() > this.swipeThreshold && Math.abs(velocityX) >= this.minVelocity) {
			return onSwipeRight(e1, e2);
		} else {
			return false;
		}
        
	}

	/**
	 * Both stay 0 until attachTo has run.
	 */
	float minVelocity;
	float swipeThreshold;
}
