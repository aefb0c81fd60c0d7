/*
 * Opaque holder for a native vector of DraftPack pointer; it ignores its flag, frees nothing, and
 * maps null to 0.
 */
package com.prilaren.decked;

public class SWIGTYPE_p_vectorT_Decked__DraftPack_t {
  private long swigCPtr;

  protected SWIGTYPE_p_vectorT_Decked__DraftPack_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_vectorT_Decked__DraftPack_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_vectorT_Decked__DraftPack_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
