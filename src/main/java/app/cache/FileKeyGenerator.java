package app.cache;

import j8.k_2;

import java.io.File;

/**
 * Generates a cache key for a file from its path, optionally followed by its last modified timestamp.
 */
public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeLastModifiedAt;

    public FileKeyGenerator(boolean includeLastModifiedAt) {
        this.includeLastModifiedAt = includeLastModifiedAt;
    }

    @Override
    public final String key(Object data, k_2 options) {
        // data must be a File; any other type throws ClassCastException.
        File file = (File) data;

        if (includeLastModifiedAt) {
            // Example: "a/b.png:1700000000000". A missing file has lastModified 0, so its key ends
            // in ":0".
            return file.getPath() + ':' + file.lastModified();
        }

        return file.getPath();
    }
}
