/*
 * Java handle on a native list of DraftPlayer items, read by index through count and get;
 * DraftPlayerList extends it and shares the ownership flag.
 */
package com.prilaren.decked;

public class RolDraftPlayer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RolDraftPlayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RolDraftPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public RolDraftPlayer(RolDraftPlayer src) {
    this(DrafterJNI.new_RolDraftPlayer__SWIG_2(RolDraftPlayer.getCPtr(src), src), true);
  }

  public int count() {
    return DrafterJNI.RolDraftPlayer_count(swigCPtr, this);
  }

  /**
   * The returned wrapper is built with ownership false, so deleting it never releases the native
   * element on its own account.
   */
  public DraftPlayer get(int idx) {
    return new DraftPlayer(DrafterJNI.RolDraftPlayer_get(swigCPtr, this, idx), false);
  }

}
