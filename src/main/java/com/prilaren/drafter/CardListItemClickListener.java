/*
 * Opens the card pager on the tapped result.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CardListItemClickListener implements AdapterView.OnItemClickListener {
    final CardListActivity activity;

    CardListItemClickListener(CardListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CardPagerActivity.class);
        // Every result's mvid is copied in order, so the pager gets the whole list. selIdx marks
        // the tapped card within that list.
        int[] mvids = new int[activity.results.count()];
        for (int i = 0; i < mvids.length; i++) {
            mvids[i] = activity.results.getMvid(i);
        }
        intent.putExtra("mvids", mvids);
        intent.putExtra("selIdx", position);
        activity.startActivity(intent);
    }
}
