/*
 * Runs card searches for CardListAdapter. performFiltering asks the activity for results on the
 * Filter's worker thread. publishResults then stores them on the activity and rebuilds the
 * fast-scroll letter index before telling the adapter.
 */
package com.prilaren.drafter;

import android.widget.Filter;

import com.prilaren.decked.SearchCardResults;

import java.util.ArrayList;

class CardListFilter extends Filter {
    final CardListAdapter adapter;

    CardListFilter(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();
        SearchCardResults results = adapter.activity.searchResults(constraint.toString());
        result.values = results;
        result.count = results.count();
        return result;
    }

    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.activity.results = (SearchCardResults) results.values;
        // The fast-scroll sections are found again, so each letter gives its row in these results.
        ArrayList<String> sectionLetters = new ArrayList<String>();
        adapter.activity.letterPositions.clear();
        // Only the first row of each letter is kept, and letters are added in the order they are
        // met. Example: "Ash", "Axe", "Bolt" give A at 0 and B at 2.
        for (int i = 0; i < results.count; i++) {
            String firstLetter = String.valueOf(Character.toUpperCase(adapter.activity.results.getCardName(i).charAt(0)));
            if (!adapter.activity.letterPositions.containsKey(firstLetter)) {
                adapter.activity.letterPositions.put(firstLetter, i);
                sectionLetters.add(firstLetter);
            }
        }
        adapter.activity.sectionLetters = sectionLetters.toArray(new String[sectionLetters.size()]);
        // An empty result invalidates the adapter instead of only refreshing its rows.
        if (results.count == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
