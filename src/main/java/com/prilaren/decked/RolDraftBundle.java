/*
 * Java handle on a native list of DraftBundle items, read by index through count and get; the copy
 * constructor yields an owning instance.
 */
package com.prilaren.decked;

public class RolDraftBundle {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RolDraftBundle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RolDraftBundle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With ownership set, the flag is cleared and then the exception is thrown, leaving the pointer
   * set; a second call only zeroes the pointer.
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

  public RolDraftBundle(RolDraftBundle src) {
    this(DrafterJNI.new_RolDraftBundle__SWIG_2(RolDraftBundle.getCPtr(src), src), true);
  }

  public int count() {
    return DrafterJNI.RolDraftBundle_count(swigCPtr, this);
  }

  public DraftBundle get(int idx) {
    return new DraftBundle(DrafterJNI.RolDraftBundle_get(swigCPtr, this, idx), false);
  }

}
