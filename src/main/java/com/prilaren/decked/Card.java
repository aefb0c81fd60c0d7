/*
 * Wraps a native card through a long handle, and each accessor forwards that handle to a
 * DrafterJNI function. Whether delete() frees the native object depends on the ownership flag.
 * Cards made with the public constructor own their native object. Cards built with the flag set to
 * false only borrow theirs. delete() is synchronized and can be called more than once, and
 * finalize() calls it on collection.
 */
package com.prilaren.decked;

public class Card {
  /**
   * True only when this wrapper must free the native card; it is cleared before the free, so a
   * second delete() cannot free the object again.
   */
  protected boolean swigCMemOwn;
  /**
   * Native handle; delete() sets it to 0, and accessors called after that pass 0 to native code.
   */
  private long swigCPtr;

  protected Card(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null Card reaches native code as handle 0.
   */
  protected static long getCPtr(Card obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Frees on collection; after an explicit delete() the handle is already 0, so nothing is done.
    delete();
  }

  /**
   * The order is: clear ownership, free the native card, then zero the handle. A borrowed wrapper
   * skips the free and only zeroes its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_Card(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native card and takes ownership of it, so delete() or finalize() will free it.
   */
  public Card() {
    this(DrafterJNI.new_Card(), true);
  }

  public boolean isEmpty() {
    return DrafterJNI.Card_isEmpty(swigCPtr, this);
  }

  public String name() {
    return DrafterJNI.Card_name(swigCPtr, this);
  }

  public String text() {
    return DrafterJNI.Card_text(swigCPtr, this);
  }

  public String expansion() {
    return DrafterJNI.Card_expansion(swigCPtr, this);
  }

  public String power() {
    return DrafterJNI.Card_power(swigCPtr, this);
  }

  public String toughness() {
    return DrafterJNI.Card_toughness(swigCPtr, this);
  }

  public String type() {
    return DrafterJNI.Card_type(swigCPtr, this);
  }

  public String rarity() {
    return DrafterJNI.Card_rarity(swigCPtr, this);
  }

  public String manaCost() {
    return DrafterJNI.Card_manaCost(swigCPtr, this);
  }

  public int cmc() {
    return DrafterJNI.Card_cmc(swigCPtr, this);
  }

  public String typeAndPt() {
    return DrafterJNI.Card_typeAndPt(swigCPtr, this);
  }

  public int transformMvid() {
    return DrafterJNI.Card_transformMvid(swigCPtr, this);
  }

  public String specialType() {
    return DrafterJNI.Card_specialType(swigCPtr, this);
  }

  public boolean isNightSide() {
    return DrafterJNI.Card_isNightSide(swigCPtr, this);
  }

  public boolean isDaySide() {
    return DrafterJNI.Card_isDaySide(swigCPtr, this);
  }

  public boolean isCreature() {
    return DrafterJNI.Card_isCreature(swigCPtr, this);
  }

  public boolean isLand() {
    return DrafterJNI.Card_isLand(swigCPtr, this);
  }

  public boolean isArtifact() {
    return DrafterJNI.Card_isArtifact(swigCPtr, this);
  }

  public boolean isInstant() {
    return DrafterJNI.Card_isInstant(swigCPtr, this);
  }

  public boolean isSorcery() {
    return DrafterJNI.Card_isSorcery(swigCPtr, this);
  }

  public boolean isEnchantment() {
    return DrafterJNI.Card_isEnchantment(swigCPtr, this);
  }

  public boolean isPlaneswalker() {
    return DrafterJNI.Card_isPlaneswalker(swigCPtr, this);
  }

  public boolean isSplitCard() {
    return DrafterJNI.Card_isSplitCard(swigCPtr, this);
  }

  public int colorOrder() {
    return DrafterJNI.Card_colorOrder(swigCPtr, this);
  }

  /**
   * Writes the quantity into the native card; qty() reads the stored value back.
   */
  public void setQty(int qty) {
    DrafterJNI.Card_setQty(swigCPtr, this, qty);
  }

  public int qty() {
    return DrafterJNI.Card_qty(swigCPtr, this);
  }

  public int mvid() {
    return DrafterJNI.Card_mvid(swigCPtr, this);
  }

  public boolean isBasicLand() {
    return DrafterJNI.Card_isBasicLand(swigCPtr, this);
  }

  /**
   * fmt must not be null; its swigValue() is the number native code receives.
   */
  public boolean isFormatLegal(TournamentFormat fmt) {
    return DrafterJNI.Card_isFormatLegal(swigCPtr, this, fmt.swigValue());
  }

  /**
   * color must not be null; its swigValue() is the number native code receives.
   */
  public boolean isColor(CardColor color) {
    return DrafterJNI.Card_isColor(swigCPtr, this, color.swigValue());
  }

  public int draftRating() {
    return DrafterJNI.Card_draftRating(swigCPtr, this);
  }

  public boolean isMoneyRare() {
    return DrafterJNI.Card_isMoneyRare(swigCPtr, this);
  }

}
