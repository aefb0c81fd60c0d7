/*
 * Java handle to a native deck, holding a raw pointer and a flag saying whether this handle must
 * free it. The no-argument and copy constructors create native objects owned by the handle.
 * delete, called directly or from finalize, releases an owned object once and zeroes the pointer.
 */
package com.prilaren.decked;

public class Deck {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Deck(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, so native calls get a null pointer instead of failing here.
   */
  protected static long getCPtr(Deck obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards, so a second
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_Deck(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Deck() {
    this(DrafterJNI.new_Deck__SWIG_0(), true);
  }

  public Deck(Deck other) {
    this(DrafterJNI.new_Deck__SWIG_1(Deck.getCPtr(other), other), true);
  }

  public String notes() {
    return DrafterJNI.Deck_notes(swigCPtr, this);
  }

  public void setNotes(String notes) {
    DrafterJNI.Deck_setNotes(swigCPtr, this, notes);
  }

  /**
   * main and sb both wrap their result with ownership false, so the new CardSet handle is not the
   * one responsible for freeing what it points to.
   */
  public CardSet main() {
    return new CardSet(DrafterJNI.Deck_main__SWIG_0(swigCPtr, this), false);
  }

  public CardSet sb() {
    return new CardSet(DrafterJNI.Deck_sb__SWIG_0(swigCPtr, this), false);
  }

}
