/*
 * Holds one shared ImageLoader, made by an AppDependencyFactory on the first getConfig call and
 * returned unchanged on every later call.
 */
package app.core3;

import app.core.utils.AppHelpers;
import coil3.ImageLoader;
import app.window.AppDependencyFactory;

public abstract class AppConfigHolder {
    public static final kotlin.Lazy lazyConfig = AppHelpers.unsafeLazy(new AppDependencyFactory(29));

    public static ImageLoader getConfig() {
        return (ImageLoader) lazyConfig.getValue();
    }
}
