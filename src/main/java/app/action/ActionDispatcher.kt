package app.action

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.image.AppHelpers
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import history.ClearHistoryTask
import historyui.PrivateHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound function reference; [kind] selects which receiver member is called. (The kinds that no
 * built caller asks for: ActionDispatcherMerged.kt.)
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any? {

    /**
     * Each kind casts p1 and receiver to different types, so a dispatcher built with a kind that
     * does not match its receiver fails here with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val selected = (p1 as Number).toInt()
                val activity = receiver as HistoryActivity
                // 1 opens the purchase screen, 2 opens private history, and any other value does
                // nothing.
                if (selected != 1) {
                    if (selected == 2) {
                        activity.startActivity(Intent(activity, PrivateHistoryActivity::class.java))
                    }
                } else {
                    AppHelpers.startPurchaseActivity(activity, "history", null, null)
                }
                Unit
            }

            6 -> {
                val selected = (p1 as Number).toInt()
                val activity = receiver as PrivateHistoryActivity
                // Only 3 (reset pattern) acts: it clears the stored unlock pattern, on the IO
                // dispatcher in the view model's scope.
                if (selected == 3) {
                    val model = activity.viewModelLazy.value as PrivateHistoryViewModel
                    model.viewModelScope.launch(Dispatchers.IO, block = ClearHistoryTask(model, null))
                }
                Unit
            }

            else -> Unit
        }
    }
}
