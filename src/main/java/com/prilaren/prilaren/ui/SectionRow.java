package com.prilaren.prilaren.ui;

/**
 * One row of a section. position is its index in the adapter's flattened list, set by setSections.
 */
class SectionRow {

	public SectionRow(SectionAdapter owner, Section s, int si, int ri) {
		this.owner = owner;
		this.section = s;
		this.sectionIndex = si;
		this.rowIndex = ri;
	}
	
	final SectionAdapter owner;
	Section section;
	int position;
	int sectionIndex;
	int rowIndex;
}
