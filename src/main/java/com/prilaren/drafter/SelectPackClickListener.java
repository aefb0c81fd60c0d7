package com.prilaren.drafter;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

class SelectPackClickListener implements DialogInterface.OnClickListener {
  final SelectPackDialogFragment dialog;
  final SectionAdapter section;
  final List<DraftPack> packs;

  SelectPackClickListener(SelectPackDialogFragment dialog, SectionAdapter section, List<DraftPack> packs) {
    this.dialog = dialog;
    this.section = section;
    this.packs = packs;
  }

  @Override
  public void onClick(DialogInterface dialog, int position) {
    int sectionIndex = section.getSectionIndex(position);
    int rowIndex = section.getRowIndex(position);

    if (sectionIndex == 0) {
      // The slot being replaced. getInt returns 0 when "packIdx" was never set.
      int index = this.dialog.getArguments().getInt("packIdx");
      // rowIndex indexes the available list, the one shown in section 0.
      DraftPack selectPack = packs.get(rowIndex);
      this.dialog.getDraftActivity().replacePack(index, selectPack);

    } else if (sectionIndex == 1) {
      // Unavailable packs lead to the store
      Intent intent = new Intent(this.dialog.getActivity(), StoreActivity.class);
      this.dialog.startActivity(intent);
    }
  }
}
