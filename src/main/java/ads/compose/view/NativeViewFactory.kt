package ads.compose.view

import android.content.Context
import android.widget.FrameLayout
import ads.display.BaseAdShow
import logging.AppLogger
import messages.ComposeLogMessage

/** Factory for the native ad container: shows the ad in the given view and hands the view back. */
class NativeViewFactory(
    private val view: FrameLayout,
    private val host: BaseAdShow,
    private val slot: Int,
    private val key : String
): ((Context) -> FrameLayout) {

    /**
     * The view passed in is returned, not one built from context, so showAd must fill it before it
     * is handed back.
     */
    override fun invoke(context: Context): FrameLayout {
        AppLogger.tag("ComposeNative")
        AppLogger.debug(ComposeLogMessage(3))
        BaseAdShow.showAd(host,view, slot,key)
        return view
    }
}

/** Runs on lifecycle resume: resumes the ad and shows it again in its view. */
class NativeResumeEffect(
    private val host: BaseAdShow,
    private val view: FrameLayout,
    private val slot: Int,
    private val key: String
): ((c6.i_2) -> AdPauseOrDisposeResult) {

    override fun invoke(scope: c6.i_2): AdPauseOrDisposeResult {
        AppLogger.tag("ComposeNative")
        AppLogger.debug(ComposeLogMessage(4))
        // Each step has its own runCatching, so a failing resume still lets showAd run, and
        // neither failure stops the result from being returned.
        runCatching { host.resume() }
        runCatching { BaseAdShow.showAd(host, view, slot, key) }
        return AdPauseOrDisposeResult(scope, host, 1)
    }
}
