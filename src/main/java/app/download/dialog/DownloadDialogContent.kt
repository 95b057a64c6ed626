/*
 * Logs a page-view event whose type depends on the download's variants, then draws one of two
 * option screens. When the resource has distinct variants, it shows the downloadOptionsSheet from
 * DownloadUiHelper with a remembered select callback. Otherwise, including when the download is
 * null, it shows ResourceOptionsList from UiHelpers, which also receives the container. The scope,
 * coroutine scope, sheet state and hide arguments to invoke are not read here. Only the
 * constructor's values choose what is drawn.
 */
package app.download.dialog

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsTracker
import app.author.PostParseResource
import app.author.ResourceOptions
import app.main.MainViewModel
import app.download.ui2.DownloadUiHelper
import app.download.ui3.UiHelpers
import kotlinx.coroutines.CoroutineScope
import l0.p_2

class DownloadDialogContent(private val download: PostParseResource?,
                            private val dialogState: MainViewModel,
                            private val onDismiss: (List<ResourceOptions>) -> Unit,
                            private val content: @Composable () -> Unit,
                            private val onConfirm: () -> Unit,
                            private val onSelect: (ResourceOptions) -> Unit,
                            private val onCancel: () -> Unit,
                            private val container: @Composable (@Composable () -> Unit) -> Unit) :
    @Composable p_2.(CoroutineScope, SheetState, () -> Unit) -> Unit {

    @Composable
    override operator fun invoke(
        scope: p_2,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        hide: () -> Unit
    ) {
        // Gives "3" when the variants are distinct and "1" when the first variant's entity is a
        // video. It gives "2" for a null download, an empty variant list or a non-video first
        // entity.
        val entityType = when {
            download == null -> "2"
            download.hasDistinctVariants() -> "3"
            else -> {
                val options = download.variants.firstOrNull()?.entity

                if (options == null) {
                    "2"
                } else if (options.isVideo()) {
                    "1"
                } else {
                    "2"
                }
            }
        }

        // This call sits directly in the composable body, not in a side effect, so it runs on
        // every composition of invoke.
        AnalyticsTracker.logEvent("download_page_view", bundleOf(
            "type" to entityType
        ))

        if (download != null && download.hasDistinctVariants()) {
            // Keyed on onSelect, the wrapper lambda stays the same object across recompositions
            // and is rebuilt only when onSelect changes.
            val onSelectOption = remember(onSelect) {
                { option: ResourceOptions -> onSelect(option) }
            }
            DownloadUiHelper.downloadOptionsSheet(dialogState, download, onDismiss, content, onConfirm, onSelectOption, onCancel)
        } else {
            // A null download also reaches this branch, so it is passed on as null.
            UiHelpers.ResourceOptionsList(dialogState, download, onDismiss, content, container, onConfirm)
        }
    }
}
