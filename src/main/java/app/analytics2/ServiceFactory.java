/*
 * Builds the analytics services drawn from NetworkComponents, chosen by kind. Kind 0 reads the
 * install referrer, kind 1 assembles an AnalyticsTracker, and any other kind returns the realtime
 * event cache file. Kind 1 gives the tracker a new ServiceFactory of kind 2, so the cache File is
 * made only when the tracker invokes that supplier.
 */
package app.analytics2;

import app.cache4.ValueCache;

import app.referrer.InstallReferrerReader;

import app.upload.AnalyticsTracker;
import app.upload.EventHttpClient;
import app.upload.ReferrerAgent;

import device.DeviceInfo;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import tokenlookup.TokenLookup;
import tokenlookup.TokenLookupJobKt;

import java.util.Set;

import java.io.File;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public final NetworkComponents holder;

    public ServiceFactory(NetworkComponents networkComponents, int kind) {
        this.kind = kind;
        this.holder = networkComponents;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        NetworkComponents networkComponents = this.holder;
        switch (selected) {
            case 0:
                // Makes a new reader on each invoke. Kind 1 takes its reader from apiLazy instead.
                return new InstallReferrerReader(networkComponents.context);
            case 1: {
                // Throws NullPointerException here if holder is null, before any component is
                // built.
                networkComponents.getClass();
                // One agent is the tracker's campaign source and its debug log
                ReferrerAgent componentsWrapper = new ReferrerAgent((InstallReferrerReader) networkComponents.apiLazy.getValue());
                // Kind 2 has no case and lands on default, so the second argument supplies the
                // cache File. The event filter reads sharedLazy on each call and casts its value
                // to Set.
                return new AnalyticsTracker(
                        ValueCache.getCached("app_custom_user_id"),
                        new ServiceFactory(networkComponents, 2),
                        new DeviceInfo(
                                networkComponents.buildConfig.projectName,
                                networkComponents.buildConfig.appPackage,
                                networkComponents.buildConfig.appVersionName,
                                networkComponents.buildConfig.appVersionCode,
                                () -> {
                                    // This lambda runs only when DeviceInfo calls it. It then
                                    // blocks that thread in runBlocking until
                                    // lookupAdvertisingInfo2 finishes, and an interrupt is
                                    // rethrown as IllegalStateException.
                                    try {
                                        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                                (scope, continuation) -> TokenLookupJobKt.lookupAdvertisingInfo2(new TokenLookup(), continuation));
                                    } catch (InterruptedException e) {
                                        throw new IllegalStateException(e);
                                    }
                                },
                                networkComponents.context
                        ),
                        componentsWrapper,
                        new EventHttpClient(networkComponents.buildConfig.vendorServiceSecretKey,
                                networkComponents.okhttpClient
                        ),
                        // Only the realtime event names are uploaded
                        name -> ((Set) ((Lazy) NetworkComponents.sharedLazy).getValue()).contains(name),
                        componentsWrapper
                );
            }
            default:
                // The File is only a path under the app's external files directory. Nothing is
                // created on disk here.
                return new File(networkComponents.context.getExternalFilesDir(null), "realtime_event_cache");
        }
    }
}
