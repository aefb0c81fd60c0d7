package com.prilaren.prilaren.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements an android adapter which groups the items into sections.
 */
public class SectionAdapter extends BaseAdapter {

	/**
	 * isEnabled compares view types against this, so it must stay equal to the type
	 * getItemViewType returns for header rows.
	 */
	public static int headerType = 0;
	
	Context context;
	int headerLayoutId;
	int headerTextId;
	boolean sharedRows;
	Section[] sections = new Section[0];
	List<Object> items = new ArrayList<Object>();
	
	/**
	 * Define a new section for this adapter
	 * @param title The title of the new section
	 * @param adapter The adapter which will be used to vend views for the rows in the new section
	 * @return Returns the new section
	 */
	public Section newSection(String title, Adapter adapter) {
		return new Section(this, title, adapter);
	}

	/**
	 * @param context The Android context
	 * @param headerLayoutId The layout that should be used for the header row
	 * @param headerTextId The ID of text view within the header layout
	 */
	public SectionAdapter(Context context, int headerLayoutId, int headerTextId) {
		this.context = context;
		this.headerLayoutId = headerLayoutId;
		this.headerTextId = headerTextId;
	}

	/**
	 * Set this flag to true if the adapters in all sections share the same view hierarchy.
	 * While it is false (the default), android will not recycle any rows if the user scrolls.
	 * @param sharedRows Whether all sections share the same row views
	 */
	public void setSharedRows(boolean sharedRows) {
		this.sharedRows = sharedRows;
	}
	
	/**
	 * Flattens the sections into one list: each header followed by its rows. For sections with 2
	 * and 1 rows, items is [S0, r0, r1, S1, r0] and the second header's position is 3. Row counts
	 * are read only here, so call this again after a section's adapter changes size.
	 */
	public void setSections(Section[] sections) {
		this.sections = sections;
		
		this.items = new ArrayList<Object>();
		for (int i = 0; i < sections.length; i++) {
			Section section = sections[i];
			
			section.sectionIndex = i;
			
			this.items.add(section);
			section.position = this.items.size() - 1;
			
			// Add the rows from the adapter
			for (int j = 0; j < section.adapter.getCount(); j++) {
				SectionRow row = new SectionRow(this, section, i, j);
				this.items.add(row);
				row.position = this.items.size() - 1;
			}
		}
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	/**
	 * Linear scan over all items. Returns -1 if no row matches; headers are never matched.
	 */
	public int getPosition(int sectionIndex, int rowIndex) {
		int position = -1;
		
		for (Object item : this.items) {
			if (!(item instanceof SectionRow)) {
				continue;
			}
			SectionRow row = (SectionRow)item;
			if (row.sectionIndex == sectionIndex && row.rowIndex == rowIndex) {
				position = row.position;
				break;
			}
		}
		
		return position;
	}
	
	/**
	 * Returns -1 for positions outside the list. A header position resolves to its own section.
	 */
	public int getSectionIndex(int position) {
		int index = -1;
		
		if (position >= 0 && position < this.items.size()) {
			Object item = this.items.get(position);
			
			if (item instanceof Section) {
				index = ((Section)item).sectionIndex;
			} else {
				index = ((SectionRow)item).section.sectionIndex;
			}
		}
		
		return index;
	}
	
	/**
	 * Returns -1 both for headers and for positions outside the list.
	 */
	public int getRowIndex(int position) {
		int index = -1;
		
		if (position >= 0 && position < this.items.size()) {
			Object item = this.items.get(position);
			
			if (item instanceof Section) {
				index = -1;
			} else {
				index = ((SectionRow)item).rowIndex;
			}
		}
		
		return index;
	}
	
	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Each section returns a view type code of its index+1
		// The header row is always type 0
		// Note: if all adapters have a stable view, then just return 2
		return this.sharedRows ? 2 : this.sections.length + 1;
	}

	@Override
	public int getItemViewType(int position) {
		Object item = this.items.get(position);
		if (item instanceof Section) return headerType;
		if (this.sharedRows) return 1;
		// Rows use sectionIndex + 1, so type 0 stays reserved for headers and every type stays
		// below getViewTypeCount.
		return ((SectionRow)item).sectionIndex + 1;
	}
	
	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != headerType;
	}

	private View getHeaderView(Section section, View convertView, Context context) {
		if (convertView == null) {
			LayoutInflater li = LayoutInflater.from(context);
			convertView = li.inflate(this.headerLayoutId, null);
		}
		
		TextView tv = (TextView)convertView.findViewById(this.headerTextId);
		// The header layout must contain a TextView with headerTextId.
		if (tv == null) {
			throw new RuntimeException("Unable to find textview mHeaderResId=" + this.headerLayoutId + " mTextResId=" + this.headerTextId);
		}
		tv.setText(section.title);
		
		return convertView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = this.items.get(position);
		
		View view = null;
		if (item instanceof Section) {
			// A recycled convertView is passed on only when sharedRows is set; otherwise every
			// header and row view is built fresh.
			view = getHeaderView((Section)item, this.sharedRows ? convertView : null, parent.getContext());
		} else {
			SectionRow row = (SectionRow)item;
			view = row.section.adapter.getView(row.rowIndex, this.sharedRows ? convertView : null, parent);
		}
		
		return view;
	}
}
