/*
 * Shows a sealed deck as two action-bar tabs, Deck and Stats, each backed by a fragment through
 * FragmentTabListener. Home returns to StartDraftActivity and finishes the activities above it.
 * Back, while a fragment tagged "back_frag" exists, reselects the current tab and consumes the
 * key. With no such fragment, Back closes the activity as usual.
 */
package com.prilaren.drafter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.prilaren.prilaren.ui.FragmentTabListener;

/** Implements the running of the UI for sealed decks */
public class SealedActivity extends SherlockFragmentActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    
	    final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setHomeButtonEnabled(true);
	    
	    // Tabs show in the order they are added, and the first one added, Deck, is selected when
	    // the screen opens.
	    actionBar.addTab(actionBar.newTab().setText("Deck")
					.setTabListener(new FragmentTabListener(this, "Deck", DeckFragment.class)));
	    actionBar.addTab(actionBar.newTab().setText("Stats")
					.setTabListener(new FragmentTabListener(this, "Stats", DeckStatsFragment.class)));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
				startActivity(new Intent(this, StartDraftActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				return true;
		}
		// Any item other than Home is reported as unhandled.
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {  //BACK key pressed
			if (getSupportFragmentManager().findFragmentByTag("back_frag") == null)
				return super.onKeyDown(keyCode, event);  // Do the default behavior (close the event)
			else {
				// The key is consumed here, so the activity stays open.
				getSupportActionBar().selectTab(getSupportActionBar().getSelectedTab());
				return true;
			}
		} else {
			return super.onKeyDown(keyCode, event);  //Forward other events to the default handler
		}
	}
}
