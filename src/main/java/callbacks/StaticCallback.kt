package callbacks

import android.content.Context
import app.post.PostVariantWithPostInfo
import app.services.AppServices

/**
 * A history row's menu action, handed to PostActionHandler with the screen it came from: kind 28
 * is the history screen, 29 the private folder.
 */
class StaticCallback(val kind: Int) : (Context, List<PostVariantWithPostInfo>, Int) -> Unit {

    override fun invoke(context: Context, items: List<PostVariantWithPostInfo>, menuId: Int) {
        val from = if (kind == 29) "private_history" else "history"
        AppServices.windowControlManager.value.handleMenuAction(context, items, from, menuId)
    }
}
