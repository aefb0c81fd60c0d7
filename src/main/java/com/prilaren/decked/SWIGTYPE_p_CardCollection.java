/*
 * Opaque holder for a native CardCollection pointer; it ignores its flag, frees nothing, and maps
 * null to 0.
 */
package com.prilaren.decked;

public class SWIGTYPE_p_CardCollection {
  private long swigCPtr;

  protected SWIGTYPE_p_CardCollection(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CardCollection() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CardCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
