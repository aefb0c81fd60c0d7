package com.prilaren.drafter;

/**
 * Runs after the list has laid out the move. It scrolls the list to the animated row; a row still
 * off screen keeps the selection until the scroll shows it, else it is cleared so the animation
 * plays only once.
 */
class ApplyAnimationTask implements Runnable {
    final TestDeckActivity activity;

    ApplyAnimationTask(TestDeckActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // locate the position where the animation occurs
        if (activity.animation != null) {
            int position = activity.adapter.getPosition(activity.selectedZone, activity.selectedIndex);
            SectionHelper.scrollToPosition(activity.getListView(), position, true);
            if (position < activity.getListView().getFirstVisiblePosition()
                    || position > activity.getListView().getLastVisiblePosition()) {
                return;
            }
        }

        // reset the animation state
        activity.selectedZone = -1;
        activity.selectedIndex = -1;
        activity.animation = null;
    }
}
