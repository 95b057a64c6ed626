/*
 * Holds the application context and lazily builds one shared ThemeOptionsProvider, whose fallback
 * scheme is the entity of the first preset option.
 */
package app.core5;

import android.content.Context;

import app.theme2.ThemeOptionsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocator {
    public static final Lazy services = LazyKt.lazy(() -> new ThemeOptionsProvider(ServiceLocator.appContext, () -> ThemePresets.INSTANCE.getOptions().get(0).getEntity()));

    /**
     * Must be set before the first getServices call, because the lazy initializer reads it only
     * once.
     */
    public static Context appContext;

    public static ThemeOptionsProvider getServices() {
        return (ThemeOptionsProvider) services.getValue();
    }

}
