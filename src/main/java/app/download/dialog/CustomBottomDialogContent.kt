/*
 * Adapts a bottom-sheet content slot to BottomDialogBody: the label, item and three callbacks are
 * fixed at construction, while the column scope, dismiss action and composer come with each call.
 * The coroutine scope and sheet state arrive but are not passed on.
 */
package app.download.dialog

import androidx.compose.runtime.Composer
import dialog.BottomDialogBody
import kotlinx.coroutines.CoroutineScope

class CustomBottomDialogContent(
    private val label: String,
    private val item: n2.b_2,
    private val onSelect: (Any?) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : Function6<l0.p_2, CoroutineScope, m1.x3_2, () -> Unit, Composer, Int, Unit> {
    override fun invoke(
        columnScope: l0.p_2,
        scope: CoroutineScope,
        sheetState: m1.x3_2,
        dismissAction: () -> Unit,
        composer: Composer,
        flags: Int
    ) {
        BottomDialogBody(
            columnScope,
            label,
            item,
            dismissAction,
            onSelect,
            onConfirm,
            onCancel,
            composer,
            flags and 7182
        )
    }
}
