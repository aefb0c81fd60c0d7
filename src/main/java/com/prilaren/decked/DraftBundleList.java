/*
 * List handle that keeps its own native pointer. It hands RolDraftBundle an upcast pointer plus
 * the same ownership flag.
 */
package com.prilaren.decked;

public class DraftBundleList extends RolDraftBundle {
  private long swigCPtr;

  protected DraftBundleList(long cPtr, boolean cMemoryOwn) {
    super(DrafterJNI.DraftBundleList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftBundleList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The inherited flag is cleared before super.delete runs, so the superclass sees it as false
   * once this class has freed the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftBundleList(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
