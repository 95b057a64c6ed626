/*
 * Two one-argument callbacks that log a menu click event, then pass the captured item and their
 * argument to the given handler. MenuActionHandler always logs the delete event with from and the
 * item's site. RenameActionHandler logs its event only when the remote event-config mode is not 0.
 */
package app.mediaList

import androidx.core.os.bundleOf
import app.analytics2.EventLogger
import app.author.AuthorModel
import app.remoteconfig.AdsRemoteConfig
import app.utils.BundleBuilder

internal class MenuActionHandler(
    private val from: String?,
    private val item: AuthorModel,
    private val handler: (AuthorModel, Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {

        val author = item
        val action = handler

        val site = author.getSite()

        EventLogger.log("list_more_function_delete_click", bundleOf("from" to from, "site" to site))

        action.invoke(author, confirmed)
    }
}

internal class RenameActionHandler(
    private val from: String?,
    private val handler: (AuthorModel, String) -> Unit,
    private val item: AuthorModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        // Mode 0 skips only the event; the rename handler below still runs.
        when (AdsRemoteConfig.eventConfig().mode) {
            0 -> {}
            else -> {
                val params = BundleBuilder()
                params.put("from", from)
                EventLogger.log("list_more_function_rename_click", params.bundle)
            }
        }

        handler.invoke(item, name)
    }
}
