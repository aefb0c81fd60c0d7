package com.prilaren.drafter;

import android.view.View;

/**
 * Button handler that opens the activity's help dialog.
 */
class DraftButtonClickListener2 implements View.OnClickListener { 
  final StartDraftActivity activity;
  DraftButtonClickListener2(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    activity.showHelpDialog();
  }
};
