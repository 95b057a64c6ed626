package app.core5

import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.account.AccountTask
import app.analytics2.AnalyticsTracker
import app.callbacks.ResultCallback
import app.services.AppServices
import app.text.TextTransformer
import app.userplace.SyncUserPlaceContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Behavior depends on kind, and the receiver must be the type that kind expects, or the cast
 * throws ClassCastException.
 */
class ThemeReferenceFunction(
    /** Object the referenced function is bound to. */
    private val receiver: Any,
    /** Selects which bound function this reference stands for. */
    private val kind: Int,
) : (Any) -> Any {

    override operator fun invoke(function: Any): Any {
        // Kind 0 expects a Number, kind 1 a String with a TextTransformer receiver, and any other
        // kind a String with an AccountManager receiver.
        return when (kind) {
            0 ->
                invokeThemeMode(function)
            1 ->
                invokePassThrough(function)
            else ->
                invokeUserId(function)
        }
    }

    /** Saves the given value through the theme repository on the IO dispatcher. */
    private fun invokeThemeMode(function: Any): Any {
        // toInt truncates fractional values, so 2.7 becomes 2.
        val value = (function as Number).toInt()
        val viewModel = receiver as ThemeOptionsViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ThemeDelayCoroutine(value))
        return Unit
    }

    /** Returns the string unchanged. */
    private fun invokePassThrough(function: Any): Any {
        val s = function as String
        receiver as TextTransformer
        return s
    }

    /** Stores the user id and starts syncing it in the background. */
    private fun invokeUserId(function: Any): Any {
        val s = function as String
        val manager = receiver as AccountManager
        manager.taskQueue.enqueue(AccountTask(manager, 1))
        AnalyticsTracker.setUserProperty("synerix_uid", s)
        val factory = AppServices.serviceFactory
        val repository = factory.userPlaceRepository
        val callback = ResultCallback(29)
        // This is a fresh scope, so the sync is not cancelled with any caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch(block = SyncUserPlaceContinuation(repository, s, callback))
        return Unit
    }

}
