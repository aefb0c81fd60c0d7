/*
 * A Java handle on a native draft starter built over a CardDatabase. Callers give it Lua code and
 * packs, then start a sealed or a normal draft into a Draft object. Each call hands the native
 * pointers of its arguments, together with the Java objects, to a DrafterJNI function.
 */
package com.prilaren.decked;

public class StartDraftManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StartDraftManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StartDraftManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_StartDraftManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StartDraftManager(CardDatabase db) {
    // The database is passed as both pointer and object, and this wrapper owns the native object
    // that is created.
    this(DrafterJNI.new_StartDraftManager(CardDatabase.getCPtr(db), db), true);
  }

  public void setLuaCommonCode(String code) {
    DrafterJNI.StartDraftManager_setLuaCommonCode(swigCPtr, this, code);
  }

  public void setLuaDefaultCode(String code) {
    DrafterJNI.StartDraftManager_setLuaDefaultCode(swigCPtr, this, code);
  }

  public void addPack(DraftPack cardPack) {
    // getCPtr turns a null pack into pointer 0 before the native call.
    DrafterJNI.StartDraftManager_addPack(swigCPtr, this, DraftPack.getCPtr(cardPack), cardPack);
  }

  public void startSealed(Draft draft) {
    DrafterJNI.StartDraftManager_startSealed(swigCPtr, this, Draft.getCPtr(draft), draft);
  }

  public void startDraft(Draft draft) {
    DrafterJNI.StartDraftManager_startDraft(swigCPtr, this, Draft.getCPtr(draft), draft);
  }

}
