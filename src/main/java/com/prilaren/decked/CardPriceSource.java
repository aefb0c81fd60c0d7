/*
 * Exposes one price source: its id, name, currency and description strings, plus calls that build
 * card and bulk URLs, parse a URL into a CardPrice and format a count. Each call forwards the
 * handle with its arguments to DrafterJNI. CardPriceSourceManager builds these wrappers with
 * ownership false, so delete() on them only zeroes the handle and releases nothing.
 */
package com.prilaren.decked;

public class CardPriceSource {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardPriceSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardPriceSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the wrapper is collected. Because delete() zeroes the handle on its first
   * call, a later explicit call is harmless.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardPriceSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String id() {
    return DrafterJNI.CardPriceSource_id(swigCPtr, this);
  }

  public String name() {
    return DrafterJNI.CardPriceSource_name(swigCPtr, this);
  }

  public String currency() {
    return DrafterJNI.CardPriceSource_currency(swigCPtr, this);
  }

  public String desc() {
    return DrafterJNI.CardPriceSource_desc(swigCPtr, this);
  }

  /**
   * A null card is sent as handle 0 alongside null, since Card.getCPtr maps null to 0.
   */
  public String url(Card card) {
    return DrafterJNI.CardPriceSource_url(swigCPtr, this, Card.getCPtr(card), card);
  }

  /**
   * url, price and every are passed through unchanged, and the boolean result comes directly from
   * DrafterJNI.
   */
  public boolean parse(String url, CardPrice price, int every) {
    return DrafterJNI.CardPriceSource_parse(swigCPtr, this, url, CardPrice.getCPtr(price), price, every);
  }

  public boolean hasBulkUrl() {
    return DrafterJNI.CardPriceSource_hasBulkUrl(swigCPtr, this);
  }

  /**
   * The list crosses by handle. A null list becomes handle 0.
   */
  public String bulkUrl(CardList list) {
    return DrafterJNI.CardPriceSource_bulkUrl(swigCPtr, this, CardList.getCPtr(list), list);
  }

  public String format(int count) {
    return DrafterJNI.CardPriceSource_format(swigCPtr, this, count);
  }

}
