package app.result

import android.content.Context
import app.action.ActionCallback
import app.util2.AppUtils

/**
 * The host's navigator for the batch module, handed in through BatchConfig.router.
 */
interface ActionRoute {
    fun handleAction(context: Context, action: AppUtils, callback: ActionCallback)
}
