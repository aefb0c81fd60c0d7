package com.prilaren.drafter;

import android.widget.Filter;

import com.prilaren.decked.SearchCardResults;

/**
 * Filter that reruns the activity's search with the typed text.
 */
class CardListFilter extends Filter {
    final CardListAdapter adapter;

    CardListFilter(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Filter runs this method on a background thread, so searchResults must be callable off the UI
     * thread.
     */
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults result = new FilterResults();
        SearchCardResults results = adapter.activity.searchResults(constraint.toString());
        result.values = results;
        result.count = results.count();
        return result;
    }

    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Back on the UI thread, the new results replace the old ones. An empty result invalidates
        // the list; otherwise the list is refreshed.
        adapter.activity.results = (SearchCardResults) results.values;
        if (results.count == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
