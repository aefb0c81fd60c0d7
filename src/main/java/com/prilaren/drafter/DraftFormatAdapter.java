/*
 * Adapts a list of DraftFormat entries for a list, drawing each row as a format banner through
 * BannerRows.bindFormatBanner, which receives convertView so a recycled row can be reused. The
 * rows are built entirely by getView rather than by the base adapter.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prilaren.decked.DraftFormat;

import java.util.List;

public class DraftFormatAdapter extends ArrayAdapter<DraftFormat> {
  
  public DraftFormatAdapter(Context context, List<DraftFormat> formats) {
    super(context, R.id.textView1, formats);    
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DraftFormat format = getItem(position);
    return BannerRows.bindFormatBanner(getContext(), convertView, format);
  }
  
}
