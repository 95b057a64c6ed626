/*
 * Exposes one static Compose composition local of AppRes; any read made without a provider gets
 * the value built by ProviderFactory(0).
 */
package app.config;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ConfigHolder {
    public static final ProvidableCompositionLocal<AppRes> config = new StaticProvidableCompositionLocal(new ProviderFactory(0));
}
