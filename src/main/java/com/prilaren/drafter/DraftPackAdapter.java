/*
 * Adapts a list of draft packs to list rows, each built as a banner that shows the pack's set and
 * name with an empty third text.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prilaren.decked.DraftPack;

import java.util.List;

public class DraftPackAdapter extends ArrayAdapter<DraftPack> {
    public DraftPackAdapter(Context context, List<DraftPack> list) {
        super(context, R.id.textView1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftPack item = getItem(position);
        // convertView is handed on to BannerRows, which builds or binds the banner row.
        return BannerRows.bindBanner(getContext(), convertView, item.set(), item.name(), "");
    }
}
