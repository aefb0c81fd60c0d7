package com.prilaren.drafter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/** Shows the card pager for the "mvids" and "selIdx" extras it was started with */
public class CardPagerActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity already holds its fragment.
		if (savedInstanceState == null) {
			CardPagerFragment fragment = new CardPagerFragment();
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}
}
