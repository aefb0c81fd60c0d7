/*
 * Java handle on a native list of DraftPack items, read by index through count and get; the copy
 * constructor yields an owning instance.
 */
package com.prilaren.decked;

public class RolDraftPack {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RolDraftPack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RolDraftPack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning instance clears its flag and throws with the pointer still set, so a second call
   * only zeroes that pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public RolDraftPack(RolDraftPack src) {
    this(DrafterJNI.new_RolDraftPack__SWIG_2(RolDraftPack.getCPtr(src), src), true);
  }

  public int count() {
    return DrafterJNI.RolDraftPack_count(swigCPtr, this);
  }

  public DraftPack get(int idx) {
    return new DraftPack(DrafterJNI.RolDraftPack_get(swigCPtr, this, idx), false);
  }

}
