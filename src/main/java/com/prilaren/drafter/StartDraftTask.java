/*
 * Sets up a new draft behind a progress dialog. runInBackground loads the shared and default Lua
 * pack generators, gives each selected pack a set-specific generator when a script for its set
 * exists, builds a draft or sealed game, and saves it through DraftStore. It returns "load-art"
 * when card art is still missing and "start" otherwise; showResult then opens LoadArtActivity or
 * DraftActivity accordingly.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.prilaren.decked.CardDatabase;
import com.prilaren.decked.Draft;
import com.prilaren.decked.DraftPack;
import com.prilaren.decked.StartDraftManager;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.UiUtils;

import java.io.IOException;

public class StartDraftTask extends com.prilaren.prilaren.ui.AsyncDialogFragment {
  
  public StartDraftTask() {
    super("Starting Draft", "Setting up...", null);
  }

  public StartDraftActivity getDraftActivity() {
    return (StartDraftActivity) this.getSherlockActivity();
  }
  
  /**
   * A null result is treated by runInBackground as "no such script".
   */
  String loadScript(Context context, String filename) {
    return CardDataStore.getInstance().loadText(context, filename);
  }

  @Override
  public Object runInBackground(Object parameter) {
    CardDatabase db = CardDatabaseHolder.getInstance(this.getSherlockActivity()).getDatabase(
        this.getSherlockActivity());

    StartDraftManager startDraftManager = new StartDraftManager(db);
    startDraftManager.setLuaCommonCode(loadScript(this.getActivity(), "packgen_common.lua"));
    startDraftManager.setLuaDefaultCode(loadScript(this.getActivity(), "packgen_default.lua"));

    // A set-specific pack generator overrides the default one when present
    for (DraftPack pack : getDraftActivity().packs) {
      // The script name comes from the sanitized set name, i.e. "packgen_" plus that name plus
      // ".lua".
      String packFilename = "packgen_" + UiUtils.sanitizeName(pack.set());
      String packCode = loadScript(this.getActivity(), packFilename + ".lua");

      if (packCode != null) {
        Log.i(this.getClass().getName(), "Using " + packFilename + " for " + pack.set());
        pack.setLuaCode(packCode);
      } else {
        Log.i(this.getClass().getName(), "Using packgen_default.lua for " + pack.set() + " (" + packFilename + " not found)");
      }

      // Packs are added in the activity's slot order, so the draft gets them in that order.
      startDraftManager.addPack(pack);
    }

    Draft draft = new Draft();

    // The activity's mode choice decides between a draft and a sealed game on the same packs.
    if (getDraftActivity().isDraftSelected()) {
      startDraftManager.startDraft(draft);
    } else {
      startDraftManager.startSealed(draft);
    }

    try {
      DraftStore draftStore = DraftStore.getInstance(this.getSherlockActivity());
      draftStore.replaceDraft(this.getSherlockActivity(), draft);
    } catch (IOException ex) {
      // Saving failures are rethrown unchecked, since this method cannot throw IOException.
      throw new RuntimeException(ex);
    }
    
    if (LoadArtActivity.hasAllCardArt(this.getSherlockActivity())) {
      return "start";
    }
    else {
      return "load-art";
    }
  }

  @Override
  public void showResult(Object result) {
    // Any result other than "load-art" opens the draft screen.
    if ("load-art".equals(result)) {
      startActivity(new Intent(this.getSherlockActivity(), LoadArtActivity.class));
    }
    else {
      startActivity(new Intent(this.getSherlockActivity(), DraftActivity.class));
    }
  }

}
