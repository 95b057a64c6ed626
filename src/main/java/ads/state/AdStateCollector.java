/*
 * Callbacks that feed ad load outcomes into a BaseAdController. They record the loaded ad, notify
 * the controller and emit AdSuccess or AdError2 into the controller's loadState holder. The two
 * success variants differ only in order: variant 0 calls onAdLoaded before emitting, while default
 * emits first and then calls onAdLoaded.
 */
package ads.state;

import adinfo.AdError2;
import adinfo.AdSuccess;

import flow.ConfigHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AdStateCollector implements Function1 {
    /**
     * 0 and any value other than 1 handle success; 1 handles failure.
     */
    public final int variant;
    public final BaseAdController controller;

    public AdStateCollector(BaseAdController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                AdInstance instance = (AdInstance) p0;
                BaseAdController controller = this.controller;
                // loadedAd is set before onAdLoaded runs, so code reached from that call already
                // sees the new ad.
                controller.loadedAd = instance;
                controller.onAdLoaded(instance);
                AdSuccess success = new AdSuccess(instance);
                ConfigHolder loadState = controller.loadState;
                // The first emit argument is always null here.
                loadState.emit(null, success);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) p0;
                ConfigHolder loadState = this.controller.loadState;
                AdError2 failure = new AdError2(error);
                // loadedAd is left untouched, so an earlier successful ad stays stored after a
                // failure.
                loadState.emit(null, failure);
                return Unit.INSTANCE;
            }
            default: {
                AdInstance instance = (AdInstance) p0;
                BaseAdController controller = this.controller;
                controller.loadedAd = instance;
                AdSuccess success = new AdSuccess(instance);
                ConfigHolder loadState = controller.loadState;
                loadState.emit(null, success);
                // Runs after the emit, so collectors of loadState may react before the
                // controller's own hook.
                controller.onAdLoaded(instance);
                return Unit.INSTANCE;
            }
        }
    }
}
