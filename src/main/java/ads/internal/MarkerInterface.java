/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package ads.internal;

public interface MarkerInterface {}
