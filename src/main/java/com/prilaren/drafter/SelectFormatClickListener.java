/*
 * Resolves a tap in the sectioned format dialog. SectionAdapter converts the flat dialog position
 * into a section and a row within it; a row in section 0 picks a format from the available list
 * and loads its packs, a row in section 1 opens the store, and other sections are ignored.
 */
package com.prilaren.drafter;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilaren.decked.DraftFormat;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

class SelectFormatClickListener implements DialogInterface.OnClickListener {
  final SelectFormatDialogFragment fragment;
  final SectionAdapter sectionAdapter;
  /**
   * Must be the same list that backs section 0, or row indexes will point at the wrong format.
   */
  final List<DraftFormat> formats;

  SelectFormatClickListener(SelectFormatDialogFragment fragment, SectionAdapter sectionAdapter, List<DraftFormat> formats) {
    this.fragment = fragment;
    this.sectionAdapter = sectionAdapter;
    this.formats = formats;
  }

  @Override
  public void onClick(DialogInterface dialog, int position) {
    int sectionIndex = sectionAdapter.getSectionIndex(position);
    int rowIndex = sectionAdapter.getRowIndex(position);

    if (sectionIndex == 0) {
      DraftFormat selectedFormat = formats.get(rowIndex);
      fragment.getDraftActivity().loadPacks(selectedFormat);

    } else if (sectionIndex == 1) {
      // Unavailable formats lead to the store
      Intent intent = new Intent(fragment.getActivity(), StoreActivity.class);
      fragment.startActivity(intent);
    }
  }
}
