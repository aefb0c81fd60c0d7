/*
 * Wraps a native, named, ordered list of cards. Cards go in as Card handles and are read back by
 * index as non-owning Card wrappers. Sorting and shuffling reorder the list in native code, which
 * changes which card each index returns. Ownership and delete() follow the same pattern as Card.
 */
package com.prilaren.decked;

public class CardList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CardList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardList() {
    // Allocates an empty native list that this wrapper owns.
    this(DrafterJNI.new_CardList__SWIG_0(), true);
  }

  public CardList(CardList other) {
    // Creates an owned native list from other's handle; a null other passes 0.
    this(DrafterJNI.new_CardList__SWIG_1(CardList.getCPtr(other), other), true);
  }

  public String name() {
    return DrafterJNI.CardList_name(swigCPtr, this);
  }

  public void setName(String name) {
    DrafterJNI.CardList_setName(swigCPtr, this, name);
  }

  /**
   * Fills this existing list from other, whereas the copy constructor creates a new list.
   */
  public void copy(CardList other) {
    DrafterJNI.CardList_copy(swigCPtr, this, CardList.getCPtr(other), other);
  }

  /**
   * addCard appends; addCardAt places the card at idx. Both pass the card by handle, so a null
   * card becomes 0.
   */
  public void addCard(Card card) {
    DrafterJNI.CardList_addCard(swigCPtr, this, Card.getCPtr(card), card);
  }

  public void addCardAt(Card card, int idx) {
    DrafterJNI.CardList_addCardAt(swigCPtr, this, Card.getCPtr(card), card, idx);
  }

  /**
   * idx uses the same indexing as card(idx).
   */
  public void removeAt(int idx) {
    DrafterJNI.CardList_removeAt(swigCPtr, this, idx);
  }

  public void removeAll() {
    DrafterJNI.CardList_removeAll(swigCPtr, this);
  }

  /**
   * count() and qty() are separate native queries on the list.
   */
  public int count() {
    return DrafterJNI.CardList_count(swigCPtr, this);
  }

  public int qty() {
    return DrafterJNI.CardList_qty(swigCPtr, this);
  }

  /**
   * The Card is built with ownership false, so delete() on it only zeroes its own handle and frees
   * nothing.
   */
  public Card card(int idx) {
    return new Card(DrafterJNI.CardList_card(swigCPtr, this, idx), false);
  }

  /**
   * Returns an int index that can be used with card(idx) or removeAt.
   */
  public int idxOfMvid(int mvid) {
    return DrafterJNI.CardList_idxOfMvid(swigCPtr, this, mvid);
  }

  /**
   * Each of the three reorderings runs in native code, so indices taken earlier may point at other
   * cards afterwards.
   */
  public void standardSort() {
    DrafterJNI.CardList_standardSort(swigCPtr, this);
  }

  public void sortByName() {
    DrafterJNI.CardList_sortByName(swigCPtr, this);
  }

  public void shuffle() {
    DrafterJNI.CardList_shuffle(swigCPtr, this);
  }

}
