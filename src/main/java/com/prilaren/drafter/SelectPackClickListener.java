/*
 * Resolves a tap in the sectioned pack dialog. A row in section 0 replaces the pack slot named by
 * the fragment's "packIdx" argument with the chosen available pack; a row in section 1 opens the
 * store.
 */
package com.prilaren.drafter;

import android.content.DialogInterface;
import android.content.Intent;

import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

class SelectPackClickListener implements DialogInterface.OnClickListener {
  final SelectPackDialogFragment fragment;
  final SectionAdapter sectionAdapter;
  final List<DraftPack> packs;

  SelectPackClickListener(SelectPackDialogFragment fragment, SectionAdapter sectionAdapter, List<DraftPack> packs) {
    this.fragment = fragment;
    this.sectionAdapter = sectionAdapter;
    this.packs = packs;
  }

  @Override
  public void onClick(DialogInterface dialog, int position) {
    int sectionIndex = sectionAdapter.getSectionIndex(position);
    int rowIndex = sectionAdapter.getRowIndex(position);

    if (sectionIndex == 0) {
      // The slot index must be put in the fragment's arguments before the dialog is shown; the row
      // index only picks which pack fills it.
      int index = fragment.getArguments().getInt("packIdx");
      DraftPack selectedPack = packs.get(rowIndex);
      fragment.getDraftActivity().replacePack(index, selectedPack);

    } else if (sectionIndex == 1) {
      // Unavailable packs lead to the store
      Intent intent = new Intent(fragment.getActivity(), StoreActivity.class);
      fragment.startActivity(intent);
    }
  }
}
