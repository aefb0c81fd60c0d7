/*
 * Builds the format picker dialog: available and unavailable formats from StartDraftActivity are
 * shown as two sections of one SectionAdapter, and taps go to SelectFormatClickListener.
 * getDraftActivity casts the host, so this dialog only works inside StartDraftActivity.
 */
package com.prilaren.drafter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.custom.dialog.DialogBuilder;
import com.prilaren.decked.DraftFormat;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.List;

public class SelectFormatDialogFragment extends SherlockDialogFragment {
  
  public SelectFormatDialogFragment() {
  }

  public StartDraftActivity getDraftActivity() {
    return (StartDraftActivity) getSherlockActivity();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Log.i(getClass().getName(), "SelectFormatDialogFragment.onCreate() Start");
    
    DialogBuilder builder = new DialogBuilder(getSherlockActivity());
    
    DraftStore.getInstance(getSherlockActivity()).getDraftManager();
    
    // The available list is kept in a variable because the same instance backs section 0 and the
    // click listener's row lookup.
    List<DraftFormat> availFormats = SectionHelper.wrapFormats(getDraftActivity().getFormats(true));
    List<DraftFormat> unavailFormats = SectionHelper.wrapFormats(getDraftActivity().getFormats(false));
        
    builder.setTitleText("Select Format");
    builder.setMessageText("Formats are predefined pack orders.");
          
    SectionAdapter formatSections = new SectionAdapter(getSherlockActivity(), R.layout.section_header, R.id.textView);
    
    // Section order matters: the click listener treats section 0 as selectable formats and section
    // 1 as store links.
    formatSections.setSections(new Section[] {
        formatSections.newSection("Available", new DraftFormatAdapter(getActivity(), availFormats)),
        formatSections.newSection("Unavailable", new DraftFormatAdapter(getActivity(), unavailFormats)),
        });
       
    builder.setAdapter(formatSections, new SelectFormatClickListener(this, formatSections, availFormats));
      
    AlertDialog dialog = builder.create();
    
    Log.i(getClass().getName(), "SelectFormatDialogFragment.onCreate() End");
    return dialog;
  }
}
