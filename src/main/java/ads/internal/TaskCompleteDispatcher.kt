/*
 * Completion listener whose type decides how first and second are cast and what the finished Task
 * triggers. Type 0 hands it to ow2.a with a TaskCompletionSource, and 1 to t10.a. Type 2 ignores
 * the task and gives an Intent to EnhancedIntentService.a. Type 3 reports fetch success or failure
 * to ComposeCallbacks, and any other type calls second once per string in first.
 */
package ads.internal

import dramerex.ow2
import dramerex.t10

import android.content.Intent

import app.ad.config.AdConfigSupplier
import app.config.RemoteConfigCore
import app.config.StringSetHolder
import app.events.EventBusRegistry
import app.pager2.ComposeCallbacks
import app.remoteconfig.EventRecorder
import app.remoteconfig.RemoteConfigHelper

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService

// Hands a completed task to the handler selected by [type].
class TaskCompleteDispatcher<T>(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : OnCompleteListener<T> {
    /**
     * Builds a type 3 listener; core is accepted but not stored.
     */
    constructor(
        callback: ComposeCallbacks,
        helper: RemoteConfigHelper,
        core: RemoteConfigCore,
    ) : this(3, callback, helper)

    override fun onComplete(task: Task<T>) {
        when (type) {
            0 -> {
                (first as ow2).a(second as TaskCompletionSource<*>, task)
            }
            1 -> {
                t10.a(first as bx.r_2, second as t10, task)
            }
            2 -> {
                (first as EnhancedIntentService).a(second as Intent)
            }
            3 -> {
                val callback = first as ComposeCallbacks
                if (task.isSuccessful) {
                    callback.invoke(true)
                    // An event is recorded only on success.
                    EventRecorder.getInstance().record(AdConfigSupplier(7))
                } else {
                    callback.invoke(false)
                    // On failure, every registered bus receives a post with code 6. The message
                    // stays null until the first bus with 6 enabled is reached, so earlier buses
                    // get null and that bus and all later ones get the text.
                    if (EventRecorder.getInstance().isEnabled(6)) {
                        var message: String? = null
                        for (bus in EventBusRegistry.buses) {
                            if (message == null && bus.isEnabled(6)) {
                                message = "fetchAndActivate failed"
                            }
                            bus.post(6, message, null)
                        }
                    }
                }
            }
            else -> {
                // An empty set invokes nothing.
                for (key in (first as StringSetHolder).strings) {
                    (second as ComposeCallbacks).invoke(key)
                }
            }
        }
    }
}
