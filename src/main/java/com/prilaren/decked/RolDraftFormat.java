/*
 * Java handle on a native list of DraftFormat items, read by index through count and get; copying
 * an existing list yields an owning instance.
 */
package com.prilaren.decked;

public class RolDraftFormat {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RolDraftFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RolDraftFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * No finalize is defined, so only an explicit call gets here; an owning instance throws once,
   * then a repeat call just zeroes the pointer.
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

  public RolDraftFormat(RolDraftFormat src) {
    this(DrafterJNI.new_RolDraftFormat__SWIG_2(RolDraftFormat.getCPtr(src), src), true);
  }

  public int count() {
    return DrafterJNI.RolDraftFormat_count(swigCPtr, this);
  }

  public DraftFormat get(int idx) {
    return new DraftFormat(DrafterJNI.RolDraftFormat_get(swigCPtr, this, idx), false);
  }

}
