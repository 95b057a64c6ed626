/*
 * Interface extending Getter without adding any methods of its own.
 */
package ads.internal;

public interface ExtendedAdListener extends Getter {
}
