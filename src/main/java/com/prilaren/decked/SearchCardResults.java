/*
 * A Java handle on a native result set holding card ids (mvid values) and strings, which callers
 * read back by index and count. Each method forwards swigCPtr and this to DrafterJNI. Release
 * works as in the other handles: delete frees the native object only when swigCMemOwn is set, and
 * in every case zeroes swigCPtr.
 */
package com.prilaren.decked;

public class SearchCardResults {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchCardResults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchCardResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is cleared before the native free, so a repeated delete cannot free the object
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_SearchCardResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SearchCardResults() {
    this(DrafterJNI.new_SearchCardResults(), true);
  }

  public void addMvid(int mvid) {
    DrafterJNI.SearchCardResults_addMvid(swigCPtr, this, mvid);
  }

  public int getMvid(int index) {
    return DrafterJNI.SearchCardResults_getMvid(swigCPtr, this, index);
  }

  public int sum() {
    return DrafterJNI.SearchCardResults_sum(swigCPtr, this);
  }

  public int count() {
    return DrafterJNI.SearchCardResults_count(swigCPtr, this);
  }

  public boolean getCard(CardDatabase db, int index, Card card) {
    // Both the native pointers and the Java objects for db and card are passed across; getCPtr
    // turns a null db or card into pointer 0. The boolean result comes from the native call.
    return DrafterJNI.SearchCardResults_getCard(swigCPtr, this, CardDatabase.getCPtr(db), db, index, Card.getCPtr(card), card);
  }

  public boolean hasNextPage() {
    return DrafterJNI.SearchCardResults_hasNextPage(swigCPtr, this);
  }

  public boolean hasPrevPage() {
    return DrafterJNI.SearchCardResults_hasPrevPage(swigCPtr, this);
  }

  public String getCardName(int index) {
    return DrafterJNI.SearchCardResults_getCardName(swigCPtr, this, index);
  }

  public int stringCount() {
    return DrafterJNI.SearchCardResults_stringCount(swigCPtr, this);
  }

  public void addString(String value) {
    DrafterJNI.SearchCardResults_addString(swigCPtr, this, value);
  }

  public String getString(int index) {
    return DrafterJNI.SearchCardResults_getString(swigCPtr, this, index);
  }

}
