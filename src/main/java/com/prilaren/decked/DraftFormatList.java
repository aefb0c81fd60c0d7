/*
 * List handle that keeps its own native pointer. It hands RolDraftFormat an upcast pointer and the
 * same ownership flag.
 */
package com.prilaren.decked;

public class DraftFormatList extends RolDraftFormat {
  private long swigCPtr;

  protected DraftFormatList(long cPtr, boolean cMemoryOwn) {
    super(DrafterJNI.DraftFormatList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftFormatList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is turned off before super.delete, so the superclass finds it false once this class
   * has freed the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftFormatList(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
