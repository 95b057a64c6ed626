/*
 * Creates a DecodeState for the given data and load options.
 */
package app.image.load;

import options.LoadOptions;

public interface Fetcher {
    DecodeState create(Object data, LoadOptions options);
}
