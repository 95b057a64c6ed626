/*
 * Builds one of three download-related objects on demand, chosen by the kind code given at
 * construction and wired from the shared DownloadEnvironment's client, context and cache.
 */
package app.di;

import app.config.ProviderFactory;

import app.hls.CacheComponents;
import app.hls.CacheTaskManager;
import app.hls.FetcherRegistry;

import app.network.ClientSource;
import upstream.UpstreamStrategy;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0
{
    public final int kind;
    public final DownloadEnvironment environment;

    public ServiceFactory(final DownloadEnvironment environment, final int kind) {
        this.kind = kind;
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives a FetcherRegistry, 1 a CacheComponents, and any other value a
        // CacheTaskManager; kind 2, for example, falls to default.
        switch (kind ) {
            default: {
                // The CacheComponents comes from cacheDirectory.getValue when invoke runs, not
                // when the factory is built.
                return new CacheTaskManager(environment.okhttpClient, (CacheComponents)environment.cacheDirectory.getValue(), new DownloadEventReporter());
            }
            case 1: {
                return new CacheComponents(new UpstreamStrategy(new ClientSource(environment.context, environment.okhttpClient, null)), new ProviderFactory(21));
            }
            case 0: {
                return new FetcherRegistry(environment.okhttpClient);
            }
        }
    }
}
