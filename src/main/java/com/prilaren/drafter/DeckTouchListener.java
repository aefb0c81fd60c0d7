/*
 * Turns horizontal swipes on the deck list into moveLeft or moveRight calls for the row where the
 * swipe began.
 */
package com.prilaren.drafter;

import android.view.MotionEvent;

import com.prilaren.prilaren.ui.SwipeGestureListener;

class DeckTouchListener extends SwipeGestureListener {
    final TestDeckActivity activity;

    DeckTouchListener(TestDeckActivity activity) {
        this.activity = activity;
    }

    /**
     * pointToPosition gives a negative value when the point lies on no row.
     */
    int positionAt(MotionEvent e) {
        return activity.getListView().pointToPosition((int)e.getX(), (int)e.getY());
    }

    @Override
    public boolean onSwipeLeft(MotionEvent e1, MotionEvent e2) {
        int position = positionAt(e1);
        // A swipe that starts off any row is not consumed.
        if (position < 0) {
            return false;
        }
        activity.moveLeft(position);
        return true;
    }

    @Override
    public boolean onSwipeRight(MotionEvent e1, MotionEvent e2) {
        int position = positionAt(e1);
        if (position < 0) {
            return false;
        }
        activity.moveRight(position);
        return true;
    }
}
