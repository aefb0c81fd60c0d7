/*
 * Sorts CardList and Deck contents by rarity, type, color, cost or name. It also carries sort
 * settings that stay with the sorter object: a CardSortType, free text, a deck and a collection.
 * The sort type crosses as an int code, converted with CardSortType.swigToEnum and swigValue().
 * Indexed results are read with listCount, list(i), isSideboardList(i) and isMissingList(i), and
 * flatten writes into a caller's CardList under two int limits.
 */
package com.prilaren.decked;

public class CardSorter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardSorter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardSorter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only a sorter made by the public constructor owns its object. delete() releases it once and
   * then zeroes the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardSorter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardSorter() {
    this(DrafterJNI.new_CardSorter(), true);
  }

  /**
   * Each sort call passes the list or deck as handle plus object. A null argument becomes handle
   * 0.
   */
  public void sortListByRarity(CardList list) {
    DrafterJNI.CardSorter_sortListByRarity(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public void sortListByType(CardList list) {
    DrafterJNI.CardSorter_sortListByType(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public void sortListByColor(CardList list) {
    DrafterJNI.CardSorter_sortListByColor(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public void sortListByCost(CardList list) {
    DrafterJNI.CardSorter_sortListByCost(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public void sortDeckByColor(Deck deck) {
    DrafterJNI.CardSorter_sortDeckByColor(swigCPtr, this, Deck.getCPtr(deck), deck);
  }

  public void sortDeckByCost(Deck deck) {
    DrafterJNI.CardSorter_sortDeckByCost(swigCPtr, this, Deck.getCPtr(deck), deck);
  }

  public void sortDeckByType(Deck deck) {
    DrafterJNI.CardSorter_sortDeckByType(swigCPtr, this, Deck.getCPtr(deck), deck);
  }

  public void sortDeckByName(Deck deck) {
    DrafterJNI.CardSorter_sortDeckByName(swigCPtr, this, Deck.getCPtr(deck), deck);
  }

  public void sortDeckByRarity(Deck deck) {
    DrafterJNI.CardSorter_sortDeckByRarity(swigCPtr, this, Deck.getCPtr(deck), deck);
  }

  /**
   * The stored code is mapped back to a constant. A code outside 0 to 13 makes swigToEnum throw
   * IllegalArgumentException.
   */
  public CardSortType getSortType() {
    return CardSortType.swigToEnum(DrafterJNI.CardSorter_getSortType(swigCPtr, this));
  }

  /**
   * A null value throws NullPointerException at value.swigValue() before anything reaches
   * DrafterJNI.
   */
  public void setSortType(CardSortType value) {
    DrafterJNI.CardSorter_setSortType(swigCPtr, this, value.swigValue());
  }

  public String getSortText() {
    return DrafterJNI.CardSorter_getSortText(swigCPtr, this);
  }

  public void setSortText(String value) {
    DrafterJNI.CardSorter_setSortText(swigCPtr, this, value);
  }

  /**
   * Returns null for a 0 handle. Otherwise it returns a new Deck wrapper built with ownership
   * false, so deleting it leaves the deck in place.
   */
  public Deck getSortDeck() {
    long cPtr = DrafterJNI.CardSorter_getSortDeck(swigCPtr, this);
    return (cPtr == 0) ? null : new Deck(cPtr, false);
  }

  /**
   * Same zero-to-null rule as getSortDeck, with a non-owning wrapper.
   */
  public SWIGTYPE_p_Decked__CardCollection getSortColl() {
    long cPtr = DrafterJNI.CardSorter_getSortColl(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_Decked__CardCollection(cPtr, false);
  }

  public void setSortColl(SWIGTYPE_p_CardCollection value) {
    DrafterJNI.CardSorter_setSortColl(swigCPtr, this, SWIGTYPE_p_CardCollection.getCPtr(value));
  }

  /**
   * Static, so the count and the titles come from DrafterJNI without any sorter handle.
   */
  public static int simpleSortsCount() {
    return DrafterJNI.CardSorter_simpleSortsCount();
  }

  public static String simpleSortsTitle(int index) {
    return DrafterJNI.CardSorter_simpleSortsTitle(index);
  }

  /**
   * Both db and deck go across as handle-and-object pairs, with null mapped to handle 0.
   */
  public void sortDeck(CardDatabase db, Deck deck) {
    DrafterJNI.CardSorter_sortDeck(swigCPtr, this, CardDatabase.getCPtr(db), db, Deck.getCPtr(deck), deck);
  }

  public int listCount() {
    return DrafterJNI.CardSorter_listCount(swigCPtr, this);
  }

  /**
   * No zero check here, so the result is never null. The CardList wrapper does not own the list it
   * points to.
   */
  public CardList list(int i) {
    return new CardList(DrafterJNI.CardSorter_list(swigCPtr, this, i), false);
  }

  public boolean isSideboardList(int i) {
    return DrafterJNI.CardSorter_isSideboardList(swigCPtr, this, i);
  }

  public boolean isMissingList(int i) {
    return DrafterJNI.CardSorter_isMissingList(swigCPtr, this, i);
  }

  /**
   * listMax and sideMax are passed unchanged. The int result comes directly from DrafterJNI.
   */
  public int flatten(CardList list, int listMax, int sideMax) {
    return DrafterJNI.CardSorter_flatten(swigCPtr, this, CardList.getCPtr(list), list, listMax, sideMax);
  }

}
