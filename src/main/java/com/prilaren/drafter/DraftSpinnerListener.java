/*
 * Reacts to every spinner selection on StartDraftActivity by calling selectFirstFormat, ignoring
 * which position was chosen; losing the selection does nothing.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class DraftSpinnerListener implements AdapterView.OnItemSelectedListener {
  final StartDraftActivity activity;
  DraftSpinnerListener(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemSelected(android.widget.AdapterView<?> parent, View view,
      int position, long id) {
    activity.selectFirstFormat();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
