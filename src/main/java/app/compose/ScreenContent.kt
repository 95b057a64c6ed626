/*
 * Composes the screen inside a constraint layout scope. Each pass resets the scope, takes two
 * references, places the grid against one of them, and then, if the view model has an active
 * downloader, places the batch action bar against the other. The bar is fed counts taken from that
 * downloader's item and selection states, together with the max count and onAction. The replace
 * groups are opened and closed in a strict nested order, so any new branch must also balance its
 * groups.
 */
package app.compose

import app.batch.BatchData
import app.batch.BatchStatus
import app.batch.ui.BatchUiUtils
import app.download8.ContentDownloader
import app.download8.SelectionViewModel

class ScreenContent(
    val invalidation : androidx.compose.runtime.MutableState<Any?>,
    val constraintScope : d4.i_2,
    action : () -> Unit,
    val gridState : q0.b_2,
    val viewModel : SelectionViewModel,
    val items : List<*>,
    val onAction : (Any?) -> Any?,
    val selection : androidx.compose.runtime.MutableIntState,
    val contentState : androidx.compose.runtime.MutableState<Any?>,
    val contentExtraState : androidx.compose.runtime.MutableState<Any?>,
    val maxCountState : androidx.compose.runtime.MutableState<Any?>
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer : androidx.compose.runtime.Composer, changed : Int) {

        if ((changed and 3) == 2) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Unit is written to invalidation on every pass that is not skipped.
        invalidation.value = Unit
        constraintScope.d()
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(10136739)
        val refs = constraintScope.c().b as d4.i_2
        // gridRef and barRef come from two successive calls to refs.b() on the same object, so
        // they stay distinct.
        val gridRef = refs.b()
        val barRef = refs.b()
        val modifier = androidx.compose.ui.Modifier
        composerImpl.startReplaceGroup(5004770)
        val f = composerImpl.changed(barRef)
        var block = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The grid's ConstraintBlock is keyed on barRef and rebuilt only when that reference
        // changes or on first composition.
        if (f || block === empty) {
            block = ConstraintBlock(barRef, 0)
            composerImpl.updateRememberedValue(block)
        }
        val constrainBlock = block as (Any?) -> Any?
        composerImpl.endReplaceGroup()
        val gridModifier = d4.i_2.a(modifier, gridRef, constrainBlock)
        val content = x1.g_2.d(-402759249, GridContent(viewModel, items, onAction, selection, contentState, contentExtraState), composerImpl)
        ly.d_2.f(gridState, gridModifier, null, null, 0, 0f, null, null, false, null, null, null, content, composerImpl, 24576, 24576, 16364)
        // A null downloader skips the bar, but group 554547723 is still opened and closed, so the
        // group structure stays the same.
        val value = ef.a_2.f0(viewModel.activeDownloader, null, composerImpl, 0, 7).value as ContentDownloader?
        composerImpl.startReplaceGroup(554547723)
        if (value != null) {

            val w = ef.a_2.f0(value.items, null, composerImpl, 0, 7)

            val w1 = ef.a_2.f0(value.selectedItems, null, composerImpl, 0, 7)
            val value1 = w.value
            val arrayList = ArrayList<Any?>()
            // Keeps only items whose status is Idle; these are the items counted against the
            // selection.
            for (next in value1 as List<*>) {
                if ((next as BatchData).status == BatchStatus.Idle) {
                    arrayList.add((next))
                }
            }
            val mutableList = arrayList
            // True when the downloader holds any items at all, whatever their status.
            val secretCode = (w.value as List<*>).isNotEmpty()
            // Compares counts only: 3 Idle items with 3 selected gives true, and 3 Idle with 2
            // selected gives false, whichever items are selected.
            val secretCode1 = (w1.value as List<*>).size == mutableList.size
            val size: Int = (w1.value as List<*>).size
            composerImpl.startReplaceGroup(1849434622)
            var barBlock = composerImpl.rememberedValue()
            // The bar's constraint block has no key, so BatchBarConstraints is stored once and
            // reused on every later pass.
            if (barBlock === empty) {
                barBlock = BatchBarConstraints
                composerImpl.updateRememberedValue(barBlock)
            }
            val barConstrainBlock = barBlock as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            BatchUiUtils.BatchActionBar(secretCode, size, secretCode1,
                androidx.compose.foundation.layout.d_2.a(d4.i_2.a(modifier, barRef, barConstrainBlock), Float.NaN, 120f),
                (maxCountState.value as Number).toInt(), onAction, composerImpl, 0)
        }
        // The first call closes the downloader group and the second closes group 10136739 opened
        // at the start of the pass.
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
    }
}
