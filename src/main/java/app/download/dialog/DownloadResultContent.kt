/*
 * Lays out a link's download result in a ConstraintLayout: a bottom column holding the save button
 * and an optional banner, and a three-column grid of the files, deduplicated by media id,
 * constrained against that column. The selection count feeds both the button label and its click
 * action.
 */
package app.download.dialog

import ads.RewardAdManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import banner.BannerAdState
import app.billing.BillingManager
import callbacks.ResultCallbackLambda
import config.AppConfig
import layout.RefConstraintLambda
import model.DownloadFile
import model.DownloadInfo
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import widget.AppButton

/**
 * Needs a ConstraintLayoutScope to create its references; selectSize is used as passed and is not
 * recounted from the files.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConstraintLayoutScope.DownloadResultContent(
    downloadInfo: DownloadInfo,
    onDownloadFilesChange: (Any?) -> Unit,
    selectSize: Int,
    onSaveClick: (List<DownloadFile>) -> Unit,
    bannerAdState: MutableState<BannerAdState?>,
    onBannerEvent: (Any?, Any?) -> Unit,
    isBannerHidden: MutableState<Boolean>,
) {
    val (gridRef, bottomRef) = createRefs()

    Column(
        Modifier.constrainAs(
            bottomRef,
            remember { ConstraintOrTypeLambda.CONSTRAIN_LAYOUT } as ConstrainScope.() -> Unit
        )
    ) {
        Spacer(Modifier.height(24.dp))
        // Only users who are neither VIP nor ad-free, with rewarded ads enabled, see the watch-ad
        // label; every other path falls back to the plain download text.
        val textId = if (!BillingManager.current.isVip() && !AppConfig.isAdFree()) {
            if (RewardAdManager.isEnabled()) {
                R.string.watch_ad_to_download
            } else {
                R.string.download
            }
        } else {
            R.string.download
        }
        // With selectSize 3 the label becomes the resource text followed by " (3)"; with 0 no
        // count is appended.
        val buttonText = stringResource(textId) + (if (selectSize > 0) " ($selectSize)" else "")
        // The action gets the full downloadInfo, not the deduplicated list, so it gathers selected
        // files from every entry, and with a count of zero or less it only shows a toast.
        val saveAction = remember(selectSize, downloadInfo, onSaveClick) {
            SelectedFilesAction(selectSize, downloadInfo, onSaveClick)
        }
        AppButton(text = buttonText, onClick = saveAction as () -> Unit)

        // Hiding the banner also drops its 12 dp spacer.
        if (!isBannerHidden.value) {
            Spacer(Modifier.height(12.dp))
            val bannerModifier = Modifier.fillMaxWidth().height(72.dp)
            val banner = bannerAdState.value
            val onBannerChange = remember(bannerAdState, onBannerEvent) {
                ResultCallbackLambda(4, bannerAdState, onBannerEvent)
            }
            com.bumptech.glide.e_2.P(bannerModifier, banner, "parse_result_banner", onBannerChange)
        }
    }

    //去重
    val filterDownloadFiles = downloadInfo.files.distinctBy { it.media.id }

    // Remembered per bottomRef so the grid's constraints stay tied to the bottom column.
    val gridConstraints = remember(bottomRef) { RefConstraintLambda(bottomRef, 4) }
    val gridModifier = Modifier.constrainAs(gridRef, gridConstraints as ConstrainScope.() -> Unit)
    val gridContent = remember(filterDownloadFiles, onDownloadFilesChange) {
        ResultCallbackLambda(5, filterDownloadFiles, onDownloadFilesChange)
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = gridModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = gridContent as LazyGridScope.() -> Unit
    )
}
