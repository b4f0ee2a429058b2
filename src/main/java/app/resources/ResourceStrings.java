/*
 * Collects lazily created resource holders as static fields of an abstract class used only for its
 * static members, so each resource is built only when a caller first reads it. Every field wraps a
 * loader given a fixed index: IndexedFactory with 21 to 29, IconDrawableLoader and
 * IllustrationDrawableLoader with each of 0 to 29, and MixedResourceLoader with 0 to 8. Kotlin's
 * lazy without a mode argument is synchronized, so concurrent first reads run a loader once and
 * later reads get the cached value. Loading the class only creates loader and Lazy objects; six
 * typed getters force particular holders.
 */
package app.resources;

import app.coroutine.StringEntry;
import app.factories.IndexedFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.DrawableResource;

public abstract class ResourceStrings {
  /**
   * Fields appear in no index order. Each initializer only constructs a loader and a Lazy, and
   * none reads another field, so Java's textual initialization order has no effect and fields can
   * be moved or added anywhere.
   */
  public static final Lazy indexedLazy21 = LazyKt.lazy(new IndexedFactory(21));

  public static final Lazy indexedLazy23 = LazyKt.lazy(new IndexedFactory(23));

  /**
   * Icon holders: there is one per index 0 through 29, spread across the class, and the
   * constructor argument is the only thing that differs between them.
   */
  public static final Lazy iconLazy5 = LazyKt.lazy(new IconDrawableLoader(5));

  public static final Lazy iconLazy17 = LazyKt.lazy(new IconDrawableLoader(17));

  public static final Lazy iconLazy29 = LazyKt.lazy(new IconDrawableLoader(29));

  /**
   * Illustration holders also cover each index 0 to 29 once. They are kept apart from the icon
   * holders by loader class, not by index, so iconLazy11 and illustrationLazy11 are unrelated.
   */
  public static final Lazy illustrationLazy11 = LazyKt.lazy(new IllustrationDrawableLoader(11));

  public static final Lazy illustrationLazy23 = LazyKt.lazy(new IllustrationDrawableLoader(23));

  /**
   * Mixed indices are split between this class (0 to 8) and ExtraStrings (9 to 12). Reusing a
   * number already taken in either class would create a second, separate Lazy that runs the loader
   * for that index again.
   */
  public static final Lazy mixedLazy3 = LazyKt.lazy(new MixedResourceLoader(3));

  public static final Lazy mixedLazy4 = LazyKt.lazy(new MixedResourceLoader(4));

  public static final Lazy mixedLazy5 = LazyKt.lazy(new MixedResourceLoader(5));

  public static final Lazy iconLazy2 = LazyKt.lazy(new IconDrawableLoader(2));

  public static final Lazy iconLazy13 = LazyKt.lazy(new IconDrawableLoader(13));

  public static final Lazy iconLazy24 = LazyKt.lazy(new IconDrawableLoader(24));

  public static final Lazy illustrationLazy5 = LazyKt.lazy(new IllustrationDrawableLoader(5));

  public static final Lazy illustrationLazy16 = LazyKt.lazy(new IllustrationDrawableLoader(16));

  public static final Lazy illustrationLazy27 = LazyKt.lazy(new IllustrationDrawableLoader(27));

  public static final Lazy mixedLazy6 = LazyKt.lazy(new MixedResourceLoader(6));

  public static final Lazy mixedLazy7 = LazyKt.lazy(new MixedResourceLoader(7));

  public static final Lazy mixedLazy8 = LazyKt.lazy(new MixedResourceLoader(8));

  /**
   * IndexedFactory holders here start at 21. Unlike the drawable holders, the getter below casts
   * an indexed result to StringEntry.
   */
  public static final Lazy indexedLazy22 = LazyKt.lazy(new IndexedFactory(22));

  public static final Lazy indexedLazy24 = LazyKt.lazy(new IndexedFactory(24));

  public static final Lazy indexedLazy25 = LazyKt.lazy(new IndexedFactory(25));

  public static final Lazy indexedLazy26 = LazyKt.lazy(new IndexedFactory(26));

  public static final Lazy indexedLazy27 = LazyKt.lazy(new IndexedFactory(27));

  public static final Lazy indexedLazy28 = LazyKt.lazy(new IndexedFactory(28));

  public static final Lazy indexedLazy29 = LazyKt.lazy(new IndexedFactory(29));

  public static final Lazy iconLazy0 = LazyKt.lazy(new IconDrawableLoader(0));

  public static final Lazy iconLazy1 = LazyKt.lazy(new IconDrawableLoader(1));

  public static final Lazy iconLazy3 = LazyKt.lazy(new IconDrawableLoader(3));

  public static final Lazy iconLazy4 = LazyKt.lazy(new IconDrawableLoader(4));

  public static final Lazy iconLazy6 = LazyKt.lazy(new IconDrawableLoader(6));

  public static final Lazy iconLazy7 = LazyKt.lazy(new IconDrawableLoader(7));

  public static final Lazy iconLazy8 = LazyKt.lazy(new IconDrawableLoader(8));

  public static final Lazy iconLazy9 = LazyKt.lazy(new IconDrawableLoader(9));

  public static final Lazy iconLazy10 = LazyKt.lazy(new IconDrawableLoader(10));

  public static final Lazy iconLazy11 = LazyKt.lazy(new IconDrawableLoader(11));

  public static final Lazy iconLazy12 = LazyKt.lazy(new IconDrawableLoader(12));

  public static final Lazy iconLazy14 = LazyKt.lazy(new IconDrawableLoader(14));

  public static final Lazy iconLazy15 = LazyKt.lazy(new IconDrawableLoader(15));

  public static final Lazy iconLazy16 = LazyKt.lazy(new IconDrawableLoader(16));

  public static final Lazy iconLazy18 = LazyKt.lazy(new IconDrawableLoader(18));

  public static final Lazy iconLazy19 = LazyKt.lazy(new IconDrawableLoader(19));

  public static final Lazy iconLazy20 = LazyKt.lazy(new IconDrawableLoader(20));

  public static final Lazy iconLazy21 = LazyKt.lazy(new IconDrawableLoader(21));

  public static final Lazy iconLazy22 = LazyKt.lazy(new IconDrawableLoader(22));

  public static final Lazy iconLazy23 = LazyKt.lazy(new IconDrawableLoader(23));

  public static final Lazy iconLazy25 = LazyKt.lazy(new IconDrawableLoader(25));

  public static final Lazy iconLazy26 = LazyKt.lazy(new IconDrawableLoader(26));

  public static final Lazy iconLazy27 = LazyKt.lazy(new IconDrawableLoader(27));

  public static final Lazy iconLazy28 = LazyKt.lazy(new IconDrawableLoader(28));

  public static final Lazy illustrationLazy0 = LazyKt.lazy(new IllustrationDrawableLoader(0));

  public static final Lazy illustrationLazy1 = LazyKt.lazy(new IllustrationDrawableLoader(1));

  public static final Lazy illustrationLazy2 = LazyKt.lazy(new IllustrationDrawableLoader(2));

  public static final Lazy illustrationLazy3 = LazyKt.lazy(new IllustrationDrawableLoader(3));

  public static final Lazy illustrationLazy4 = LazyKt.lazy(new IllustrationDrawableLoader(4));

  public static final Lazy illustrationLazy6 = LazyKt.lazy(new IllustrationDrawableLoader(6));

  public static final Lazy illustrationLazy7 = LazyKt.lazy(new IllustrationDrawableLoader(7));

  public static final Lazy illustrationLazy8 = LazyKt.lazy(new IllustrationDrawableLoader(8));

  public static final Lazy illustrationLazy9 = LazyKt.lazy(new IllustrationDrawableLoader(9));

  public static final Lazy illustrationLazy10 = LazyKt.lazy(new IllustrationDrawableLoader(10));

  public static final Lazy illustrationLazy12 = LazyKt.lazy(new IllustrationDrawableLoader(12));

  public static final Lazy illustrationLazy13 = LazyKt.lazy(new IllustrationDrawableLoader(13));

  public static final Lazy illustrationLazy14 = LazyKt.lazy(new IllustrationDrawableLoader(14));

  public static final Lazy illustrationLazy15 = LazyKt.lazy(new IllustrationDrawableLoader(15));

  public static final Lazy illustrationLazy17 = LazyKt.lazy(new IllustrationDrawableLoader(17));

  public static final Lazy illustrationLazy18 = LazyKt.lazy(new IllustrationDrawableLoader(18));

  public static final Lazy illustrationLazy19 = LazyKt.lazy(new IllustrationDrawableLoader(19));

  public static final Lazy illustrationLazy20 = LazyKt.lazy(new IllustrationDrawableLoader(20));

  public static final Lazy illustrationLazy21 = LazyKt.lazy(new IllustrationDrawableLoader(21));

  public static final Lazy illustrationLazy22 = LazyKt.lazy(new IllustrationDrawableLoader(22));

  public static final Lazy illustrationLazy24 = LazyKt.lazy(new IllustrationDrawableLoader(24));

  public static final Lazy illustrationLazy25 = LazyKt.lazy(new IllustrationDrawableLoader(25));

  public static final Lazy illustrationLazy26 = LazyKt.lazy(new IllustrationDrawableLoader(26));

  public static final Lazy illustrationLazy28 = LazyKt.lazy(new IllustrationDrawableLoader(28));

  public static final Lazy illustrationLazy29 = LazyKt.lazy(new IllustrationDrawableLoader(29));

  /**
   * Reading any of these fields directly yields the Lazy itself; the resource comes only from
   * getValue(), which runs the loader on the first call.
   */
  public static final Lazy mixedLazy0 = LazyKt.lazy(new MixedResourceLoader(0));

  public static final Lazy mixedLazy1 = LazyKt.lazy(new MixedResourceLoader(1));

  public static final Lazy mixedLazy2 = LazyKt.lazy(new MixedResourceLoader(2));

  /**
   * Each getter forces its Lazy on the first call and casts the cached value to its loader's type
   * (DrawableResource for the icon, illustration and mixed 0 to 8 loaders). If a
   * loader produced some other type, the ClassCastException would surface here, not where the
   * field is declared. Only these six fields have getters. The others expose just the raw Lazy,
   * which callers have to cast themselves.
   */
  public static final DrawableResource getMixedEntry7() {
    // If the loader throws, the exception reaches this caller and the Lazy stays uninitialized, so
    // a later call runs the loader again.
    return (DrawableResource) mixedLazy7.getValue();
  }

  public static final StringEntry getIndexedEntry29() {
    // This is the only getter typed as StringEntry, and repeated calls return the one instance
    // cached in indexedLazy29.
    return (StringEntry) indexedLazy29.getValue();
  }

  public static final DrawableResource getIconEntry7() {
    // Forces iconLazy7; code that reads iconLazy7 directly shares this same cached value.
    return (DrawableResource) iconLazy7.getValue();
  }

  public static final DrawableResource getIllustrationEntry3() {
    // The two illustration getters read separate holders, 3 and 10, so calling one never triggers
    // the other's loader.
    return (DrawableResource) illustrationLazy3.getValue();
  }

  public static final DrawableResource getIllustrationEntry10() {
    return (DrawableResource) illustrationLazy10.getValue();
  }

  public static final DrawableResource getMixedEntry0() {
    // Forces mixedLazy0; the mixed holders declared in ExtraStrings have no getters here.
    return (DrawableResource) mixedLazy0.getValue();
  }
}
