/*
 * Shows the draft packs in two titled sections, "Available" and "Unavailable", and rebuilds both
 * lists each time the screen resumes. The packs come from the draft manager and are wrapped by
 * SectionHelper, each section gets its own DraftPackAdapter, and clicks go to a listener that
 * receives the section adapter and the available list.
 */
package com.prilaren.drafter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockListActivity;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

/** Lists the available and unavailable card sets in two sections */
public class BrowseSetsActivity extends SherlockListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override 
	protected void onResume() {
		super.onResume();
		// Queried in onResume rather than onCreate, so pack availability is fetched again whenever
		// the user returns to this screen.
		List available = SectionHelper.wrapPacks(DraftStore.getInstance(this).getDraftManager().getAvailPacks(true));
		List unavail = SectionHelper.wrapPacks(DraftStore.getInstance(this).getDraftManager().getAvailPacks(false));
		
		SectionAdapter adapter = new SectionAdapter(this, R.layout.section_header, R.id.textView);
		
		adapter.setSections(new Section[] {
			adapter.newSection("Available", new DraftPackAdapter(this, available)),
			adapter.newSection("Unavailable", new DraftPackAdapter(this, unavail)),
		});
		
		getListView().setAdapter(adapter);
		// Positions in the list include the header rows, so position 0 is the "Available" header
		// and the first pack is at position 1.
		getListView().setOnItemClickListener(new BrowseSetsItemClickListener(this, adapter, available));
	}
}
