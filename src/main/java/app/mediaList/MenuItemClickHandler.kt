/*
 * Turns an action-sheet tap into either a state flag for a follow-up step or a forwarded action.
 * Each handled case sets its state to true, logs one event tagged with from through a different
 * analytics entry point, and calls onDone.
 */
package app.mediaList

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsEvents
import app.analytics2.AnalyticsTracker
import app.author.AuthorModel

/**
 * Handles payloads 3, 6 and 7 here. All other payloads go to onAction with the item. Payload 10
 * (repost), which no menu item carries, is kept in MenuItemClickHandlerMerged.kt, out of the build.
 */
internal class MenuItemClickHandler(
    private val analyticsHelper: AnalyticsEvents,
    private val from: String?,
    private val onDone: () -> Unit,
    private val context: Context,
    private val item: AuthorModel,
    private val onAction: (Int, Any?) -> Unit,
    private val sharedState: MutableState<Boolean>,
    private val renameState: MutableState<Boolean>,
    private val pathState: MutableState<Boolean>
) : (Int, Any?) -> Unit {
    override fun invoke(payload: Int, param: Any?) {

        // A non-null param that is not a String throws ClassCastException here, before any branch
        // runs.
        val s = param as String?


        val source = from
        val callback = onDone
        val e = item
        val l = onAction

        when (payload) {
            3 -> {
                // Delete raises sharedState, logs through logListDeleteClick, then calls onDone,
                // which ActionSheetContent wires to onDismiss.
                sharedState.value = true
                analyticsHelper.logListDeleteClick(source)
                onDone.invoke()
            }

            6 -> {
                // ActionSheetContent passes its loadingState in as renameState.
                renameState.value = true
                analyticsHelper.logEventWithParams("list_more_function_rename_click", bundleOf("from" to source))
                callback.invoke()
            }

            7 -> {
                AnalyticsTracker.logEvent(
                    "list_more_function_path_click",
                    bundleOf(
                        "from" to source
                    )
                )
                // Path logs before setting pathState, which is ActionSheetContent's sheetState,
                // and then calls onDone.
                pathState.value = true
                callback.invoke()
            }

            else -> {
                l.invoke(payload, e)
            }
        }
    }
}
