/*
 * Shows the downloads kept in the private folder through the same HistoryScreen as the public
 * history, with an empty-state prompt to add files. While PrivateHistoryViewModel holds no pattern
 * key and its lock state is not 3, an unlock-pattern dialog covers the list. Patterns drawn there
 * go to PrivateHistoryViewModel.onPattern, and dismissing the dialog finishes the activity. The
 * list and selection mode live in HistoryViewModel2, the lock in PrivateHistoryViewModel, and the
 * composition reads three of its flows.
 */
package com.synerix.android.downloader.scaffold.ui.feature.history

import app.action.ActionDispatcher
import app.theme.DownloaderColorScheme
import theme.LocalAppColors
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.AppButton
import callbacks.StaticCallback
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import dialogs.TitledDialog
import historyui.HistoryScreen
import app.download.HistoryViewModel2
import app.download.PatternLockContent
import app.download.ActivityLaunchAction
import historyui.PrivateHistoryViewModel
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class PrivateHistoryActivity : ThemedBaseActivity() {
    /**
     * The factory comes from invoking ActivityLaunchAction with code 0, and the result is cast to
     * ViewModelProvider.Factory.
     */
    private val viewModel: HistoryViewModel2 by viewModels { ActivityLaunchAction(this, 0)() as ViewModelProvider.Factory }
    /**
     * This public Lazy gives other code the same PrivateHistoryViewModel instance that
     * privateViewModel delegates to.
     */
    val viewModelLazy = viewModels<PrivateHistoryViewModel>()
    private val privateViewModel by viewModelLazy

    @Composable
    override fun RenderContent(modifier: Modifier) {
        // Collected with the lifecycle, so these three values update only while the activity is at
        // least started, and each change recomposes the dialog check below.
        val lockState = privateViewModel.lockState.collectAsStateWithLifecycle()
        val dialogType = privateViewModel.dialogType.collectAsStateWithLifecycle()
        val patternKey = privateViewModel.patternKey.collectAsStateWithLifecycle()
        Box(modifier) {
            val title = stringResource(R.string.private_folder)
            val historyViewModel = viewModel
            val onBack = this@PrivateHistoryActivity::onBackPressed
            val onDelete = viewModel::deleteTask
            val onRename = viewModel::renameItem
            // The menu callback is the reference onPopupMenuClicked(Int), which ActionDispatcher
            // kind 6 carries out; the cast lets it be passed as (Int) -> Unit.
            val onMenuClick = remember(this@PrivateHistoryActivity) {
                ActionDispatcher(
                    1, this@PrivateHistoryActivity, PrivateHistoryActivity::class.java,
                    "onPopupMenuClicked", "onPopupMenuClicked(I)V", 0, 6
                )
            } as (Int) -> Unit
            val onItemAction = remember { StaticCallback(29) }
            HistoryScreen(
                Modifier.fillMaxSize(), title, historyViewModel, onBack, onMenuClick, onItemAction, onDelete, onRename
            ) {
                EmptyState()
            }
            // The pattern dialog stays until the folder is unlocked
            if (patternKey.value.isEmpty() && lockState.value != 3) {
                val dialogTypeValue = dialogType.value
                val lockStateValue = lockState.value
                val onFinish = this@PrivateHistoryActivity::finish
                // The scrim color follows the current theme's isDark flag.
                val background = dialogBackground(LocalAppColors.current)
                // Remembered per activity so the dialog gets a stable callback, and each drawn
                // pattern, a List<Int>, is forwarded to onPattern.
                val onPattern: (List<Int>) -> Unit = remember(this@PrivateHistoryActivity) {
                    { pattern -> privateViewModel.onPattern(pattern) }
                }
                // Arguments are matched by position: dialogType becomes title, lockState becomes
                // pinValue, the scrim color becomes contentColor and the pattern callback becomes
                // bgColor.
                UnlockPatternDialog(modifier, dialogTypeValue, lockStateValue, onFinish, background, onPattern)
            }
        }
    }

    @Composable
    fun EmptyState() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 60.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dark-theme drawable is used when the colors report isDark.
            Image(
                painter = painterResource(if (colors.isDark) R.drawable.empty_private_posts_dark else R.drawable.empty_private_posts),
                contentDescription = null,
                modifier = Modifier.size(180.dp)
            )
            Spacer(Modifier.height(6.dp))
            val tip = stringResource(R.string.private_post_tip)
            Text(
                tip,
                Modifier.fillMaxWidth().padding(horizontal = 56.dp),
                color = colors.textPrimary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(32.dp))
            val addFileText = stringResource(R.string.add_file)
            // ActivityLaunchAction with code 1 serves as the add-file click handler and is
            // remembered per activity.
            val onAddFile = remember(this@PrivateHistoryActivity) { ActivityLaunchAction(this@PrivateHistoryActivity, 1) }
            AppButton(
                Modifier.padding(horizontal = 55.dp),
                addFileText,
                fontSize = 16.sp,
                onClick = onAddFile
            )
        }
    }

    @Composable
    fun UnlockPatternDialog(
        modifier: Modifier,
        title: Int,
        pinValue: Int,
        onDismiss: () -> Unit,
        contentColor: Color,
        bgColor: (List<Int>) -> Unit
    ) {
        // A title of 0 picks the set-pattern text and 3 leaves the title empty, while 2 or any
        // other value asks the user to verify the pattern.
        val text = when (title) {
            0 -> stringResource(R.string.set_unlock_pattern)
            2 -> stringResource(R.string.verify_unlock_pattern)
            3 -> ""
            else -> stringResource(R.string.verify_unlock_pattern)
        }
        // The scrim is painted on the modifier behind the dialog, and onDismiss finishes the
        // activity because RenderContent passes finish.
        TitledDialog(modifier.background(contentColor, RectangleShape), text, onDismiss = onDismiss) {
            // PatternLockContent receives the lock state and the pattern callback, and the value
            // it returns is invoked in place as the dialog body.
            PatternLockContent(pinValue, bgColor)()
        }
    }

    /** The scrim behind the pattern dialog, darker on the dark theme. */
    private fun dialogBackground(colors: DownloaderColorScheme): Color = if (colors.isDark) Color(0xE6000000) else Color(0x99000000)

    /**
     * Selection mode is cleared first, as in the public history, so one back press leaves edit
     * mode and a second one closes the screen.
     */
    override fun onBackPressed() {
        val historyViewModel = viewModel
        // Leave edit mode first instead of closing the screen
        if (historyViewModel.selectionMode.value) {
            historyViewModel.setSelectionMode(false)
            return
        }
        super.onBackPressed()
    }

    companion object {
        /** Read by the view-model factory and the add-file action; not otherwise used. */
        const val ZERO_CODE = 0
    }
}
