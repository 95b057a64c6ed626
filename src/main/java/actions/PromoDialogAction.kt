package actions

import androidx.compose.runtime.MutableState

/**
 * A click that shows what [state] stands for: the home card's more button opens the item's
 * detail sheet. [kind] tells the actions apart and is not otherwise used.
 */
class PromoDialogAction(private val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
