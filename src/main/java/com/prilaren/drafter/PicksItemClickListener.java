/*
 * Opens the detail pager for a tapped pick, passing the row position unchanged as the pick index.
 */
package com.prilaren.drafter;

import android.view.View;
import android.widget.AdapterView;

class PicksItemClickListener implements AdapterView.OnItemClickListener {
  final PicksFragment fragment;
  PicksItemClickListener(PicksFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.showPickDetail(position);
  }
}
