/*
 * Wraps a native record holding a rating, an author and a writeup. Each getter and setter forwards
 * to a DrafterJNI field accessor. Ownership and delete() follow the same pattern as Card: only an
 * owning wrapper frees the native record, once.
 */
package com.prilaren.decked;

public class CardDraftRec {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CardDraftRec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardDraftRec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clears the flag first, and always leaves the handle at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardDraftRec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each setter writes one native field, which its getter reads back.
   */
  public void setRating(int value) {
    DrafterJNI.CardDraftRec_rating_set(swigCPtr, this, value);
  }

  public int getRating() {
    return DrafterJNI.CardDraftRec_rating_get(swigCPtr, this);
  }

  public void setAuthor(String value) {
    DrafterJNI.CardDraftRec_author_set(swigCPtr, this, value);
  }

  public String getAuthor() {
    return DrafterJNI.CardDraftRec_author_get(swigCPtr, this);
  }

  public void setWriteup(String value) {
    DrafterJNI.CardDraftRec_writeup_set(swigCPtr, this, value);
  }

  public String getWriteup() {
    return DrafterJNI.CardDraftRec_writeup_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper, ready to be passed to
   * CardDatabase.getCardDraftRec.
   */
  public CardDraftRec() {
    this(DrafterJNI.new_CardDraftRec(), true);
  }

}
