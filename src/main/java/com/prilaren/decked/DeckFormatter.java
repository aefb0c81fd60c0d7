/*
 * Exports a deck as strings in several formats (text, HTML and others) through a native formatter
 * created from a Deck and owned by this handle. Every call forwards swigCPtr together with this
 * wrapper. Calls that take a CardSorter pass both its pointer and the object itself.
 */
package com.prilaren.decked;

public class DeckFormatter {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DeckFormatter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeckFormatter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning handle calls delete_DeckFormatter. After the first call the pointer is 0, so
   * later calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DeckFormatter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The deck is passed with its pointer so the wrapper stays reachable during the native
   * constructor call. A null deck is sent as pointer 0 by Deck.getCPtr.
   */
  public DeckFormatter(Deck deck) {
    this(DrafterJNI.new_DeckFormatter(Deck.getCPtr(deck), deck), true);
  }

  public void setTextSignature(String signature) {
    DrafterJNI.DeckFormatter_setTextSignature(swigCPtr, this, signature);
  }

  /**
   * The text argument and the sorter are handed straight to the native export together with this
   * formatter's pointer.
   */
  public String exportText(String text, CardSorter cardSorter_p) {
    return DrafterJNI.DeckFormatter_exportText(swigCPtr, this, text, CardSorter.getCPtr(cardSorter_p), cardSorter_p);
  }

  public String exportHtml(CardSorter cardSorter_p) {
    return DrafterJNI.DeckFormatter_exportHtml(swigCPtr, this, CardSorter.getCPtr(cardSorter_p), cardSorter_p);
  }

  public String exportDec() {
    return DrafterJNI.DeckFormatter_exportDec(swigCPtr, this);
  }

  public String exportMtgoText() {
    return DrafterJNI.DeckFormatter_exportMtgoText(swigCPtr, this);
  }

}
