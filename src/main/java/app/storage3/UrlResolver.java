/*
 * Single-method contract that maps a resource URL and a Guava MediaType to a String.
 */
package app.storage3;

import com.google.common.net.MediaType;

public interface UrlResolver {

    String resolve(String resourceUrl, MediaType type);
}
