/*
 * Handle to a native draft format created and owned by the no-argument constructor. name and
 * subtitle return strings. getPacks and getUniqPacks each return a new owned DraftPackList, so
 * every call produces a list for the caller to release.
 */
package com.prilaren.decked;

public class DraftFormat {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DraftFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed after the conditional native delete, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String name() {
    return DrafterJNI.DraftFormat_name(swigCPtr, this);
  }

  public DraftPackList getPacks() {
    return new DraftPackList(DrafterJNI.DraftFormat_getPacks(swigCPtr, this), true);
  }

  public DraftPackList getUniqPacks() {
    return new DraftPackList(DrafterJNI.DraftFormat_getUniqPacks(swigCPtr, this), true);
  }

  public String subtitle() {
    return DrafterJNI.DraftFormat_subtitle(swigCPtr, this);
  }

  public DraftFormat() {
    this(DrafterJNI.new_DraftFormat(), true);
  }

}
