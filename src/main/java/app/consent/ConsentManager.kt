/*
 * Runs the UMP consent flow and gates callers on its outcome. A Mutex created locked makes
 * requestConsent wait until unlock runs. showConsentForm calls unlock when the status is not 2,
 * when no form is available, or when loading or showing fails. Statuses 1 and 3 are cached in
 * shared preferences so later checks can skip waiting.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.synerix.android.appcontext.AppContextHolder
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import debug.DebugListener
import events.EventBus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import status.ConsentStatusEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

internal class ConsentManager {
    // Stays locked until the consent flow has finished.
    private val mutex = Mutex(true)
    /**
     * Makes unlock release the mutex at most once, even when it is called from several paths.
     */
    private val dismissed = AtomicBoolean(false)
    @JvmField
    var consentRequested = false
    private val umpLocalSP: SharedPreferences by lazy {
        AppContextHolder.appContext.getSharedPreferences("ump_local_setting", Context.MODE_PRIVATE)
    }
    var debugListener: DebugListener? = null
    private var formLoading = false
    /**
     * A replacement must return ConsentRequestParameters, because showConsentForm casts the
     * result.
     */
    var onConsentNeeded: () -> Any? = { ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build() }

    /**
     * Turns UMP's callback API into a suspend call. A load error resumes with an
     * IllegalStateException that carries the error's message.
     */
    suspend fun loadConsentForm(): ConsentForm = suspendCancellableCoroutine { cont ->
        UserMessagingPlatform.loadConsentForm(
            AppContextHolder.appContext,
            { cont.resume(it) },
            { cont.resumeWith(Result.failure(IllegalStateException(it.message))) }
        )
    }

    suspend fun showConsentForm(activity: Activity, timeoutMillis: Long) {
        // Once a form has been loaded for display, later calls return at once without unlocking.
        if (consentRequested) return
        if (!formLoading) {
            try {
                withTimeout(timeoutMillis) {
                    val result = suspendCancellableCoroutine<Int> { cont ->
                        val parameters = onConsentNeeded() as ConsentRequestParameters
                        val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
                        consentInfo.requestConsentInfoUpdate(
                            activity,
                            parameters,
                            {
                                val status = getConsentStatus(false)
                                // Any status other than 1 or 3 resets the cached value to 0, so
                                // getConsentStatus(true) queries UMP again.
                                if (status != 1 && status != 3) {
                                    umpLocalSP.edit {
                                        putInt("consent_status", 0)
                                    }
                                }
                                cont.resume(status)
                            },
                            { cont.resumeWith(Result.failure(IllegalStateException(it.message))) }
                        )
                    }
                    // A non-zero result skips the update request on later calls.
                    formLoading = result != 0
                    result
                }
            } catch (_: Throwable) {
                // Timeouts and update errors are swallowed, and the flow continues with the
                // current status. ensureActive rethrows only if the calling coroutine itself was
                // cancelled.
                currentCoroutineContext().ensureActive()
            }
        }

        val status = getConsentStatus(false)
        // In UMP, 2 means consent is required, so any other status releases waiters without
        // showing a form.
        if (status != 2) {
            unlock()
            return
        }
        if (!UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable) {
            unlock()
            return
        }
        try {
            val form = loadConsentForm()
            consentRequested = true
            form.show(activity, ConsentDismissListener(this))
        } catch (_: Throwable) {
            // A form that fails to load or show still releases waiting callers.
            unlock()
        }
    }

    fun getConsentStatus(z: Boolean): Int {
        // With z set, a positive cached value wins. For example, a stored 3 is returned without
        // asking UMP, while 0 falls through.
        if (z) {
            val i = umpLocalSP.getInt("consent_status", 0)
            if (i > 0) return i
            val consentInformation = UserMessagingPlatform.getConsentInformation(AppContextHolder.appContext)
            return consentInformation.consentStatus
        }
        val consentInformation = UserMessagingPlatform.getConsentInformation(AppContextHolder.appContext)
        return consentInformation.consentStatus
    }

    suspend fun requestConsent(): Boolean {
        val status = getConsentStatus(true)
        if (debugListener != null) EventBus.post(ConsentStatusEvent(status, 8))
        // 1 and 3: consent not required or already obtained.
        if (status == 1 || status == 3) return true

        // Suspends until unlock runs. The lock is released in finally so that other waiters also
        // pass.
        mutex.lock()
        try {
            val status2 = getConsentStatus(false)
            if (debugListener != null) EventBus.post(ConsentStatusEvent(status2, 7))
            if (status2 == 1 || status2 == 3) {
                umpLocalSP.edit {
                    putInt("consent_status", status2)
                }
            }
            // Returns true for every status except 2, so an unknown 0 also counts as allowed.
            return status2 != 2
        } finally {
            mutex.unlock()
        }
    }

    fun unlock() {
        if (mutex.isLocked) {
            if (!dismissed.getAndSet(true)) {
                mutex.unlock()
            }
        }
    }
}
