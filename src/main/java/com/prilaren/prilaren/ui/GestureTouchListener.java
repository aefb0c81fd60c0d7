/*
 * Passes each touch on a view to a GestureDetector. The detector's return value tells the view
 * whether the event was used. SwipeGestureListener.attachTo builds the detector with itself as the
 * listener, so flings reach onFling.
 */
package com.prilaren.prilaren.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Forwards touch events to a gesture detector */
class GestureTouchListener implements View.OnTouchListener {
	
	GestureTouchListener(SwipeGestureListener sgl, GestureDetector detector) {
		this.swipeListener = sgl;
		this.detector = detector;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	final SwipeGestureListener swipeListener;
	final GestureDetector detector;
}
