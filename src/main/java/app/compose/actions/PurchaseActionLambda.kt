/*
 * CacheLookupLambda reports a purchase issue: it logs the trimmed text to analytics, launches a
 * form submission carrying the key list and raw text, schedules a main-thread action, and hides
 * the dialog. PurchaseActionLambda forwards its target and source to the activity's
 * handlePurchase.
 */
package app.compose.actions

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import app.ui.actions.MainThreadAction
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import app.feedback2.FormFields
import kotlinx.coroutines.launch
import app.core3.AppScope
import app.analytics2.AnalyticsTracker
import app.feedback2.DeviceInfoProvider

internal class CacheLookupLambda(
    private val dialogVisible: MutableState<Boolean>,
) : (List<*>, String) -> Unit {

    override fun invoke(keyList: List<*>, other: String) {
        val text = other.trim()
        // The text is reported in two chunks of at most 99 characters each.
        val site = if (text.length >= 99) text.substring(0, 99) else text
        // For 150 characters, site is characters 0–98 and species is 99–149; for exactly 99,
        // species is null; text past 198 characters is dropped.
        val species = if (text.length > 99) text.substring(99, minOf(text.length, 198)) else null
        AnalyticsTracker.logEvent(
            "PurchaseIssue",
            bundleOf("type" to keyList.toString(), "site" to site, "species" to species)
        )
        // Uses the untrimmed text, joined to the key list by a newline.
        val formFields = FormFields(mapOf("entry.1593112548" to "$keyList\n$other"), 1)
        // Launched without waiting, so the steps below run before the submission completes.
        AppScope.dispatcher.launch(
            block = DeviceInfoProvider(
                formFields,
                "https://docs.google.com/forms/u/0/d/e/YOUR_FORM_ID/formResponse",
                null
            )
        )
        val handler = Handler(Looper.getMainLooper())
        val action = MainThreadAction(5)
        // Runs the action on the main thread after a delay.
        if (Build.VERSION.SDK_INT >= 28) {
            a5.g_2.r(handler, action)
        } else {
            // Below API 28, the action becomes the message's callback and runs on the main looper
            // after 1000 ms.
            val message = Message.obtain(handler, action)
            message.obj = null
            handler.sendMessageDelayed(message, 1000L)
        }
        // The dialog is hidden right away, whatever the submission's outcome.
        dialogVisible.value = false
    }
}

internal class PurchaseActionLambda(
    private val activity: PurchaseActivity,
) : (String?, String) -> Unit {

    override fun invoke(target: String?, from: String) {
        activity.handlePurchase(target, from)
    }
}
