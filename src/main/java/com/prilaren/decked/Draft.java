/*
 * Java handle to a native draft session. The no-argument constructor creates it and this handle
 * owns it, and every query or action forwards swigCPtr to DrafterJNI. human() returns a player
 * handle without ownership, while players() wraps its list with ownership. save returns a String,
 * and load takes a CardDatabase plus a string named json and returns a boolean.
 */
package com.prilaren.decked;

public class Draft {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Draft(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Draft obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before delete_Draft and the pointer is zeroed afterwards. A repeat call,
   * or the later finalize, therefore skips the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_Draft(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership false: deleting the returned DraftPlayer does not free native memory.
   */
  public DraftPlayer human() {
    return new DraftPlayer(DrafterJNI.Draft_human(swigCPtr, this), false);
  }

  public boolean isEnded() {
    return DrafterJNI.Draft_isEnded(swigCPtr, this);
  }

  public boolean isDraft() {
    return DrafterJNI.Draft_isDraft(swigCPtr, this);
  }

  public int cardSetCount() {
    return DrafterJNI.Draft_cardSetCount(swigCPtr, this);
  }

  public String cardSet(int i) {
    return DrafterJNI.Draft_cardSet(swigCPtr, this, i);
  }

  /**
   * Ownership true, unlike human(): each call yields a new wrapper that frees its native list when
   * deleted or finalized, so the caller is responsible for each one.
   */
  public DraftPlayerList players() {
    return new DraftPlayerList(DrafterJNI.Draft_players(swigCPtr, this), true);
  }

  public boolean isEmpty() {
    return DrafterJNI.Draft_isEmpty(swigCPtr, this);
  }

  public void playerDraft(int card) {
    DrafterJNI.Draft_playerDraft(swigCPtr, this, card);
  }

  public String save() {
    return DrafterJNI.Draft_save(swigCPtr, this);
  }

  /**
   * Both the database pointer and its wrapper are passed with the string. A null database becomes
   * pointer 0.
   */
  public boolean load(CardDatabase cdb, String json) {
    return DrafterJNI.Draft_load(swigCPtr, this, CardDatabase.getCPtr(cdb), cdb, json);
  }

  public int packNum() {
    return DrafterJNI.Draft_packNum(swigCPtr, this);
  }

  public int pickNum() {
    return DrafterJNI.Draft_pickNum(swigCPtr, this);
  }

  public void passPacksLeft() {
    DrafterJNI.Draft_passPacksLeft(swigCPtr, this);
  }

  public void passPacksRight() {
    DrafterJNI.Draft_passPacksRight(swigCPtr, this);
  }

  public void restart() {
    DrafterJNI.Draft_restart(swigCPtr, this);
  }

  public Draft() {
    this(DrafterJNI.new_Draft(), true);
  }

}
