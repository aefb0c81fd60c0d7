/*
 * Steps through a set's cards. hasNext() reports whether more remain, and next() returns the
 * current card as a non-owning Card wrapper. An owned iterator is built either empty or from a
 * first and last SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator pair. delete()
 * releases it once.
 */
package com.prilaren.decked;

public class CardSetIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CardSetIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CardSetIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DrafterJNI.delete_CardSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CardSetIterator() {
    this(DrafterJNI.new_CardSetIterator__SWIG_0(), true);
  }

  /**
   * Both endpoint handles are passed together, and the new iterator owns its object.
   */
  public CardSetIterator(SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator first, SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator last) {
    this(DrafterJNI.new_CardSetIterator__SWIG_1(SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator.getCPtr(first), SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator.getCPtr(last)), true);
  }

  public boolean hasNext() {
    return DrafterJNI.CardSetIterator_hasNext(swigCPtr, this);
  }

  /**
   * Nothing on the Java side checks for remaining cards, so call hasNext() first. Each Card
   * returned is a new wrapper built with ownership false, and deleting it releases nothing.
   */
  public Card next() {
    return new Card(DrafterJNI.CardSetIterator_next(swigCPtr, this), false);
  }

}
