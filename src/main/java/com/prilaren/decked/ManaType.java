/*
 * Typesafe enum of mana types whose integer codes come from the native library; swigToEnum maps a
 * native code back to its constant.
 */
package com.prilaren.decked;

public final class ManaType {
  public final static ManaType MANA_TYPE_BLUE = new ManaType("MANA_TYPE_BLUE", DrafterJNI.MANA_TYPE_BLUE_get());
  public final static ManaType MANA_TYPE_WHITE = new ManaType("MANA_TYPE_WHITE", DrafterJNI.MANA_TYPE_WHITE_get());
  public final static ManaType MANA_TYPE_GREEN = new ManaType("MANA_TYPE_GREEN", DrafterJNI.MANA_TYPE_GREEN_get());
  public final static ManaType MANA_TYPE_RED = new ManaType("MANA_TYPE_RED", DrafterJNI.MANA_TYPE_RED_get());
  public final static ManaType MANA_TYPE_BLACK = new ManaType("MANA_TYPE_BLACK", DrafterJNI.MANA_TYPE_BLACK_get());
  public final static ManaType MANA_TYPE_COLORLESS = new ManaType("MANA_TYPE_COLORLESS", DrafterJNI.MANA_TYPE_COLORLESS_get());
  public final static ManaType MANA_TYPE_ANY = new ManaType("MANA_TYPE_ANY", DrafterJNI.MANA_TYPE_ANY_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first and accepts it only if that slot holds the same code;
   * otherwise it scans all seven constants. For example, with codes 0 to 6 in declaration order
   * every lookup takes the fast path, while a code such as 9 with no match throws
   * IllegalArgumentException.
   */
  public static ManaType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ManaType.class + " with value " + swigValue);
  }

  private ManaType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ManaType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ManaType(String swigName, ManaType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so textual static initialization order fills it with the seven
   * already-built instances; its order decides which codes take the fast path.
   */
  private static ManaType[] swigValues = { MANA_TYPE_BLUE, MANA_TYPE_WHITE, MANA_TYPE_GREEN, MANA_TYPE_RED, MANA_TYPE_BLACK, MANA_TYPE_COLORLESS, MANA_TYPE_ANY };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
