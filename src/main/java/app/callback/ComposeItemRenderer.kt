/*
 * Renders one item of a lazy list or grid for four different lists, chosen by classId:
 * LocaleConfig title rows, PostVariantResource cells, LoadingTask rows and CountdownItem rows.
 * Each call receives the item scope, the item index, the composer and a change bitmask. It merges
 * the composer's own change checks into that mask, then either runs the item body or skips to the
 * end of its group. The three constructor values are cast differently in each branch, so an
 * instance only works with the branch its classId names.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import app.author.PostVariantResource
import app.config2.LocaleConfig
import app.controller.CountdownController
import app.countdown.CountdownItem
import app.download.ui3.UiHelpers
import app.downloading.viewmodel.DownloadingViewModel
import app.selection.SelectionLambda
import app.shared2.SharedHelpers
import app.theme.color.CoreColorScheme
import com.synerix.android.downloader.downloading.data.LoadingTask
import app.animation2.h3_2
import androidx.compose.runtime.State

/** Item content for lazy lists and grids; [classId] selects which list is rendered. */
class ComposeItemRenderer(
    @JvmField val `$selectableSettings`: Any?,
    @JvmField val captured: Any?,
    @JvmField val `$onSelected`: Any?,
    @JvmField val classId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit; a classId that does not fit the captured values, or an index
     * outside the list being read, throws at the cast or the list lookup.
     */
    override fun invoke(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (this.classId) {
            0 -> {
                val itemScope = scope as n0.b_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as androidx.compose.runtime.Composer
                val changed = (changedValue as Number).toInt()
                var dirty: Int
                // Bits 1 to 3 of changed describe the scope and bits 4 to 6 the index; when the
                // caller leaves a slot at 0, the composer is asked, setting 4 or 32 for a changed
                // value and 2 or 16 for an unchanged one. Example: changed 0, a new scope and the
                // same index give dirty 4 or 16 = 20.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16
                }
                // The body may be skipped only when the bits under 0x93 equal exactly 146;
                // shouldExecute combines that with bit 0, the force flag, to decide between
                // running the body and skipToGroupEnd.
                val parametersChanged = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val item = (this.`$selectableSettings` as List<*>)[index] as LocaleConfig
                    // Replace groups must be closed in reverse order of opening; the fixed keys
                    // let the composer match this content across recompositions.
                    composerImpl.startReplaceGroup(1300512612)
                    val title = item.title
                    // The row is marked selected by passing the captured config's value to this
                    // item's matches check.
                    val selected = item.matches((this.captured as LocaleConfig).value)
                    composerImpl.startReplaceGroup(-1633490746)
                    val onSelect = this.`$onSelected` as Function1<LocaleConfig, Unit>
                    // The click lambda is rebuilt only when the callback or the item differs from
                    // the previous composition, or when nothing is remembered yet; otherwise the
                    // stored instance is reused, so TitleRow receives the same lambda object.
                    val invalid = composerImpl.changed(onSelect) or composerImpl.changed(item)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ItemClickLambda(0, onSelect, item)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    SharedHelpers.TitleRow(title, selected, onClickAction, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemScope = scope as o0.j_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as androidx.compose.runtime.Composer
                val changed = (changedValue as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16
                }
                val parametersChanged = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val element = (this.`$selectableSettings` as List<*>)[index]
                    val flags = dirty and 0x7e
                    val resource = element as PostVariantResource
                    composerImpl.startReplaceGroup(945362536)
                    // Selection is tracked by position: the captured set holds selected indices,
                    // not resources.
                    val contains = (this.captured as HashSet<Int>).contains(index)
                    composerImpl.startReplaceGroup(5004770)
                    val onSelected = this.`$onSelected` as Function2<Any?, Any?, Any?>
                    val invalid = composerImpl.changed(onSelected)
                    var selectCallback = composerImpl.rememberedValue()
                    if (invalid || selectCallback === androidx.compose.runtime.Composer.Empty) {
                        selectCallback = SelectionLambda(onSelected, 2)
                        composerImpl.updateRememberedValue(selectCallback)
                    }
                    val onItemSelected = selectCallback as Function2<Any?, Any?, Any?>
                    composerImpl.endReplaceGroup()
                    // flags keeps the scope and index change bits (mask 0x7e); shifting left by 3
                    // and masking with 0x380 moves only the index bits into the slot for
                    // VariantItem's third argument. Example: dirty 0x22 gives flags 0x22, shifted
                    // 0x110, masked 0x100.
                    UiHelpers.VariantItem(resource, contains, index, onItemSelected, composerImpl, flags shl 3 and 0x380)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val index = (indexValue as Number).toInt()
                val composer = composerValue as androidx.compose.runtime.Composer
                val changed = (changedValue as Number).toInt()
                // This list has no item scope to check, so only the index slot (16 or 32) is
                // merged.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16
                } else {
                    changed
                }
                // Skips only when the index is unchanged (bits under 0x91 equal 144) and the
                // composer reports that it may skip.
                if ((dirty and 0x91) == 144 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val tasks: State<Any?> = this.`$onSelected` as androidx.compose.runtime.MutableState<Any?>
                    // Reading tasks.value during composition records a read, so this item
                    // recomposes when the task list state is replaced; index must stay within that
                    // list.
                    val task = (tasks.value as List<*>)[index] as LoadingTask
                    com.bumptech.glide.c_2.O(this.`$selectableSettings` as DownloadingViewModel, task, composer, 0)
                    h3_2.c(null, 0.5f, (this.captured as CoreColorScheme).lineColor, composer, 48, 1)
                    // Extra space below the last task
                    if (index == (tasks.value as List<*>).size - 1) {
                        l0.c_2.d(androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier, 60), composer)
                    }
                }
                return Unit
            }
            else -> {
                val itemScope = scope as n0.b_2
                val index = (indexValue as Number).toInt()
                val composer = composerValue as androidx.compose.runtime.Composer
                val changed = (changedValue as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16
                }
                val parametersChanged = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
                    val countdownItem = (this.`$selectableSettings` as List<*>)[index] as CountdownItem
                    composerImpl.startReplaceGroup(-1101974124)
                    // isLast is measured against the captured list, not the list the item came
                    // from; with an empty captured list lastIndex is -1 and no item is last.
                    // Example: a captured list of size 3 makes index 2 the last.
                    val isLast = index == (this.captured as List<*>).lastIndex
                    com.bumptech.glide.c_2.b(this.`$onSelected` as CountdownController, countdownItem, isLast, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
