/*
 * Static entry points into the native library: each method forwards its arguments to DrafterJNI
 * and, where the result is a native pointer, wraps it in an opaque handle. Implementing
 * DrafterConstants makes the sort and search constants reachable as members of this class too.
 */
package com.prilaren.decked;

public class Drafter implements DrafterConstants {
  public static void setSortNames(SWIGTYPE_p_p_char value) {
    DrafterJNI.SortNames_set(SWIGTYPE_p_p_char.getCPtr(value));
  }

  public static SWIGTYPE_p_p_char getSortNames() {
    long cPtr = DrafterJNI.SortNames_get();
    // A zero pointer becomes null; otherwise the handle is built with ownership false, though the
    // opaque handle ignores that flag anyway.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public static String encrypt(String text, String key) {
    return DrafterJNI.encrypt(text, key);
  }

  public static String decrypt(String text, String key) {
    return DrafterJNI.decrypt(text, key);
  }

  public static String boolToString(boolean b) {
    return DrafterJNI.boolToString(b);
  }

  public static String intToString(int i) {
    return DrafterJNI.intToString(i);
  }

  public static int stringToInt(String str, int dflt) {
    return DrafterJNI.stringToInt(str, dflt);
  }

  public static SWIGTYPE_p_time_t timeNow() {
    // SWIGTYPE_p_time_t ignores the true flag, so nothing on the Java side ever frees this value.
    return new SWIGTYPE_p_time_t(DrafterJNI.timeNow(), true);
  }

  public static String serializeTime(SWIGTYPE_p_time_t t) {
    return DrafterJNI.serializeTime(SWIGTYPE_p_time_t.getCPtr(t));
  }

  public static SWIGTYPE_p_time_t deserializeTime(String str) {
    return new SWIGTYPE_p_time_t(DrafterJNI.deserializeTime(str), true);
  }

  /**
   * Output goes into the caller's native string through out; a null prop or out reaches native
   * code as pointer 0.
   */
  public static void serializePropertyFile(SWIGTYPE_p_mapT_std__string_std__string_t prop, SWIGTYPE_p_std__string out) {
    DrafterJNI.serializePropertyFile(SWIGTYPE_p_mapT_std__string_std__string_t.getCPtr(prop), SWIGTYPE_p_std__string.getCPtr(out));
  }

  public static boolean deserializePropertyFile(String in, SWIGTYPE_p_mapT_std__string_std__string_t prop) {
    return DrafterJNI.deserializePropertyFile(in, SWIGTYPE_p_mapT_std__string_std__string_t.getCPtr(prop));
  }

  public static String lower(String s) {
    return DrafterJNI.lower(s);
  }

  public static boolean isint(String s) {
    return DrafterJNI.isint(s);
  }

  public static String trim(String s) {
    return DrafterJNI.trim(s);
  }

  public static boolean startsWith(String s, String prefix) {
    return DrafterJNI.startsWith(s, prefix);
  }

  public static String slugify(String s) {
    return DrafterJNI.slugify(s);
  }

  /**
   * Returns a handle to a native string vector that the Java side never frees.
   */
  public static SWIGTYPE_p_vectorT_std__string_t split(String s, char sep) {
    return new SWIGTYPE_p_vectorT_std__string_t(DrafterJNI.split(s, sep), true);
  }

  public static String escapeUrl(String s) {
    return DrafterJNI.escapeUrl(s);
  }

}
