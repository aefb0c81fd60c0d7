package com.prilaren.drafter;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilaren.decked.DraftFormat;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

class SelectFormatClickListener implements DialogInterface.OnClickListener {
  final SelectFormatDialogFragment dialog;
  final SectionAdapter section;
  final List<DraftFormat> formats;

  SelectFormatClickListener(SelectFormatDialogFragment dialog, SectionAdapter section, List<DraftFormat> formats) {
    this.dialog = dialog;
    this.section = section;
    this.formats = formats;
  }

  @Override
  public void onClick(DialogInterface dialog, int position) {
    // The adapter splits the dialog's flat position into a section and a row within that section.
    int sectionIndex = section.getSectionIndex(position);
    int rowIndex = section.getRowIndex(position);

    if (sectionIndex == 0) {
      // rowIndex indexes the list given at construction, which is the list shown in section 0.
      DraftFormat selectedFormat = formats.get(rowIndex);
      this.dialog.getDraftActivity().loadPacks(selectedFormat);

    } else if (sectionIndex == 1) {
      // Unavailable formats lead to the store
      Intent intent = new Intent(this.dialog.getActivity(), StoreActivity.class);
      this.dialog.startActivity(intent);
    }
  }
}
