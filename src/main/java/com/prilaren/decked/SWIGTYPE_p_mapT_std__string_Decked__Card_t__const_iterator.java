/*
 * Opaque holder for a native const iterator over a string-to-Card map; it ignores its flag, frees
 * nothing, and getCPtr maps null to 0.
 */
package com.prilaren.decked;

public class SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator {
  private long swigCPtr;

  protected SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_mapT_std__string_Decked__Card_t__const_iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
