/*
 * Declares an empty marker interface that adds no methods and serves only as a type tag.
 */
package com.brilano.sdk.expressad.video.dynview.marker;

public interface ViewMarker {
}
