/*
 * BaseComponent subclass that adds no members, so it behaves exactly as BaseComponent does.
 */
package ads.internal;

public final class EmptyComponent extends BaseComponent {}
