/*
 * Holds lazily built threshold tables from DefaultValueFactory: kind 2 for small byte sizes and
 * kind 3 for durations.
 */
package app.analytics2;

import app.core.utils.AppHelpers;

import kotlin.Lazy;

public abstract class FilterOptions {
    public static final Lazy durationFilters;
    public static final Lazy smallSizeFilters;

    static {
        AppHelpers.unsafeLazy(new DefaultValueFactory(1));
        smallSizeFilters = AppHelpers.unsafeLazy(new DefaultValueFactory(2));
        durationFilters = AppHelpers.unsafeLazy(new DefaultValueFactory(3));
    }
}
