/*
 * Wraps a card set whose methods take quantities. Cards are added singly, from another set or from
 * a CardList, and removed or counted by name. getCards writes into a CardList the caller supplies.
 * iterator() returns an owned CardSetIterator that the caller releases through delete() or
 * finalization.
 */
package com.prilaren.decked;

public class CardSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before releasing, and the handle is always zeroed. Repeated
   * delete() calls, or finalize() after delete(), do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardSet() {
    this(DrafterJNI.new_CardSet__SWIG_0(), true);
  }

  /**
   * Builds a new, owned native set from other; a null other is passed as pointer 0.
   */
  public CardSet(CardSet other) {
    this(DrafterJNI.new_CardSet__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return DrafterJNI.CardSet_isEmpty(swigCPtr, this);
  }

  /**
   * card goes as handle plus object, with null mapped to 0. qty is passed unchanged and the
   * boolean result comes from DrafterJNI.
   */
  public boolean addCard(Card card, int qty) {
    return DrafterJNI.CardSet_addCard(swigCPtr, this, Card.getCPtr(card), card, qty);
  }

  /**
   * other crosses by handle, so passing null sends 0.
   */
  public void addAll(CardSet other) {
    DrafterJNI.CardSet_addAll(swigCPtr, this, getCPtr(other), other);
  }

  public void addList(CardList list) {
    DrafterJNI.CardSet_addList(swigCPtr, this, CardList.getCPtr(list), list);
  }

  /**
   * Removal and cardQty are keyed by the card name string, not by a Card object.
   */
  public void removeCard(String cardName, int qty) {
    DrafterJNI.CardSet_removeCard(swigCPtr, this, cardName, qty);
  }

  public int cardQty(String cardName) {
    return DrafterJNI.CardSet_cardQty(swigCPtr, this, cardName);
  }

  public void getCards(CardList list) {
    DrafterJNI.CardSet_getCards(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public int totalQty() {
    return DrafterJNI.CardSet_totalQty(swigCPtr, this);
  }

  public void removeAll() {
    DrafterJNI.CardSet_removeAll(swigCPtr, this);
  }

  /**
   * The iterator is created with ownership true, unlike most returned wrappers in these files. Its
   * delete() therefore releases the iterator object.
   */
  public CardSetIterator iterator() {
    return new CardSetIterator(DrafterJNI.CardSet_iterator(swigCPtr, this), true);
  }

}
