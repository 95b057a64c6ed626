package app.resource.loader;

import java.io.File;

import app.download.ui2.k_2;

/**
 * Stores files by key.
 */
public interface CacheStore {

  /**
   * Returns the file stored for the given key.
   */
  File fileFor(bk.g_2 state);

  /**
   * Writes the entry for the same state key that fileFor resolves, using loadCallback.
   */
  void write(bk.g_2 state, k_2 loadCallback);
}
