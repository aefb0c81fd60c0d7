/*
 * Handles taps in StartDraftActivity's pack list by opening the pack dialog for the tapped slot,
 * shifting the row position by one so the first row under the header opens slot 0.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class DraftListItemClickListener implements AdapterView.OnItemClickListener {
  final StartDraftActivity activity;
  DraftListItemClickListener(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Position 0 is the list header
    int packIndex = position - 1;
    
    activity.showPackDialog(packIndex);
  }   
}
