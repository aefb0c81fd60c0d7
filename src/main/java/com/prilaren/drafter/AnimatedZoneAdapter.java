package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prilaren.prilaren.ui.SectionAdapter;

/**
 * Section adapter that starts the activity's pending animation on the one row at selectedZone and
 * selectedIndex.
 */
class AnimatedZoneAdapter extends SectionAdapter {
    final TestDeckActivity activity;

    AnimatedZoneAdapter(TestDeckActivity activity, Context context, int headerLayoutId, int headerTextId) {
        super(context, headerLayoutId, headerTextId);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // A negative zone means nothing is selected. It is set back to -1 once the row has its
        // animation, here or, while the row is on screen, in ApplyAnimationTask.
        if (activity.selectedZone >= 0) {
            if ((getSectionIndex(position) == activity.selectedZone) &&
               (getRowIndex(position) == activity.selectedIndex))
            {
                convertView.startAnimation(activity.animation);
                activity.selectedZone = -1;
                activity.selectedIndex = -1;
                activity.animation = null;
            }
        }
        return convertView;
    }
}
