/*
 * Holds a set of price sources and a property store loaded from a cache path. It hands out
 * CardPriceSource wrappers by index or by id. Every wrapper it returns is built with ownership
 * false, so it borrows the object rather than owning it. Each call builds a fresh wrapper, so two
 * lookups of one source give distinct Java objects.
 */
package com.prilaren.decked;

public class CardPriceSourceManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardPriceSourceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardPriceSourceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only a manager built through the public constructor owns its object. A wrapper built through
   * the protected constructor with false just drops its handle here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardPriceSourceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardPriceSourceManager() {
    this(DrafterJNI.new_CardPriceSourceManager(), true);
  }

  public int sourceCount() {
    return DrafterJNI.CardPriceSourceManager_sourceCount(swigCPtr, this);
  }

  /**
   * No zero check is made, so the result is never null. A 0 handle still comes back wrapped in a
   * CardPriceSource.
   */
  public CardPriceSource getSource(int index) {
    return new CardPriceSource(DrafterJNI.CardPriceSourceManager_getSource(swigCPtr, this, index), false);
  }

  public void loadProps(String cachePath) {
    DrafterJNI.CardPriceSourceManager_loadProps(swigCPtr, this, cachePath);
  }

  public String getProp(String key) {
    return DrafterJNI.CardPriceSourceManager_getProp(swigCPtr, this, key);
  }

  /**
   * Like getSource, this wraps the returned handle without a zero check and without taking
   * ownership.
   */
  public CardPriceSource getSourceById(String sourceId) {
    return new CardPriceSource(DrafterJNI.CardPriceSourceManager_getSourceById(swigCPtr, this, sourceId), false);
  }

}
