/*
 * Represents one price entry with three fields: cents, quantity and link. Each field is read and
 * written through DrafterJNI getter and setter calls on an object the public constructor creates
 * and owns. cents and qty are Java ints, limiting them to the range -2147483648 to 2147483647.
 * delete() releases the owned object once.
 */
package com.prilaren.decked;

public class CardSinglePrice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardSinglePrice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardSinglePrice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardSinglePrice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardSinglePrice() {
    this(DrafterJNI.new_CardSinglePrice(), true);
  }

  /**
   * Setters write straight through with no range check here, so negative or zero values reach
   * DrafterJNI unchanged.
   */
  public void setCents(int value) {
    DrafterJNI.CardSinglePrice_cents_set(swigCPtr, this, value);
  }

  public int getCents() {
    return DrafterJNI.CardSinglePrice_cents_get(swigCPtr, this);
  }

  public void setQty(int value) {
    DrafterJNI.CardSinglePrice_qty_set(swigCPtr, this, value);
  }

  public int getQty() {
    return DrafterJNI.CardSinglePrice_qty_get(swigCPtr, this);
  }

  /**
   * The link string is passed as given; null is not filtered out on the Java side.
   */
  public void setLink(String value) {
    DrafterJNI.CardSinglePrice_link_set(swigCPtr, this, value);
  }

  public String getLink() {
    return DrafterJNI.CardSinglePrice_link_get(swigCPtr, this);
  }

}
