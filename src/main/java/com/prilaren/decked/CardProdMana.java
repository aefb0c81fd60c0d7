/*
 * Holds a single mana field, exposed as an opaque SWIGTYPE_p_int, on an object that the public
 * constructor creates and owns. setMana sends the given wrapper's handle across. getMana returns
 * null for a 0 handle and otherwise a wrapper built with ownership false. delete() releases the
 * owned object once.
 */
package com.prilaren.decked;

public class CardProdMana {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardProdMana(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardProdMana obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardProdMana(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMana(SWIGTYPE_p_int value) {
    DrafterJNI.CardProdMana_mana_set(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }

  /**
   * Each call builds a new wrapper around the returned handle. The wrapper does not own the int
   * storage it points to.
   */
  public SWIGTYPE_p_int getMana() {
    long cPtr = DrafterJNI.CardProdMana_mana_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public CardProdMana() {
    this(DrafterJNI.new_CardProdMana(), true);
  }

}
