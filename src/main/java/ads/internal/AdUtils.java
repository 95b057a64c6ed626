/*
 * Empty final class with no fields or methods, holding no behavior.
 */
package ads.internal;

public final class AdUtils {
}
