/*
 * List handle that keeps its own native pointer and gives RolDraftPack an upcast pointer plus the
 * ownership flag. DraftBundle, DraftFormat and DraftManager use the protected constructor with
 * ownership true. The public constructor builds an owned native list from a
 * SWIGTYPE_p_vectorT_Decked__DraftPack_t handle.
 */
package com.prilaren.decked;

public class DraftPackList extends RolDraftPack {
  private long swigCPtr;

  protected DraftPackList(long cPtr, boolean cMemoryOwn) {
    super(DrafterJNI.DraftPackList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DraftPackList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The inherited flag is cleared before super.delete, so the superclass sees false once this
   * class has freed the list.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftPackList(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null packs argument reaches native code as pointer 0 only if that type's getCPtr maps null
   * the same way as the ones here.
   */
  public DraftPackList(SWIGTYPE_p_vectorT_Decked__DraftPack_t packs) {
    this(DrafterJNI.new_DraftPackList(SWIGTYPE_p_vectorT_Decked__DraftPack_t.getCPtr(packs)), true);
  }

}
