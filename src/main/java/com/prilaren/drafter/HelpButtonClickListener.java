/*
 * Routes clicks on the help button to StartDraftActivity.showHelpDialog.
 */
package com.prilaren.drafter;

import android.view.View;

class HelpButtonClickListener implements View.OnClickListener { 
  final StartDraftActivity activity;
  HelpButtonClickListener(StartDraftActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    activity.showHelpDialog();
  }
};
