/*
 * Owning Java handle on a native object built from a cost string; count and get read its string
 * entries by index.
 */
package com.prilaren.decked;

public class ManaSymbols {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ManaSymbols(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ManaSymbols obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the pointer is zeroed after the first call, so a later explicit
   * call or the finalize call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_ManaSymbols(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Changes a native value shared by every instance, since no object pointer is passed.
   */
  public static void setMANA_X(String value) {
    DrafterJNI.ManaSymbols_MANA_X_set(value);
  }

  public static String getMANA_X() {
    return DrafterJNI.ManaSymbols_MANA_X_get();
  }

  public static void setMANA_SLASH(String value) {
    DrafterJNI.ManaSymbols_MANA_SLASH_set(value);
  }

  public static String getMANA_SLASH() {
    return DrafterJNI.ManaSymbols_MANA_SLASH_get();
  }

  public ManaSymbols(String cost) {
    this(DrafterJNI.new_ManaSymbols(cost), true);
  }

  public int count() {
    return DrafterJNI.ManaSymbols_count(swigCPtr, this);
  }

  public String get(int i) {
    return DrafterJNI.ManaSymbols_get(swigCPtr, this, i);
  }

}
