/*
 * Function that ignores its argument and returns the LinkedHashMap it was built with, the same
 * instance for every kind.
 */
package navigation;

import java.util.LinkedHashMap;

import app.function.UnaryFunction;

public final class MapSupplier implements UnaryFunction {

  public final int kind;
  public final LinkedHashMap map;

  public MapSupplier(final LinkedHashMap map, final int kind) {
    this.map = map;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
      return map;
      default:
      return map;
    }
  }

}
