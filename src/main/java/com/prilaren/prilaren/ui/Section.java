package com.prilaren.prilaren.ui;

import android.widget.Adapter;

/** Represents a single section in the section adapter */
public class Section {
	/** Create a new section with the given parameters */
	public Section(SectionAdapter owner, String title, Adapter adapter) { 
		this.owner = owner;
		this.title = title; 
		this.adapter = adapter; 
	}
	
	/**
	 * sectionIndex and position are set by SectionAdapter.setSections; position is the header's
	 * index in the flattened list.
	 */
	final SectionAdapter owner;
	int sectionIndex;
	int position;
	String title;
	Adapter adapter;
}
