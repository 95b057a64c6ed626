package app.analytics2;

import app.cache4.ValueCache;

import app.download.ui2.MultiStateHolder;

import app.image.AppUtils;

import app.referrer.InstallReferrerReader;

import app.shared.AppAdapter;

import app.upload.AnalyticsTracker;

import app.view.ValueWrapper;

import device.DeviceInfo;

import kotlin.jvm.functions.Function0;

import java.io.File;

/**
 * Builds one service per kind from the shared holder: kind 0 the referrer reader, kind 1 the
 * tracker, and any other kind the event cache file.
 */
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
                return new InstallReferrerReader(networkComponents.context);
            case 1: {
                // Throws NullPointerException here when the holder is null, before any component
                // is built.
                networkComponents.getClass();
                // One wrapper instance is shared by the holder and the tracker
                ValueWrapper componentsWrapper = new ValueWrapper(networkComponents, 28);
                return new AnalyticsTracker(
                        ValueCache.getCached("app_custom_user_id"),
                        new ServiceFactory(networkComponents, 2),
                        new DeviceInfo(
                                networkComponents.buildConfig.projectName,
                                networkComponents.buildConfig.appPackage,
                                networkComponents.buildConfig.appVersionName,
                                networkComponents.buildConfig.appVersionCode,
                                new AppAdapter(26),
                                networkComponents.context
                        ),
                        new ValueWrapper((InstallReferrerReader) networkComponents.referrerReader.getValue()),
                        new MultiStateHolder(networkComponents.buildConfig.serviceSecretKey,
                                componentsWrapper,
                                networkComponents.httpClient
                        ),
                        new AppUtils(6),
                        componentsWrapper
                );
            }
            default:
                // getExternalFilesDir returns null when external storage is unavailable, and the
                // file path is then relative.
                return new File(networkComponents.context.getExternalFilesDir(null), "realtime_event_cache");
        }
    }
}
