/*
 * Single-method functions chosen by an index: indexes 0 to 15 return their argument's toString,
 * and every other index returns Kotlin's empty map and ignores the argument. The sixteen preset
 * instances cover exactly indexes 0 to 15, so all of them convert to a string. The empty-map
 * branch is reached only through the public constructor with another index.
 */
package navigation;

import app.function.UnaryFunction;

import kotlin.collections.MapsKt;

public final class SelectorFunctions implements UnaryFunction {

  /**
   * Each preset is a distinct instance although all sixteen behave alike, so they differ under
   * reference comparison.
   */
  public static final SelectorFunctions TO_STRING_0  = new SelectorFunctions(0);
  public static final SelectorFunctions TO_STRING_1  = new SelectorFunctions(1);
  public static final SelectorFunctions TO_STRING_2  = new SelectorFunctions(2);
  public static final SelectorFunctions TO_STRING_3  = new SelectorFunctions(3);
  public static final SelectorFunctions TO_STRING_4  = new SelectorFunctions(4);
  public static final SelectorFunctions TO_STRING_5  = new SelectorFunctions(5);
  public static final SelectorFunctions TO_STRING_6  = new SelectorFunctions(6);
  public static final SelectorFunctions TO_STRING_7  = new SelectorFunctions(7);
  public static final SelectorFunctions TO_STRING_8  = new SelectorFunctions(8);
  public static final SelectorFunctions TO_STRING_9  = new SelectorFunctions(9);
  public static final SelectorFunctions TO_STRING_10 = new SelectorFunctions(10);
  public static final SelectorFunctions TO_STRING_11 = new SelectorFunctions(11);
  public static final SelectorFunctions TO_STRING_12 = new SelectorFunctions(12);
  public static final SelectorFunctions TO_STRING_13 = new SelectorFunctions(13);
  public static final SelectorFunctions TO_STRING_14 = new SelectorFunctions(14);
  public static final SelectorFunctions TO_STRING_15 = new SelectorFunctions(15);

  /**
   * Fixed at construction; negative values also reach the empty-map default.
   */
  public final int index;

  public SelectorFunctions(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (index) {
      // toString is called directly, so a null argument throws NullPointerException; for example,
      // index 3 given 42 yields "42".
      case 0:  { return p1.toString(); }
      case 1:  { return p1.toString(); }
      case 2:  { return p1.toString(); }
      case 3:  { return p1.toString(); }
      case 4:  { return p1.toString(); }
      case 5:  { return p1.toString(); }
      case 6:  { return p1.toString(); }
      case 7:  { return p1.toString(); }
      case 8:  { return p1.toString(); }
      case 9:  { return p1.toString(); }
      case 10: { return p1.toString(); }
      case 11: { return p1.toString(); }
      case 12: { return p1.toString(); }
      case 13: { return p1.toString(); }
      case 14: { return p1.toString(); }
      case 15: { return p1.toString(); }
      // Any other index returns the empty map and ignores the argument.
      case 16:
      // emptyMap gives Kotlin's read-only empty map, so a caller that tries to put into the result
      // gets UnsupportedOperationException.
      return MapsKt.emptyMap();
      case 17:
      return MapsKt.emptyMap();
      case 18:
      return MapsKt.emptyMap();
      case 19:
      return MapsKt.emptyMap();
      case 20:
      return MapsKt.emptyMap();
      case 21:
      return MapsKt.emptyMap();
      case 22:
      return MapsKt.emptyMap();
      case 23:
      return MapsKt.emptyMap();
      case 24:
      return MapsKt.emptyMap();
      case 25:
      return MapsKt.emptyMap();
      case 26:
      return MapsKt.emptyMap();
      case 27:
      return MapsKt.emptyMap();
      default:
      return MapsKt.emptyMap();
    }
  }

}
