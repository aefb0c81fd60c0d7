package com.prilaren.drafter;

/**
 * Runs after the animated row has been shown. It scrolls the list to that row, then clears the
 * selection so the animation plays only once.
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
        }

        // reset the animation state
        activity.selectedZone = -1;
        activity.selectedIndex = -1;
        activity.animation = null;
    }
}
