/*
 * Draws the pack slots of StartDraftActivity as set banners, numbered from one. getView reads from
 * activity.packs by position rather than from the list given to the constructor, so that list and
 * activity.packs must stay the same length and order.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prilaren.decked.DraftPack;

import java.util.List;

class PackSlotAdapter extends ArrayAdapter {
  final StartDraftActivity activity;
  
  PackSlotAdapter(StartDraftActivity activity, Context context, int resource, int textViewResourceId, List objects) {
    super(context, resource, textViewResourceId, objects);
    
    this.activity = activity;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DraftPack pack = activity.packs.get(position);
        
    // One-based label, e.g. position 0 with pack name "Core" becomes "1: Core".
    String rowText = (position+1) + ": " + pack.name();
    String setName = pack.set();
    
    return BannerRows.bindBanner(activity, convertView, setName, rowText, "");
  }
  
}
