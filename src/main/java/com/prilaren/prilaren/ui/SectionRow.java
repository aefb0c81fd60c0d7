/*
 * Holds one data row of a SectionAdapter: its section, its index in that section's adapter, and
 * its flattened list position.
 */
package com.prilaren.prilaren.ui;

class SectionRow {

	public SectionRow(SectionAdapter owner, Section section, int sectionIndex, int rowIndex) {
		this.owner = owner;
		this.section = section;
		this.sectionIndex = sectionIndex;
		this.rowIndex = rowIndex;
	}
	
	final SectionAdapter owner;
	Section section;
	int position;
	int sectionIndex;
	int rowIndex;
}
