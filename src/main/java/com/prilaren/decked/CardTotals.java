/*
 * Keeps totals fed by add(card, qty) and read through sumTotal() or total(firstKey, lastKey).
 * reset() lets one instance be reused for a new count. The public constructor creates an owned
 * object, and delete(), called directly or from finalize(), releases it exactly once and then
 * zeroes the handle.
 */
package com.prilaren.decked;

public class CardTotals {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardTotals(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardTotals obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardTotals(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardTotals() {
    this(DrafterJNI.new_CardTotals(), true);
  }

  public int sumTotal() {
    return DrafterJNI.CardTotals_sumTotal(swigCPtr, this);
  }

  /**
   * Both key strings are passed through as given. Any meaning of the range belongs to DrafterJNI.
   */
  public int total(String firstKey, String lastKey) {
    return DrafterJNI.CardTotals_total(swigCPtr, this, firstKey, lastKey);
  }

  public void reset() {
    DrafterJNI.CardTotals_reset(swigCPtr, this);
  }

  /**
   * A null card is sent as handle 0 together with null. qty is passed unchanged, including zero or
   * negative values.
   */
  public void add(Card card, int qty) {
    DrafterJNI.CardTotals_add(swigCPtr, this, Card.getCPtr(card), card, qty);
  }

}
