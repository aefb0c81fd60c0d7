/*
 * Maps native integer codes to a fixed set of named Java constants, each built when the class
 * loads by asking DrafterJNI for its code. swigToEnum turns a code coming back from native code
 * into one of these constants: it tries the array slot whose index equals the code, then scans
 * every slot. toString gives the constant's name and swigValue gives its code.
 */
package com.prilaren.decked;

public final class ColorOrder {
  public final static ColorOrder COLORORDER_WHITE = new ColorOrder("COLORORDER_WHITE", DrafterJNI.COLORORDER_WHITE_get());
  public final static ColorOrder COLORORDER_BLUE = new ColorOrder("COLORORDER_BLUE", DrafterJNI.COLORORDER_BLUE_get());
  public final static ColorOrder COLORORDER_BLACK = new ColorOrder("COLORORDER_BLACK", DrafterJNI.COLORORDER_BLACK_get());
  public final static ColorOrder COLORORDER_RED = new ColorOrder("COLORORDER_RED", DrafterJNI.COLORORDER_RED_get());
  public final static ColorOrder COLORORDER_GREEN = new ColorOrder("COLORORDER_GREEN", DrafterJNI.COLORORDER_GREEN_get());
  public final static ColorOrder COLORORDER_GOLD = new ColorOrder("COLORORDER_GOLD", DrafterJNI.COLORORDER_GOLD_get());
  public final static ColorOrder COLORORDER_ARTIFACT = new ColorOrder("COLORORDER_ARTIFACT", DrafterJNI.COLORORDER_ARTIFACT_get());
  public final static ColorOrder COLORORDER_LAND = new ColorOrder("COLORORDER_LAND", DrafterJNI.COLORORDER_LAND_get());
  public final static ColorOrder COLORORDER_BASICLAND = new ColorOrder("COLORORDER_BASICLAND", DrafterJNI.COLORORDER_BASICLAND_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the codes were 0 to 8 in declaration order, a lookup of 3 would hit swigValues[3] directly.
   * A code that matches no constant, including a negative one, ends in IllegalArgumentException
   * after the scan.
   */
  public static ColorOrder swigToEnum(int swigValue) {
    // The bounds checks run before the array read so it can't go out of range. The code comparison
    // catches a slot whose code differs from its index, which sends the lookup on to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ColorOrder.class + " with value " + swigValue);
  }

  private ColorOrder(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ColorOrder(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ColorOrder(String swigName, ColorOrder swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialise in textual order, so this array must stay below the constants it
   * lists or it would hold nulls. Its order also decides which codes take the fast path in
   * swigToEnum.
   */
  private static ColorOrder[] swigValues = { COLORORDER_WHITE, COLORORDER_BLUE, COLORORDER_BLACK, COLORORDER_RED, COLORORDER_GREEN, COLORORDER_GOLD, COLORORDER_ARTIFACT, COLORORDER_LAND, COLORORDER_BASICLAND };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
