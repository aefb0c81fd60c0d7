/*
 * Handle to a native pack record that the no-argument constructor creates and owns; it can also be
 * passed as the output argument of DraftManager.findPackByName and findPackById. The getters
 * return strings and flags straight from native code. setLuaCode is the only setter, and it goes
 * through the same swigCPtr that luaCode reads.
 */
package com.prilaren.decked;

public class DraftPack {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DraftPack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null. DraftManager relies on this when it forwards dp_p.
   */
  protected static long getCPtr(DraftPack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned pack, then zeroes the pointer so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DraftPack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String name() {
    return DrafterJNI.DraftPack_name(swigCPtr, this);
  }

  public String id() {
    return DrafterJNI.DraftPack_id(swigCPtr, this);
  }

  public String set() {
    return DrafterJNI.DraftPack_set(swigCPtr, this);
  }

  public boolean isFree() {
    return DrafterJNI.DraftPack_isFree(swigCPtr, this);
  }

  public boolean isDraftable() {
    return DrafterJNI.DraftPack_isDraftable(swigCPtr, this);
  }

  public String luaCode() {
    return DrafterJNI.DraftPack_luaCode(swigCPtr, this);
  }

  public void setLuaCode(String code) {
    DrafterJNI.DraftPack_setLuaCode(swigCPtr, this, code);
  }

  public String storeDesc() {
    return DrafterJNI.DraftPack_storeDesc(swigCPtr, this);
  }

  public String storePrice() {
    return DrafterJNI.DraftPack_storePrice(swigCPtr, this);
  }

  public DraftPack() {
    this(DrafterJNI.new_DraftPack(), true);
  }

}
