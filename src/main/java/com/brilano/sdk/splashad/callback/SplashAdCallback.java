/*
 * Turns generic ad events into splash-ad listener calls, and skips each one when no listener was
 * given. The one-slot shown array is passed in from outside, so its flag can be seen and set by
 * the code that created this callback.
 */
package com.brilano.sdk.splashad.callback;

import android.content.Context;
import android.view.View;

import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.ErrorCode;
import com.brilano.sdk.core.common.ad.listener.AdEventListener;

final class SplashAdCallback extends AdEventListener {

    final SplashAdLoader loader;

    final SplashAdListener2 listener;

    /**
     * Must hold at least one element, since onAdImpressed reads and writes slot zero.
     */
    final boolean[] shown;

    public SplashAdCallback(SplashAdLoader loader, SplashAdListener2 listener, boolean[] shown) {
        this.loader = loader;
        this.listener = listener;
        this.shown = shown;
    }

    @Override
    public final void onDeeplinkCallback(boolean result) {
        if (listener != null) {
            listener.onDeeplinkCallback(result);
        }
    }

    @Override
    public final void onDownloadConfirmCallback(Context context, View v, ATNetworkConfirmInfo networkConfirmInfo) {
        if (listener != null) {
            // The view is not forwarded; only the context and confirm info reach the listener.
            listener.onDownloadConfirm(context, networkConfirmInfo);
        }
    }

    @Override
    public final void onAdImpressed() {
        // report the show only for the first impression
        if (!shown[0]) {
            // The flag is set before notifying, so any later impression is ignored.
            shown[0] = true;
            if (listener != null) {
                listener.onSplashAdShow();
            }
        }
    }

    @Override
    public final void onAdClicked(View view) {
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    /**
     * Video start and end events are deliberately ignored here.
     */
    @Override
    public final void onAdVideoStart() {

    }

    @Override
    public final void onAdVideoEnd() {

    }

    @Override
    public final void onVideoError(String code, String msg) {
        if (listener != null) {
            // The error code is set before the failure is reported.
            listener.setErrorCode(99);
            listener.onSplashAdShowFail(ErrorCode.getErrorCode("", code, msg));
            // A video error ends the splash, so a dismiss follows the failure.
            listener.onSplashAdDismiss();
        }
    }

    @Override
    public final void onClose() {
        if (listener != null) {
            listener.onSplashAdDismiss();
        }
    }
}
