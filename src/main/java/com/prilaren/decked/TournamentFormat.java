/*
 * A type-safe enumeration of five tournament formats. Each constant pairs a name with an int that
 * native code uses, and swigToEnum maps such an int back to its constant.
 */
package com.prilaren.decked;

public final class TournamentFormat {
  public final static TournamentFormat TOUR_STANDARD = new TournamentFormat("TOUR_STANDARD");
  public final static TournamentFormat TOUR_MODERN = new TournamentFormat("TOUR_MODERN");
  public final static TournamentFormat TOUR_EXTENDED = new TournamentFormat("TOUR_EXTENDED");
  public final static TournamentFormat TOUR_EDH = new TournamentFormat("TOUR_EDH");
  public final static TournamentFormat TOUR_LEGACY = new TournamentFormat("TOUR_LEGACY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TournamentFormat swigToEnum(int swigValue) {
    // Fast path: the values run 0 to 4 in array order, so the index usually equals the value; for
    // example, 3 gives TOUR_EDH. Otherwise the method scans linearly, and an unknown value such as
    // 7 or -1 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TournamentFormat.class + " with value " + swigValue);
  }

  private TournamentFormat(String swigName) {
    this.swigName = swigName;
    // swigNext is declared after the constants, so during class setup they increment its default 0
    // and get the values 0 to 4. Its initializer then sets it back to 0.
    this.swigValue = swigNext++;
  }

  private TournamentFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Constants declared after an explicit value continue counting from it.
    swigNext = swigValue+1;
  }

  private TournamentFormat(String swigName, TournamentFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the values 0 to 4 for the direct-index path in swigToEnum to hit.
   */
  private static TournamentFormat[] swigValues = { TOUR_STANDARD, TOUR_MODERN, TOUR_EXTENDED, TOUR_EDH, TOUR_LEGACY };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
