/*
 * Action bar tab listener that creates its fragment from the given class on first selection and
 * reuses that instance afterwards, putting it in the activity's content area with replace.
 * Unselecting does nothing here, and reselecting repeats selection.
 */
package com.prilaren.prilaren.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.Tab;

	public class FragmentTabListener implements ActionBar.TabListener {
		private Fragment fragment;
		private final Activity activity;
		private final String tag;
		private final Class fragmentClass;

		public FragmentTabListener(Activity activity, String tag, Class fragmentClass) {
			this.activity = activity;
			this.tag = tag;
			this.fragmentClass = fragmentClass;
		}

		public void onTabSelected(Tab tab, FragmentTransaction ft) {
			if (fragment == null) {
				fragment = Fragment.instantiate(activity, fragmentClass.getName());
			}
			// Skipping replace while the fragment is visible avoids adding again the fragment that
			// is already shown, as on reselect.
			if(!fragment.isVisible())
				ft.replace(android.R.id.content, fragment, tag);
		}

		public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		}

		public void onTabReselected(Tab tab, FragmentTransaction ft) {
			onTabSelected(tab, ft);
		}
	}
