/*
 * Wraps a native loader built from a Deck and a CardDatabase and owned by this handle. loadDec and
 * loadMwDec each pass a whole string to that one native loader. warningsCount and warnings read
 * their results back from the same pointer.
 */
package com.prilaren.decked;

public class DeckLoader {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DeckLoader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeckLoader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native loader only when this handle owns it, then zeroes the pointer so repeated
   * calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_DeckLoader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both arguments travel with their pointers. A null argument is sent as 0 by its getCPtr.
   */
  public DeckLoader(Deck deck_p, CardDatabase db) {
    this(DrafterJNI.new_DeckLoader(Deck.getCPtr(deck_p), deck_p, CardDatabase.getCPtr(db), db), true);
  }

  public void loadDec(String data) {
    DrafterJNI.DeckLoader_loadDec(swigCPtr, this, data);
  }

  public void loadMwDec(String data) {
    DrafterJNI.DeckLoader_loadMwDec(swigCPtr, this, data);
  }

  public int warningsCount() {
    return DrafterJNI.DeckLoader_warningsCount(swigCPtr, this);
  }

  public String warnings() {
    return DrafterJNI.DeckLoader_warnings(swigCPtr, this);
  }

}
