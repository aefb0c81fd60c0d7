/*
 * Wraps a price cache object created from a cache file name and reached through a long handle.
 * savePrice and getPrice pass that handle, this wrapper, and the CardPrice handle and object to
 * DrafterJNI. delete() releases the object once, when this wrapper owns it, and then sets the
 * handle to 0, so any later call passes 0.
 */
package com.prilaren.decked;

public class CardPriceCache {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardPriceCache(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0, so callers can pass null without a check on the Java side.
   */
  protected static long getCPtr(CardPriceCache obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the release call, and the handle is zeroed afterwards.
   * This way finalize() after an explicit delete() finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardPriceCache(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardPriceCache(String cacheFile) {
    this(DrafterJNI.new_CardPriceCache(cacheFile), true);
  }

  public void savePrice(CardPrice price) {
    DrafterJNI.CardPriceCache_savePrice(swigCPtr, this, CardPrice.getCPtr(price), price);
  }

  /**
   * The price goes across as both its handle and its object. A null price is sent as handle 0
   * together with null, and the boolean result comes straight back from DrafterJNI.
   */
  public boolean getPrice(String id, int source, CardPrice price) {
    return DrafterJNI.CardPriceCache_getPrice(swigCPtr, this, id, source, CardPrice.getCPtr(price), price);
  }

}
