/*
 * Creates lazy holders for ValueFactory ids 1 to 7 when the class loads; no factory runs until a
 * holder's value is read.
 */
package app.core3;

import app.core.utils.AppHelpers;

public abstract class LazyModules {
    /**
     * Each field is its own holder, so each id produces its own instance on first getValue.
     */
    public static final kotlin.Lazy lazyValue1 = AppHelpers.unsafeLazy(new ValueFactory(1));
    public static final kotlin.Lazy lazyValue4;
    public static final kotlin.Lazy lazyValue5;
    public static final kotlin.Lazy lazyValue6;
    public static final kotlin.Lazy lazyValue7;

    static {
        AppHelpers.unsafeLazy(new ValueFactory(2));
        AppHelpers.unsafeLazy(new ValueFactory(3));
        lazyValue4 = AppHelpers.unsafeLazy(new ValueFactory(4));
        lazyValue5 = AppHelpers.unsafeLazy(new ValueFactory(5));
        lazyValue6 = AppHelpers.unsafeLazy(new ValueFactory(6));
        lazyValue7 = AppHelpers.unsafeLazy(new ValueFactory(7));
    }
}
