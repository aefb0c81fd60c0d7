/*
 * Java handle on a native player list that also works as a RolDraftPlayer: the parent gets the
 * upcast pointer and this class keeps the original one.
 */
package com.prilaren.decked;

public class DraftPlayerList extends RolDraftPlayer {
  private long swigCPtr;

  protected DraftPlayerList(long cPtr, boolean cMemoryOwn) {
    super(DrafterJNI.DraftPlayerList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftPlayerList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftPlayerList(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Once the branch above has run, ownership is false, so the parent only zeroes its own pointer
    // instead of throwing.
    super.delete();
  }

}
