/*
 * Hosts the deck-building screen as action-bar tabs, with one fragment per tab. In a draft the
 * tabs are Pack, Deck, Stats and Picks. Otherwise only Deck and Stats are shown, along with the
 * "FirstStartSealed" help dialog. Home returns to StartDraftActivity. Back, while a fragment
 * tagged "back_frag" exists, reselects the current tab instead of leaving the screen.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.decked.Draft;
import com.prilaren.prilaren.ui.FragmentTabListener;
import com.prilaren.prilaren.ui.HelpDialogs;

public class DraftActivity extends SherlockFragmentActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setTheme(R.style.Theme_Sherlock_Light_ForceOverflow);
        
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setHomeButtonEnabled(true);

        Draft draft = DraftStore.getInstance(this).getDraft();
        // isDraft is checked twice so that Pack comes first and Picks comes last; the first tab
        // added is the one selected when the screen opens.
        if (draft.isDraft())
	        actionBar.addTab(actionBar.newTab().setText("Pack")
	        					.setTabListener(new FragmentTabListener(this, "Pack", DraftPickListFragment.class)));
        actionBar.addTab(actionBar.newTab().setText("Deck")
					.setTabListener(new FragmentTabListener(this, "Deck", DeckFragment.class)));
	    actionBar.addTab(actionBar.newTab().setText("Stats")
					.setTabListener(new FragmentTabListener(this, "Stats", DeckStatsFragment.class)));
	    
	    if (draft.isDraft()) {
	        actionBar.addTab(actionBar.newTab().setText("Picks")
					.setTabListener(new FragmentTabListener(this, "Picks", PicksFragment.class)));
	    } else {
	    	HelpDialogs.showOnce(this, "FirstStartSealed", R.string.FirstStartSealed);
	    }
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
				// CLEAR_TOP brings an existing StartDraftActivity forward and finishes the
				// activities above it, including this one.
				startActivity(new Intent(this, StartDraftActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				return true;
		}
		// Any other item is reported as unhandled.
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {  //BACK key pressed
			// With no "back_frag" fragment present, Back works as usual and closes the activity.
			if (getSupportFragmentManager().findFragmentByTag("back_frag") == null)
				return super.onKeyDown(keyCode, event);  // Do the default behavior (close the event)
			else {
				// Otherwise the selected tab is selected again and the key is consumed, so the
				// activity stays open.
				getSupportActionBar().selectTab(getSupportActionBar().getSelectedTab());
				return true;
			}
		} else {
			return super.onKeyDown(keyCode, event);  //Forward other events to the default handler
		}
	}
}
