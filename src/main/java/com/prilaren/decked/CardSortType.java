/*
 * Type-safe enum of sort modes whose constants carry int codes. CardSorter turns a code into a
 * constant with swigToEnum and sends swigValue() back in setSortType. Every constant here uses the
 * one-argument constructor, so codes count up from 0 in declaration order: SORTBY_TYPE is 0,
 * SORTBY_COST is 2 and SORTBY_COLL is 13. swigValues lists the constants in that same order, which
 * lets lookup index the array directly.
 */
package com.prilaren.decked;

public final class CardSortType {
  public final static CardSortType SORTBY_TYPE = new CardSortType("SORTBY_TYPE");
  public final static CardSortType SORTBY_TYPE2 = new CardSortType("SORTBY_TYPE2");
  public final static CardSortType SORTBY_COST = new CardSortType("SORTBY_COST");
  public final static CardSortType SORTBY_COLOR = new CardSortType("SORTBY_COLOR");
  public final static CardSortType SORTBY_COUNT = new CardSortType("SORTBY_COUNT");
  public final static CardSortType SORTBY_RARITY = new CardSortType("SORTBY_RARITY");
  public final static CardSortType SORTBY_NAME = new CardSortType("SORTBY_NAME");
  public final static CardSortType SORTBY_FORMAT_STANDARD = new CardSortType("SORTBY_FORMAT_STANDARD");
  public final static CardSortType SORTBY_FORMAT_MODERN = new CardSortType("SORTBY_FORMAT_MODERN");
  public final static CardSortType SORTBY_FORMAT_EXTENDED = new CardSortType("SORTBY_FORMAT_EXTENDED");
  public final static CardSortType SORTBY_FORMAT_EDH = new CardSortType("SORTBY_FORMAT_EDH");
  public final static CardSortType SORTBY_FORMAT_LEGACY = new CardSortType("SORTBY_FORMAT_LEGACY");
  public final static CardSortType SORTBY_TEXT = new CardSortType("SORTBY_TEXT");
  public final static CardSortType SORTBY_COLL = new CardSortType("SORTBY_COLL");

  /**
   * The int code that crosses to DrafterJNI. It is final, so a constant's code never changes after
   * construction.
   */
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path checks that the code is in range and that the slot holds that code, so 2 returns
   * swigValues[2], SORTBY_COST, with no scan. Otherwise a linear scan runs. A code with no
   * constant, such as 14 or -1, ends in IllegalArgumentException.
   */
  public static CardSortType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CardSortType.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter as the code and advances it. The first constant gets 0 and leaves
   * the counter at 1.
   */
  private CardSortType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CardSortType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CardSortType(String swigName, CardSortType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CardSortType[] swigValues = { SORTBY_TYPE, SORTBY_TYPE2, SORTBY_COST, SORTBY_COLOR, SORTBY_COUNT, SORTBY_RARITY, SORTBY_NAME, SORTBY_FORMAT_STANDARD, SORTBY_FORMAT_MODERN, SORTBY_FORMAT_EXTENDED, SORTBY_FORMAT_EDH, SORTBY_FORMAT_LEGACY, SORTBY_TEXT, SORTBY_COLL };
  /**
   * Static initializers run in textual order. The constants above are built while this counter
   * still holds its default 0, taking codes 0 through 13. Only after that is it set to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
