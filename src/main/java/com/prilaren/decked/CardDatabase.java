/*
 * Wraps a native card database through a long handle, using the same ownership and delete rules as
 * the other wrappers. The database is opened either by path or from an existing sqlite3 handle.
 * Lookups fill an output object the caller supplies, such as a Card, SearchCardResults,
 * CardProdMana or CardDraftRec, through that object's handle. The boolean result comes from native
 * code. Collections are used through an int id from attachColl, and beginTransaction and
 * commitTransaction are forwarded as separate calls.
 */
package com.prilaren.decked;

public class CardDatabase {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CardDatabase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardDatabase obj) {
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
        DrafterJNI.delete_CardDatabase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates an owned native database that opens nothing; one of the open methods sets its
   * source.
   */
  public CardDatabase() {
    this(DrafterJNI.new_CardDatabase(), true);
  }

  /**
   * open and openReadWrite both return the native result as a boolean and differ only in the
   * native function they call.
   */
  public boolean open(String path) {
    return DrafterJNI.CardDatabase_open(swigCPtr, this, path);
  }

  public boolean openReadWrite(String path) {
    return DrafterJNI.CardDatabase_openReadWrite(swigCPtr, this, path);
  }

  /**
   * Passes the raw sqlite3 handle, or 0 for null, and gives back no result.
   */
  public void openPtr(SWIGTYPE_p_sqlite3 database) {
    DrafterJNI.CardDatabase_openPtr(swigCPtr, this, SWIGTYPE_p_sqlite3.getCPtr(database));
  }

  /**
   * card is an output: native code writes into the object behind its handle, so the caller creates
   * the Card first; a null card is passed as handle 0.
   */
  public boolean findCard(int id, Card card) {
    return DrafterJNI.CardDatabase_findCard(swigCPtr, this, id, Card.getCPtr(card), card);
  }

  /**
   * No result is returned; matches go into results, which the caller allocates beforehand.
   */
  public void findAllByName(String search, SearchCardResults results) {
    DrafterJNI.CardDatabase_findAllByName(swigCPtr, this, search, SearchCardResults.getCPtr(results), results);
  }

  public boolean findCardByName(String name, Card card) {
    return DrafterJNI.CardDatabase_findCardByName(swigCPtr, this, name, Card.getCPtr(card), card);
  }

  public boolean findCardByNameAndSet(String name, String set, Card card) {
    return DrafterJNI.CardDatabase_findCardByNameAndSet(swigCPtr, this, name, set, Card.getCPtr(card), card);
  }

  /**
   * Both params and results go by handle; results is the output.
   */
  public void searchCards(SearchCardParams params, SearchCardResults results) {
    DrafterJNI.CardDatabase_searchCards(swigCPtr, this, SearchCardParams.getCPtr(params), params, SearchCardResults.getCPtr(results), results);
  }

  public boolean loadCardProdMana(int mvid, CardProdMana prodMana) {
    return DrafterJNI.CardDatabase_loadCardProdMana(swigCPtr, this, mvid, CardProdMana.getCPtr(prodMana), prodMana);
  }

  /**
   * A zero handle yields null; any other handle gets a non-owning wrapper, so dropping it frees
   * nothing.
   */
  public SWIGTYPE_p_void dbptr() {
    long cPtr = DrafterJNI.CardDatabase_dbptr(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The returned int is the id that setCollQty and detachColl expect.
   */
  public int attachColl() {
    return DrafterJNI.CardDatabase_attachColl(swigCPtr, this);
  }

  public void detachColl(int collId) {
    DrafterJNI.CardDatabase_detachColl(swigCPtr, this, collId);
  }

  /**
   * collId comes from attachColl, and the card is keyed by mvid.
   */
  public void setCollQty(int collId, int mvid, int qty) {
    DrafterJNI.CardDatabase_setCollQty(swigCPtr, this, collId, mvid, qty);
  }

  /**
   * Pair with commitTransaction; this wrapper only forwards both calls, so the caller keeps them
   * paired.
   */
  public void beginTransaction() {
    DrafterJNI.CardDatabase_beginTransaction(swigCPtr, this);
  }

  public void commitTransaction() {
    DrafterJNI.CardDatabase_commitTransaction(swigCPtr, this);
  }

  /**
   * rec is filled in place like the Card outputs above.
   */
  public boolean getCardDraftRec(int id, CardDraftRec rec) {
    return DrafterJNI.CardDatabase_getCardDraftRec(swigCPtr, this, id, CardDraftRec.getCPtr(rec), rec);
  }

}
