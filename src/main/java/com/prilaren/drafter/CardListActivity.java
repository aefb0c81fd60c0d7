/*
 * Lists every card of one expansion, named by the "set" intent extra, sorted by name and with fast
 * scrolling. onCreate runs the search once and keeps the results. It then records, for each
 * uppercase first letter, the position of its first card, building a letter-to-position map and an
 * ordered letter array. The activity itself is handed to CardListAdapter and
 * CardListItemClickListener.
 */
package com.prilaren.drafter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockListActivity;
import com.prilaren.decked.CardDatabase;
import com.prilaren.decked.SearchCardParams;
import com.prilaren.decked.SearchCardResults;
import com.prilaren.prilaren.CardDatabaseHolder;

import java.util.ArrayList;
import java.util.HashMap;

/** Lists all the cards of the set passed in the "set" extra */
public class CardListActivity extends SherlockListActivity {
	
	/**
	 * Fetches names for the expansion, sorted by name. A non-null filter keeps only cards whose
	 * names start with it, ignoring case: "li" keeps "Lightning Bolt" but drops "Bolt of
	 * Lightning".
	 */
	SearchCardResults searchResults(String filter) {
		CardDatabase db = CardDatabaseHolder.getInstance(this).getDatabase(this);
		SearchCardResults found = new SearchCardResults();
        SearchCardParams params = new SearchCardParams();
        params.setFetchName(true);
        params.setExpansion(getExpansion());
        params.sortByName();
        db.searchCards(params, found);
        
        if (filter != null) {
	        filter = filter.toLowerCase();
	        SearchCardResults filtered = new SearchCardResults();
	        for (int i=0; i<found.count(); i++) {
	        	if (found.getCardName(i).toLowerCase().startsWith(filter)) { 
	        		// The filtered results hold only mvids, added in the same sorted order as the
	        		// full search.
	        		filtered.addMvid(found.getMvid(i));	
	        	}
	        }
	        found = filtered;
        }
        
        return found;
	}
	
	SearchCardResults results;
	HashMap<String,Integer> letterPositions = new HashMap<String,Integer>();
	String[] sectionLetters;
	
	private String getExpansion() {
		return getIntent().getStringExtra("set");
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        results = searchResults(null);
        
        setTitle(getExpansion());
        
        // For each letter in the sorted list of results, remember the position associated with it
        ArrayList<String> sectionLetters = new ArrayList<String>();
        for (int i=0; i<results.count(); i++) {
        	// Each name must be non-empty for charAt(0).
        	String firstLetter = String.valueOf(Character.toUpperCase(results.getCardName(i).charAt(0)));
        	// Because the results are sorted, the first card seen for a letter is at its earliest
        	// position. For example, names Abbey, Axe and Bog give A at 0 and B at 2.
        	if (!letterPositions.containsKey(firstLetter)) { 
        		letterPositions.put(firstLetter, i);
        		sectionLetters.add(firstLetter);
        	}
        }
        
        // This is the field; the local list of the same name is copied into it, with letters in
        // order of first appearance.
        this.sectionLetters = sectionLetters.toArray(new String[sectionLetters.size()]);
        
        getListView().setTextFilterEnabled(true);   
        getListView().setAdapter(new CardListAdapter(this));
        getListView().setSelector(R.drawable.list_selector_holo_light);
        getListView().setOnItemClickListener(new CardListItemClickListener(this));
        getListView().setFastScrollEnabled(true);
    }
}
