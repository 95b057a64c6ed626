package app.resource.loader;

import dk.d0_2;
import dk.r_2;

/**
 * A cache of {@link d0_2} entries, each weighed by its size.
 */
public final class SizedCache extends com.google.firebase.perf.util.i_2 {

  /** The cache. */
  public r_2 cache;

  /**
   * Constructor for SizedCache.
   *
   * @param size the maximum size of the cache
   */
  public SizedCache(long size) {
    super(size);
  }

  @Override
  public final int e(Object item) {
    d0_2 resource = (d0_2) item;
    if (resource == null) {
      // A null entry weighs 1, so it still counts against the limit.
      return 1;
    }
    return resource.getSize();
  }

  @Override 
  public final void f(Object key, Object oldValue) {
    d0_2 resource = (d0_2) oldValue;
    r_2 cache = this.cache;
    if (cache != null && resource != null) {
      // Old values are handed on only while cache is set; null old values are skipped.
      cache.e.l(resource, true);
    }
  }

}
