/*
 * A Java handle on a native card-search parameter object. Every setter, sort and search call
 * forwards swigCPtr and this to a DrafterJNI native function, so all the query state lives on the
 * native side. The public constructor allocates a native object and owns it. The protected
 * constructor wraps an existing pointer with the ownership flag it is given. delete, called
 * directly or from finalize, frees the native object only when this wrapper owns it, then zeroes
 * the pointer.
 */
package com.prilaren.decked;

public class SearchCardParams {
  /**
   * Address of the native object; 0 means there is none or it has already been released.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object. It is cleared before the native free, so a
   * second delete cannot free the object again.
   */
  protected boolean swigCMemOwn;

  protected SearchCardParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchCardParams obj) {
    // A null wrapper maps to pointer 0 on the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized, so finalize and an explicit call cannot run the release at the same time.
   * swigCPtr is zeroed even for an unowned object, which detaches it without freeing it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_SearchCardParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SearchCardParams() {
    // Passing true makes delete free the native object allocated here.
    this(DrafterJNI.new_SearchCardParams(), true);
  }

  public String serialize() {
    return DrafterJNI.SearchCardParams_serialize(swigCPtr, this);
  }

  public void deserialize(String serialized) {
    DrafterJNI.SearchCardParams_deserialize(swigCPtr, this, serialized);
  }

  public void setLimit(int limit) {
    DrafterJNI.SearchCardParams_setLimit(swigCPtr, this, limit);
  }

  public void setFetchName(boolean fetch) {
    DrafterJNI.SearchCardParams_setFetchName(swigCPtr, this, fetch);
  }

  public void setWhereClause(String where) {
    DrafterJNI.SearchCardParams_setWhereClause(swigCPtr, this, where);
  }

  public void addSearch(String sql, String value) {
    DrafterJNI.SearchCardParams_addSearch(swigCPtr, this, sql, value);
  }

  public boolean isSearchSet(String sql, String value) {
    return DrafterJNI.SearchCardParams_isSearchSet(swigCPtr, this, sql, value);
  }

  public void setExpansion(String expansion) {
    DrafterJNI.SearchCardParams_setExpansion(swigCPtr, this, expansion);
  }

  public void sortByCmc() {
    DrafterJNI.SearchCardParams_sortByCmc(swigCPtr, this);
  }

  public void sortByColor() {
    DrafterJNI.SearchCardParams_sortByColor(swigCPtr, this);
  }

  public void sortByName() {
    DrafterJNI.SearchCardParams_sortByName(swigCPtr, this);
  }

  public void setUnique(boolean unique) {
    DrafterJNI.SearchCardParams_setUnique(swigCPtr, this, unique);
  }

  public void setSearchName(String name) {
    DrafterJNI.SearchCardParams_setSearchName(swigCPtr, this, name);
  }

  public void setSearchText(String text) {
    DrafterJNI.SearchCardParams_setSearchText(swigCPtr, this, text);
  }

  public void searchCollNa() {
    DrafterJNI.SearchCardParams_searchCollNa(swigCPtr, this);
  }

  public void searchCollQty(int colId) {
    DrafterJNI.SearchCardParams_searchCollQty(swigCPtr, this, colId);
  }

  public void searchCollNoQty(int colId) {
    DrafterJNI.SearchCardParams_searchCollNoQty(swigCPtr, this, colId);
  }

  public void sumCollQty() {
    DrafterJNI.SearchCardParams_sumCollQty(swigCPtr, this);
  }

  public void searchCollSets() {
    DrafterJNI.SearchCardParams_searchCollSets(swigCPtr, this);
  }

  public int getPage() {
    return DrafterJNI.SearchCardParams_getPage(swigCPtr, this);
  }

  public void setPage(int page) {
    DrafterJNI.SearchCardParams_setPage(swigCPtr, this, page);
  }

}
