/*
 * Implements Marker with no members, so an instance carries nothing but its type.
 */
package ads.internal;

public final class EmptyMarker implements Marker {}
