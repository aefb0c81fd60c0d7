/*
 * Handle to a native bundle created and owned by the no-argument constructor. name, id, store
 * description and price come back as strings. packs returns an owned DraftPackList that the caller
 * deletes or leaves to finalization.
 */
package com.prilaren.decked;

public class DraftBundle {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DraftBundle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftBundle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, and zeroes the pointer so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftBundle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String name() {
    return DrafterJNI.DraftBundle_name(swigCPtr, this);
  }

  public String id() {
    return DrafterJNI.DraftBundle_id(swigCPtr, this);
  }

  public String storeDesc() {
    return DrafterJNI.DraftBundle_storeDesc(swigCPtr, this);
  }

  public String storePrice() {
    return DrafterJNI.DraftBundle_storePrice(swigCPtr, this);
  }

  /**
   * Each call wraps a fresh owned list, so two calls give two lists that are released separately.
   */
  public DraftPackList packs() {
    return new DraftPackList(DrafterJNI.DraftBundle_packs(swigCPtr, this), true);
  }

  public DraftBundle() {
    this(DrafterJNI.new_DraftBundle(), true);
  }

}
