/*
 * Handles a click on a resource. It sets visibleState to false, then opens the resource through
 * the app's resource viewer, passing the click's int value. Kind 0 passes the source tag "history"
 * and any other kind passes "home".
 */
package app.download

import android.content.Context
import androidx.compose.runtime.MutableState
import app.author.AuthorModel
import app.services.AppServices

class ResourceClickHandler(

    private val context: Context,

    private val visibleState: MutableState<Boolean>,

    private val kind: Int
) : (Int, AuthorModel) -> Unit {
    override operator fun invoke(intValue: Int, clickedResource: AuthorModel) {

        when (kind) {

            0 -> {

                visibleState.value = false
                AppServices.resourceViewer().open(context,
                    ou.h0_2.R(clickedResource), "history", intValue)
            }

            else -> {

                visibleState.value = false
                AppServices.resourceViewer().open(context,
                    ou.h0_2.R(clickedResource), "home", intValue)
            }
        }
    }
}
