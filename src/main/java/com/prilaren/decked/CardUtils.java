/*
 * Four static methods each return a URL string built for a Card. Each passes the card's handle and
 * object to DrafterJNI and needs no CardUtils instance. The public constructor still creates an
 * owned object, and delete() or finalize() releases it once.
 */
package com.prilaren.decked;

public class CardUtils {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Card.getCPtr maps a null card to handle 0, which is sent along with the null reference.
   */
  public static String gathererUrl(Card card) {
    return DrafterJNI.CardUtils_gathererUrl(Card.getCPtr(card), card);
  }

  public static String imageSdUrl(Card card) {
    return DrafterJNI.CardUtils_imageSdUrl(Card.getCPtr(card), card);
  }

  public static String imageHdUrl(Card card) {
    return DrafterJNI.CardUtils_imageHdUrl(Card.getCPtr(card), card);
  }

  public static String cardSharkChartUrl(Card card) {
    return DrafterJNI.CardUtils_cardSharkChartUrl(Card.getCPtr(card), card);
  }

  /**
   * Creating an instance is not needed to call the static URL methods. An instance only ties an
   * owned object to this wrapper.
   */
  public CardUtils() {
    this(DrafterJNI.new_CardUtils(), true);
  }

}
