/*
 * Opaque holder for a native sqlite3 connection pointer; it ignores its flag, frees nothing, and
 * maps null to 0.
 */
package com.prilaren.decked;

public class SWIGTYPE_p_sqlite3 {
  private long swigCPtr;

  protected SWIGTYPE_p_sqlite3(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_sqlite3() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_sqlite3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
