package app.core5;

import android.content.Context;

import app.ads9.ProviderFactory;
import app.core.utils.AppHelpers;
import app.theme2.ThemeOptionsProvider;

import kotlin.Lazy;

public abstract class ServiceLocator {
    public static final Lazy services = AppHelpers.unsafeLazy(new ProviderFactory(23));

    public static Context appContext;

    public static ThemeOptionsProvider getServices() {
        return (ThemeOptionsProvider) services.getValue();
    }

}
