/*
 * A class-based enum of six card colours, each carrying the int that native code uses. Constants
 * take consecutive values from a counter in declaration order: COLOR_RED is 0 and COLOR_NONE is 5.
 * swigToEnum turns such an int back into its constant.
 */
package com.prilaren.decked;

public final class CardColor {
  /**
   * Declaration order sets the values; moving a constant changes the number native code sees for
   * it.
   */
  public final static CardColor COLOR_RED = new CardColor("COLOR_RED");
  public final static CardColor COLOR_BLACK = new CardColor("COLOR_BLACK");
  public final static CardColor COLOR_BLUE = new CardColor("COLOR_BLUE");
  public final static CardColor COLOR_WHITE = new CardColor("COLOR_WHITE");
  public final static CardColor COLOR_GREEN = new CardColor("COLOR_GREEN");
  public final static CardColor COLOR_NONE = new CardColor("COLOR_NONE");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static CardColor swigToEnum(int swigValue) {
    // Fast path: values start at 0 with no gaps, so the index equals the value; for example, 3
    // returns swigValues[3], COLOR_WHITE. Any other value falls to a linear scan, and an unmatched
    // value such as 9 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CardColor.class + " with value " + swigValue);
  }

  private CardColor(String swigName) {
    this.swigName = swigName;
    // Takes the current counter value, then advances the counter; the six constants are built with
    // this constructor.
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and moves the counter to value+1, so later constants continue from
   * there.
   */
  private CardColor(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Takes another constant's value, making the two equal in value, and continues the counter after
   * it.
   */
  private CardColor(String swigName, CardColor swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order must match the values, or the fast path in swigToEnum falls back to scanning.
   */
  private static CardColor[] swigValues = { COLOR_RED, COLOR_BLACK, COLOR_BLUE, COLOR_WHITE, COLOR_GREEN, COLOR_NONE };
  /**
   * Static initialisers run in text order, so the six constants have already counted this up to 6
   * before this line sets it to 0; their values stay 0 to 5.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
