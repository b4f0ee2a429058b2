/*
 * Declares four more lazy holders, mixedLazy9 to mixedLazy12, whose MixedResourceLoader runs only
 * when each holder is first read.
 */
package app.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ExtraStrings {
  public static final Lazy mixedLazy9 = LazyKt.lazy(new MixedResourceLoader(9));

  public static final Lazy mixedLazy10 = LazyKt.lazy(new MixedResourceLoader(10));

  public static final Lazy mixedLazy11 = LazyKt.lazy(new MixedResourceLoader(11));

  public static final Lazy mixedLazy12 = LazyKt.lazy(new MixedResourceLoader(12));
}
