/*
 * Builds the pack picker dialog from DraftManager's available and unavailable packs, shown as two
 * sections, with taps handled by SelectPackClickListener, which also reads this fragment's
 * "packIdx" argument.
 */
package com.prilaren.drafter;

import android.app.Dialog;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.custom.dialog.DialogBuilder;
import com.prilaren.decked.DraftManager;
import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

public class SelectPackDialogFragment extends SherlockDialogFragment {
  
  public SelectPackDialogFragment() {
  }

  public StartDraftActivity getDraftActivity() {
    return (StartDraftActivity) getSherlockActivity();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogBuilder builder = new DialogBuilder(getSherlockActivity());
    
    DraftStore draftStore = DraftStore.getInstance(getSherlockActivity());
    DraftManager draftManager = draftStore.getDraftManager();
    
    // Held in a variable so the section 0 adapter and the click listener share one list; the
    // unavailable list below is only for display.
    List<DraftPack> availPacks = SectionHelper.wrapPacks(draftManager.getAvailPacks(true));
        
    builder.setTitleText("Select Pack");
    builder.setMessageText("Select a pack.");
          
    SectionAdapter packSections = new SectionAdapter(getSherlockActivity(), R.layout.section_header, R.id.textView);
    
    packSections.setSections(new Section[] {
        packSections.newSection("Available", new DraftPackAdapter(getActivity(), availPacks)),
        packSections.newSection("Unavailable", new DraftPackAdapter(getActivity(), SectionHelper.wrapPacks(draftManager.getAvailPacks(false)))),
        });
       
    builder.setAdapter(packSections, new SelectPackClickListener(this, packSections, availPacks));
      
    return builder.create();
  }
}
