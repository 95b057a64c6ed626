package app.storage3;

import media.MediaType2;

/**
 * Implementations turn resourceUrl into a URL for the given media type.
 */
public interface UrlResolver {

    String resolve(String resourceUrl, MediaType2 type);
}
