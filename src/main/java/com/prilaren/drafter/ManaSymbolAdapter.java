/*
 * Lists one row per mana symbol of a DeckStatsFragment, pairing symbolNames and symbolCounts by
 * index. The row count comes from symbolNames, so symbolCounts must be at least as long.
 */
package com.prilaren.drafter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilaren.prilaren.ui.ManaView;

class ManaSymbolAdapter extends BaseAdapter {
    final DeckStatsFragment fragment;

    ManaSymbolAdapter(DeckStatsFragment fragment) {
        this.fragment = fragment;
    }

    public int getCount() {
        return fragment.symbolNames.length;
    }

    public Object getItem(int position) {
        return fragment.symbolNames[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
            // Inflated with no parent, so the row layout's root layout params are dropped.
            convertView = inflater.inflate(R.layout.deck_stat_mana_symbols, null);
        }
        ManaView manaView = (ManaView)convertView.findViewById(R.id.deck_stat_symbol_mana_image);
        manaView.setSingleMana(fragment.symbolNames[position]);
        TextView countText = (TextView)convertView.findViewById(R.id.deck_stat_symbol_mana_number);
        // Example: a count of 7 shows " : 7 total" beside the symbol.
        countText.setText(" : " + fragment.symbolCounts[position] + " total");
        return convertView;
    }
}
