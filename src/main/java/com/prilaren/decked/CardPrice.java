/*
 * Wraps a native price record: an mvid, regular and foil CardSinglePrice values, a price time and
 * a source string. It converts to and from a string through serialize, deserialize and the String
 * constructor. Staleness, age and foil-approximation queries are computed in native code from the
 * record. Ownership and delete() follow the same pattern as Card.
 */
package com.prilaren.decked;

public class CardPrice {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CardPrice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardPrice obj) {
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
        DrafterJNI.delete_CardPrice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The mvid setter and getter read and write one native int field.
   */
  public void setMvid(int value) {
    DrafterJNI.CardPrice_mvid_set(swigCPtr, this, value);
  }

  public int getMvid() {
    return DrafterJNI.CardPrice_mvid_get(swigCPtr, this);
  }

  /**
   * Passes value's handle, so null becomes 0; the foil setter works the same way.
   */
  public void setRegularPrice(CardSinglePrice value) {
    DrafterJNI.CardPrice_regularPrice_set(swigCPtr, this, CardSinglePrice.getCPtr(value), value);
  }

  /**
   * A zero handle gives null; any other handle gets a non-owning wrapper, which frees nothing when
   * deleted. getFoilPrice follows the same rule.
   */
  public CardSinglePrice getRegularPrice() {
    long cPtr = DrafterJNI.CardPrice_regularPrice_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CardSinglePrice(cPtr, false);
  }

  public void setFoilPrice(CardSinglePrice value) {
    DrafterJNI.CardPrice_foilPrice_set(swigCPtr, this, CardSinglePrice.getCPtr(value), value);
  }

  public CardSinglePrice getFoilPrice() {
    long cPtr = DrafterJNI.CardPrice_foilPrice_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CardSinglePrice(cPtr, false);
  }

  /**
   * The time value goes by its handle.
   */
  public void setPriceTime(SWIGTYPE_p_time_t value) {
    DrafterJNI.CardPrice_priceTime_set(swigCPtr, this, SWIGTYPE_p_time_t.getCPtr(value));
  }

  public SWIGTYPE_p_time_t getPriceTime() {
    // The true flag is ignored: the returned wrapper has no delete() and frees nothing.
    return new SWIGTYPE_p_time_t(DrafterJNI.CardPrice_priceTime_get(swigCPtr, this), true);
  }

  /**
   * The source field is read and written as a String through native accessors.
   */
  public void setSource(String value) {
    DrafterJNI.CardPrice_source_set(swigCPtr, this, value);
  }

  public String getSource() {
    return DrafterJNI.CardPrice_source_get(swigCPtr, this);
  }

  /**
   * Allocates an empty record owned by this wrapper.
   */
  public CardPrice() {
    this(DrafterJNI.new_CardPrice__SWIG_0(), true);
  }

  public CardPrice(String serialized) {
    // Builds a new owned record from serialized in a single native call.
    this(DrafterJNI.new_CardPrice__SWIG_1(serialized), true);
  }

  /**
   * Produces the string form that the String constructor and deserialize accept.
   */
  public String serialize() {
    return DrafterJNI.CardPrice_serialize(swigCPtr, this);
  }

  /**
   * Loads serialized into this existing record, where the String constructor makes a new one.
   */
  public void deserialize(String serialized) {
    DrafterJNI.CardPrice_deserialize(swigCPtr, this, serialized);
  }

  /**
   * isStale, isValid, priceTimeAgo and priceTiming are each a separate native query on the record.
   */
  public boolean isStale() {
    return DrafterJNI.CardPrice_isStale(swigCPtr, this);
  }

  public boolean isValid() {
    return DrafterJNI.CardPrice_isValid(swigCPtr, this);
  }

  public int priceTimeAgo() {
    return DrafterJNI.CardPrice_priceTimeAgo(swigCPtr, this);
  }

  public int priceTiming() {
    return DrafterJNI.CardPrice_priceTiming(swigCPtr, this);
  }

  /**
   * foilApproxCents and isFoilApprox come from two separate native calls.
   */
  public int foilApproxCents() {
    return DrafterJNI.CardPrice_foilApproxCents(swigCPtr, this);
  }

  public boolean isFoilApprox() {
    return DrafterJNI.CardPrice_isFoilApprox(swigCPtr, this);
  }

  /**
   * Sets the record's time in native code and takes no argument.
   */
  public void setCurrentTime() {
    DrafterJNI.CardPrice_setCurrentTime(swigCPtr, this);
  }

}
