/*
 * Builds the Compose UI for the home and download screen, plus a few plain helpers for Bundles,
 * rounding and header names. DownloadScreen reads the MainViewModel's flows and draws the top bar.
 * When the task list has a first entry, it draws HomeScreen (the current card, the recent row and
 * the history button), DetailSection and an ad slot; when the list is empty, it draws the
 * empty-state views. HomeContent wraps the page in a drawer and owns the screen's dialogs. Its
 * drawer goes through HomeDrawerContent and DrawerContent to showUpgradeVip, the menu rows and
 * showVersionInfo. showHistoryButton, showUpgradeVip and showVersionInfo drive the Composer by
 * hand, so each start call must be matched by its end call in the same order. The companion's
 * mutable fields are shared process-wide, and openLink only acts once adHelper has been set.
 */
package app.download.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player
import app.vip.VipViewModel
import com.google.common.net.MediaType
import app.author.AuthorModel
import app.navigation.LocalAppNavigator
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.mediaList.PostListViewModel
import theme.LocalAppColors
import app.core.guardedClickable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.download.state.DownloadingInfoItem
import app.callback.EnergeticInfo
import theme.AppTxtColor
import widget.AppIcon
import widget.bouncingClick
import app.analytics2.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.d_2
import app.callback.UnitCallbackWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import app.core.utils.AppHelpers
import app.config.AppRes
import app.config.ConfigHolder
import app.main.ComposeActionFunction
import app.main.HomeClickAction
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import app.animation2.w4_2
import androidx.compose.runtime.Composer
import app.core.utils.i1_2
import app.ui.helpers2.PurchaseUiHelpers
import app.detect.ActionRunner
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.PreviewStrip
import settings.AppSettings
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.author.PostDownloadResource
import app.download.reportDownloadError
import app.guide.PlayGuide
import app.main.MainViewModel
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Switch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.main.SettingsClickHandler
import app.ui.model.DrawerMenuEntity
import app.media.MediaLabel
import app.media.applyCoverLayer
import app.paint.AppColors
import app.actions.FeedbackDialog
import app.actions.downloadFailIssues
import app.actions.downloadIssues
import app.tasks.reportFeedback
import app.ui.common.IconTextButton
import coil.compose.AsyncImage
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.launch
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import app.config.LocalConfigHolder
import app.draw.DrawerLogo
import app.social.SocialAppHandler
import app.download7.SortField
import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.platform.LocalConfiguration
import app.action2.EventTracker
import app.analytics2.CacheHolder
import app.billing.BillingManager
import app.core3.AppConfigHolder
import app.dispatch3.AdLookup
import app.download.task.DownloadTaskCard
import app.download.ShareAction
import app.theme.defaultColorSchemeState
import app.ui.common.ViewUtilsBase
import app.ui.common.ViewUtilsBase.Companion.MediaTypeBadge
import app.core.utils.ResultUtils
import app.ads.AdIconFloatingOverlay
import androidx.compose.runtime.currentComposer
import app.theme.darkIconTintFilter
import coil3.compose.AsyncImage
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.widthIn
import settings.LocalAppSettings
import androidx.compose.runtime.saveable.rememberSaveable
import app.analytics2.SplashStyle
import app.common.AddAccountNotLoggedIn
import app.common.DownloadTipsDialog
import app.home.EmptyDownloadsDefault
import app.home.EmptyDownloadsStyled
import app.result.ResultDialog
import app.result.openResultLink
import app.result.refresh
import app.status.StatusDialog
import kotlin.math.min
import app.analytics2.AnalyticsTracker
import android.app.Activity
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import config.LocalAppConfig
import app.services.AppServices
import ads.display.BaseAdShow
import views.ViewHostUtils
import app.ads10.AdManager
import app.ui.AppUtilsKt
import dialog.CommonDialog
import family.familyApps
import family.open
import app.callback.CommonDialogInfo
import app.callback.IconInfo
import app.callback.TitleInfo
import language.LanguagePickerDialog
import app.mediaList.MediaMenuItems
import app.post.PostVariantWithPostInfo
import app.ui.helpers.VipManager
import purchase.SharePromptDialog
import purchase.shareApp
import app.ui.helpers.UiHelper
import screen.LocalScreenInfo
import app.theme.darkIconTintFilter
import download.DownloadState
import app.main.changeTheme
import app.main.scopeComposable
import app.main.feedbackContent
import w9.AppUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import app.theme.DarkThemeType
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton

/**
 * Everything lives in the companion object, and the class is abstract, so callers use the static
 * members and never an instance.
 */
abstract class ComposeHelpers {
    companion object {
        @JvmField
        var actionHandler: Function3<Any?, Any?, Any?, Any?>? = null

        @JvmField
        var mItems: ArrayList<Any?>? = null

        /**
         * Shows the rating-style confirm dialog only while show is true. Tapping outside cannot
         * close it. The back button reports false to onDismissRequest, the close icon inside
         * reports false, and the cancel button reports true, so the caller can tell the ways of
         * closing apart. Confirming only calls onConfirm: the dialog stays up until the caller
         * turns show to false.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showConfirmDialog(
            show: Boolean,
            message: EnergeticInfo,
            onConfirm: () -> Unit,
            onDismissRequest: (Boolean) -> Unit,
        ) {
            // When show is false nothing is emitted, so the dialog and anything it remembered
            // leave the composition and start fresh the next time it opens.
            if (show) {
                BasicAlertDialog(
                    onDismissRequest = { onDismissRequest(false) },
                    properties = DialogProperties(dismissOnClickOutside = false),
                ) {
                    // The same onDismissRequest goes to the content, which passes true or false
                    // depending on which control closed it.
                    EnergeticDialogContent(message, onConfirm, onDismissRequest)
                }
            }
        }

        @JvmField
        var list: ArrayList<Any?>? = null

        /**
         * Draws a full-width row with rounded corners and a border: the history icon, the
         * view-all-history title, and a 10-unit dot that uses the accent color when enable is
         * true. A tap runs a remembered HomeClickAction built from onClick and the analytics
         * object. The body uses the Composer directly inside a restart group, so it can recompose
         * on its own and can skip when neither argument changed.
         */
        @Composable
        @JvmStatic
        fun showHistoryButton(enable: Boolean, onClick: Function0<Any?>) {
            val composer = currentComposer
            // A changed value of 0 means the caller passed no change information, so every
            // parameter below is checked against the composer's stored values.
            val changed = 0
            // This key marks the start of the restart group, which endRestartGroup at the end must
            // close. Changing the key resets everything remembered inside the group.
            composer.startRestartGroup(-1688518761)
            var dirty: Int
            // Under the Compose runtime's changed-bit convention, each parameter gets a 3-bit
            // slot. Bits 1 and 2 (mask 6) belong to enable: 4 means it differs from the last
            // composition and 2 means it is the same. The next slot (mask 0x30) belongs to
            // onClick, where 32 means different and 16 means the same.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(enable)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // The mask 0x13 keeps bit 0 (forced recomposition) and the "same" bits of both slots.
            // 18 means both arguments are unchanged and nothing is forced. Example: enable
            // unchanged (2) and onClick unchanged (16) give 18, so the body is skipped when the
            // composer allows skipping. If enable changed (4), dirty becomes 20, 20 and 0x13 is
            // 16, and the row is redrawn.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // consume records reads of both composition locals, so a new color scheme or
                // analytics object provided above makes this group recompose.
                val themeColors = composer.consume(defaultColorSchemeState)
                val analyticsEvents = composer.consume(CacheHolder.cacheValue)
                val modifierCompanion = Modifier
                val fillWidth = d_2.b(modifierCompanion, 1.0f)
                val corner = 8f
                val clipped = hh.b_2.y(fillWidth, RoundedCornerShape(corner.dp))
                composer.startReplaceGroup(-1633490746)
                // Non-short-circuit "or": both change checks must run
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(analyticsEvents)
                // rememberedValue reads the slot stored at this position during the last
                // composition. On the first pass it returns Composer.Empty, which forces the click
                // action to be built.
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction == Composer.Empty) {
                    clickAction = HomeClickAction(onClick, analyticsEvents, 3)
                    composer.updateRememberedValue(clickAction)
                }
                // The remembered value is used as a no-argument function, so HomeClickAction has
                // to be invocable that way or this cast throws ClassCastException.
                val onRowClick = clickAction as () -> Unit
                composer.endReplaceGroup()
                // The border uses the same 8-unit corner as the clip above, so the outline follows
                // the clipped shape. The clickable sits on the clipped modifier, so its touch area
                // has the same rounded bounds.
                val rowModifier = d_2.c(clipped.clickable(onClick = onRowClick), 40f).border(
                    1.dp,
                    themeColors.buttonBorder,
                    RoundedCornerShape(corner.dp)
                )
                val centerVertically = b2.c_2.k
                // Everything from here to endNode emits one layout node. After the node is created
                // or reused, its measure policy, composition locals, key hash and modifier are
                // written to it in this order, and the node stays open while its children are
                // emitted.
                val rowPolicy = l0.j1_2.a(l0.h_2.e, centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b2.a_2.c(rowModifier, composer)
                val nodeFactory = a3.j_2.b
                composer.startReusableNode()
                // inserting is true only on the first composition at this position, when a fresh
                // node is created. Later passes reuse the existing node and only update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                p1.b_2.x(a3.j_2.f, rowPolicy, composer)
                p1.b_2.x(a3.j_2.e, localMap, composer)
                val setKeyHash = a3.j_2.g
                // The compound key hash is written again only when the node is new or the stored
                // hash differs, so a normal recomposition does not rewrite it.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a0.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                p1.b_2.x(a3.j_2.d, materialized, composer)
                // The history icon is a fixed 20-unit square and is tinted with the theme's
                // darkIconTintFilter, so it follows the color scheme read above.
                val historyIcon = i1_2.E(R.drawable.ic_menu_download_history, 0, composer)
                val iconSize = 20f
                i1_2.f(
                    historyIcon,
                    null,
                    d_2.i(modifierCompanion, iconSize),
                    null,
                    null,
                    0.0f,
                    themeColors.darkIconTintFilter(),
                    composer,
                    432,
                    56
                )
                l0.c_2.d(d_2.m(modifierCompanion, corner), composer)
                // The row's label is the view_all_history string, resolved in the current locale
                // on every recomposition of this group.
                val title = pm.a_2.j0(composer, R.string.view_all_history)
                w4_2.c(
                    title,
                    null,
                    themeColors.mainText.value.toLong(),
                    null,
                    i1_2.x(15),
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597440,
                    0,
                    262058
                )
                // The dot is drawn in an area iconSize high with dotSize of bottom spacing
                // applied. Its color is chosen from enable: the accent color when true, otherwise
                // the fixed color i2.s_2.f.
                val dotArea = d_2.c(modifierCompanion, iconSize)
                val dotSize = 10f
                l0.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.l(
                            d_2.i(
                                androidx.compose.foundation.layout.a_2.p(dotArea, 0.0f, 0.0f, 0.0f, dotSize, 7),
                                dotSize
                            ),
                            2f
                        ),
                        if (enable) AppColors.accent.value.toLong() else i2.s_2.f,
                        CircleShape
                    ),
                    composer
                )
                // This closes the row node opened by startReusableNode, and must run before
                // endRestartGroup.
                composer.endNode()
            }
            // endRestartGroup returns null when nothing in the group can be invalidated.
            // Otherwise, updateScope stores the lambda the runtime calls to recompose just this
            // button, carrying enable, onClick and the original changed bits.
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.updateScope(ComposeActionFunction(enable, onClick, changed, 2) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws the premium card at the top of the drawer. With detail null, the title is
         * upgrade_to_premium, there is no subtitle and no highlight. With an entitlement,
         * PurchaseUiHelpers supplies the membership title, the expiry text and whether an upgrade
         * is offered. Two click actions are remembered: the detail action keyed on the entitlement
         * and context, and the upgrade action keyed on the callback.
         */
        @Composable
        @JvmStatic
        fun showUpgradeVip(
            detail: EntitlementWithProductDetail?,
            onClickUpgradeVip: Function0<Any?>,
        ) {
            val composer = currentComposer
            val changed = 0
            composer.startRestartGroup(-1530421716)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(detail)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClickUpgradeVip)) 32 else 16)
            }
            // The same skip test as in showHistoryButton: both argument slots must report "same"
            // and no recomposition may be forced.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val applicationContext = composer.consume(LocalContext)
                val cardModifier = androidx.compose.foundation.layout.a_2.m(Modifier, 12f, 8f)
                // isEntitled is used only as the card's flag. A null detail means the user has no
                // entitlement.
                val isEntitled = detail != null
                val title = pm.a_2.j0(
                    composer,
                    if (detail != null) PurchaseUiHelpers.membershipTitleRes(detail) else R.string.upgrade_to_premium
                )
                composer.startReplaceGroup(-1856436867)
                // The replace group holds no remembered state. It only keeps the group structure
                // identical whether or not detail is null.
                val subtitle = if (detail == null) null else PurchaseUiHelpers.expiresTimeText(detail)
                composer.endReplaceGroup()
                // highlighted is false for a null detail, because the && stops before
                // isUpgradeAvailable would be called.
                val highlighted = detail != null && PurchaseUiHelpers.isUpgradeAvailable(detail)
                composer.startReplaceGroup(-1633490746)
                // Non-short-circuit "or": both change checks must run
                val detailChanged = composer.changedInstance(detail) or composer.changedInstance(applicationContext)
                var detailAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (detailChanged || detailAction == empty) {
                    detailAction = ActionRunner(7, detail, applicationContext)
                    composer.updateRememberedValue(detailAction)
                }
                val onDetailClick = detailAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // (dirty and 0x70) == 32 tests the onClickUpgradeVip slot for "different", so the
                // wrapper is rebuilt only when the caller passes a new callback instance.
                val onClickChanged = (dirty and 0x70) == 32
                var upgradeAction = composer.rememberedValue()
                if (onClickChanged || upgradeAction == empty) {
                    upgradeAction = UnitCallbackWrapper(9, onClickUpgradeVip)
                    composer.updateRememberedValue(upgradeAction)
                }
                val onUpgradeClick = upgradeAction as () -> Unit
                composer.endReplaceGroup()
                // PremiumCard gets the two remembered actions, which stay the same objects across
                // recompositions until their keys change.
                AppHelpers.PremiumCard(
                    cardModifier,
                    isEntitled,
                    title,
                    subtitle,
                    highlighted,
                    onDetailClick,
                    onUpgradeClick
                )
            }
            // Registers the restart lambda with detail, the callback and the changed bits, so this
            // card can recompose alone.
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.updateScope(
                    androidx.media3.ui.compose.ext.ui.pager.a_2(detail, onClickUpgradeVip, changed, 9) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Draws the version row. The text is "V", the version name, then the version code in
         * brackets: a name N with code C shows as "VN[C]". When hasNewVersion is true, a clickable
         * pill with the new-version label and icon follows the text and calls onClick. Without a
         * new version, the row has just the text and the spacer, and nothing in it responds to
         * taps.
         */
        @Composable
        @JvmStatic
        fun showVersionInfo(
            hasNewVersion: Boolean,
            onClick: Function0<Any?>,
        ) {
            val composer = currentComposer
            val changed = 0
            composer.startRestartGroup(531214033)
            val dirtyFirst: Int
            if ((changed and 6) == 0) {
                dirtyFirst = changed or (if (composer.changed(hasNewVersion)) 4 else 2)
            } else {
                dirtyFirst = changed
            }
            // Same encoding as before: 4 or 2 in the low slot for hasNewVersion, 32 or 16 in the
            // next slot for onClick.
            val dirty = if ((changed and 0x30) == 0) dirtyFirst or (if (composer.changedInstance(onClick)) 32 else 16) else dirtyFirst
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The version strings come from the config composition local, so a different
                // provided config changes the text on the next recomposition.
                val appRes = composer.consume(ConfigHolder.config)
                val centerVertically = b2.c_2.k
                val modifierCompanion = Modifier
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    d_2.b(modifierCompanion, 1.0f),
                    0.0f,
                    16f,
                    1
                )
                val rowPolicy = l0.j1_2.a(l0.h_2.e, centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = b2.a_2.c(rowModifier, composer)
                val nodeFactory = a3.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The node setters are saved in locals because the nested badge node below writes
                // to them again in the same order.
                val setMeasurePolicy = a3.j_2.f
                p1.b_2.x(setMeasurePolicy, rowPolicy, composer)
                val setLocalMap = a3.j_2.e
                p1.b_2.x(setLocalMap, localMap, composer)
                val setKeyHash = a3.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a0.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = a3.j_2.d
                p1.b_2.x(setModifier, materialized, composer)
                val buildConfig = appRes.buildConfig
                val string = "V" + buildConfig.appVersionName + "[" + buildConfig.appVersionCode + "]"
                w4_2.c(
                    string,
                    null,
                    AppColors.versionText.value.toLong(),
                    null,
                    i1_2.x(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    262122
                )
                val spacing = 6f
                l0.c_2.d(d_2.m(modifierCompanion, spacing), composer)
                // The replace group wraps the conditional badge. Turning hasNewVersion on or off
                // inserts or removes only this group's content, and the siblings' slots stay in
                // place.
                composer.startReplaceGroup(580416061)
                if (hasNewVersion) {
                    val badgeClip = hh.b_2.y(modifierCompanion, RoundedCornerShape(11.dp))
                    composer.startReplaceGroup(5004770)
                    val onClickChanged = (dirty and 0x70) == 32
                    var clickAction = composer.rememberedValue()
                    // The badge's click wrapper is rebuilt only when onClick changed (slot value
                    // 32). Otherwise the stored UnitCallbackWrapper is reused.
                    if (onClickChanged || clickAction == Composer.Empty) {
                        clickAction = UnitCallbackWrapper(8, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onBadgeClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        badgeClip.clickable(onClick = onBadgeClick),
                        AppColors.accent.value.toLong(),
                        i2.o_2.a
                    )
                    val badgePadding = 2f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.m(badgeBackground, spacing, badgePadding)
                    val badgePolicy = l0.j1_2.a(l0.h_2.a, centerVertically, composer, 48)
                    val badgeKeyHash = composer.compoundKeyHash.hashCode()
                    val badgeLocalMap = composer.currentCompositionLocalMap
                    val badgeMaterialized = b2.a_2.c(badgeModifier, composer)
                    // The badge is a second node nested inside the open row node. It needs its own
                    // startReusableNode and endNode pair, and must close before the row does.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, badgePolicy, composer)
                    p1.b_2.x(setLocalMap, badgeLocalMap, composer)
                    // As in the outer row, the key hash is pushed only on insertion or when it
                    // differs from the stored one.
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        a0.a_2.v(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    p1.b_2.x(setModifier, badgeMaterialized, composer)
                    w4_2.c(
                        pm.a_2.j0(composer, R.string.new_version),
                        null,
                        i2.s_2.c,
                        null,
                        i1_2.x(10),
                        null,
                        FontWeight.Medium,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        0,
                        262058
                    )
                    l0.c_2.d(d_2.m(modifierCompanion, badgePadding), composer)
                    i1_2.f(
                        i1_2.E(R.drawable.ic_more_new_version, 0, composer),
                        null,
                        d_2.m(modifierCompanion, 3f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    composer.endNode()
                }
                // endReplaceGroup sits outside the if so the group closes whether or not the badge
                // was drawn. The outer row node is closed after it.
                composer.endReplaceGroup()
                composer.endNode()
            }
            // The restart lambda keeps hasNewVersion, onClick and changed, so the row can
            // recompose alone when state it read changes.
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.updateScope(ComposeActionFunction(hasNewVersion, onClick, changed, 0) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Copies key and value pairs into a new Bundle. Each first element is cast to String, so a
         * non-String or null key throws before anything is stored. Each value goes to the put
         * method of the first matching type, and a value of no supported type throws
         * IllegalArgumentException naming its class and key.
         */
        @JvmStatic
        fun toBundle(vararg someArray: Pair<Any?, Any?>): Bundle {
            // The Bundle is created with a capacity equal to the pair count. Repeated keys are
            // still written, and the last one wins.
            val bundle_2 = Bundle(someArray.size)
            for (pair in someArray) {
                val value = pair.first as String
                val type = pair.second
                // A null value is stored as a null String under its key.
                if (type == null) {
                    bundle_2.putString(value, null)
                } else if (type is Boolean) {
                    bundle_2.putBoolean(value, type)
                } else if (type is Byte) {
                    bundle_2.putByte(value, type.toByte())
                } else if (type is Char) {
                    bundle_2.putChar(value, type)
                } else if (type is Double) {
                    bundle_2.putDouble(value, type.toDouble())
                } else if (type is Float) {
                    bundle_2.putFloat(value, type.toFloat())
                } else if (type is Int) {
                    bundle_2.putInt(value, type.toInt())
                } else if (type is Long) {
                    bundle_2.putLong(value, type.toLong())
                } else if (type is Short) {
                    bundle_2.putShort(value, type.toShort())
                } else if (type is Bundle) {
                    bundle_2.putBundle(value, type)
                } else if (type is CharSequence) {
                    bundle_2.putCharSequence(value, type)
                } else if (type is Parcelable) {
                    bundle_2.putParcelable(value, type)
                } else if (type is BooleanArray) {
                    bundle_2.putBooleanArray(value, type)
                } else if (type is ByteArray) {
                    bundle_2.putByteArray(value, type)
                } else if (type is CharArray) {
                    bundle_2.putCharArray(value, type)
                } else if (type is DoubleArray) {
                    bundle_2.putDoubleArray(value, type)
                } else if (type is FloatArray) {
                    bundle_2.putFloatArray(value, type)
                } else if (type is IntArray) {
                    bundle_2.putIntArray(value, type)
                } else if (type is LongArray) {
                    bundle_2.putLongArray(value, type)
                } else if (type is ShortArray) {
                    bundle_2.putShortArray(value, type)
                } else if (type is Array<*>) {
                    // componentType is never null for an array's class, so the !! cannot fail
                    // here.
                    val componentType = type.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putParcelableArray(value, type as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putStringArray(value, type as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putCharSequenceArray(value, type as Array<CharSequence>)
                    } else {
                        // Any other array whose element type is not Serializable throws. For
                        // example, an Array<Any> under key "k" fails with a message naming
                        // java.lang.Object and "k".
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type " + canonicalName + " for key \"" + value + "\""
                            )
                        }
                        // The array itself is stored as one Serializable value, which works
                        // because its element type passed the test above.
                        bundle_2.putSerializable(value, type as Serializable)
                    }
                } else if (type is Serializable) {
                    bundle_2.putSerializable(value, type)
                } else if (type is IBinder) {
                    bundle_2.putBinder(value, type)
                } else if (type is Size) {
                    bundle_2.putSize(value, type)
                } else {
                    // SizeF is the last accepted type. Anything else throws with the value's
                    // canonical class name, which is null for anonymous classes.
                    if (type !is SizeF) {
                        val canonicalName = type.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type " + canonicalName + " for key \"" + value + "\""
                        )
                    }
                    bundle_2.putSizeF(value, type)
                }
            }
            return bundle_2
        }

        @JvmField
        var itemList: ArrayList<Any?>? = null

        /**
         * Draws the home card: the current download's MediaItemCard, the recent downloads row,
         * then the history button, all inside a 12-unit padded card with rounded corners.
         * isDownloading is passed on as the card's expanded flag, onBottomButtonClick becomes the
         * card's more-button action, and hasHistory colors the history button's dot.
         */
        @Composable
        @JvmStatic
        fun HomeScreen(
            viewModel: MainViewModel,
            downloadItem: PostDownloadResource,
            isDownloading: Boolean,
            historyItems: List<PostDownloadResource>,
            onHistoryClick: () -> Unit,
            onBottomButtonClick: () -> Unit,
            onItemAction: (PostDownloadResource) -> Unit,
            hasHistory: Boolean
        ) {
            val colors = defaultColorSchemeState.current

            val analytics2 = CacheHolder.cacheValue.current

            // The EventTracker is remembered per analytics object, so a recomposition does not
            // create a new one.
            val event = remember(analytics2) { EventTracker(analytics2, 2) }

            // The effect is keyed on the tracker, so it runs once when the card enters the
            // composition and again only if the analytics object changes.
            LaunchedEffect(event) { event() }

            // The clip comes before the background, so the card color is cut to the 16-unit
            // rounded shape. The padding comes last and insets the children.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.cardBg, RectangleShape)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MediaItemCard(
                    viewModel,
                    downloadItem,
                    isDownloading,
                    onBottomButtonClick,
                    onItemAction
                )

                Spacer(modifier = Modifier.height(8.dp))

                RecentlySection(
                    modifier = Modifier.fillMaxWidth(),
                    data = historyItems,
                    onItemAction = onItemAction
                )
                Spacer(modifier = Modifier.height(8.dp))

                // hasHistory only chooses the dot's color. The button is shown and clickable
                // either way.
                showHistoryButton(hasHistory, onHistoryClick)
            }
        }

        /**
         * Emits the progress section, a spacer, the how-to-download button and a bottom spacer
         * with no layout of its own, so the caller's column arranges them. The premium link inside
         * ProgressSection is hidden while viewModel.isHistoryEmpty holds true.
         */
        @Composable
        @JvmStatic
        fun DetailSection(
            onBottomButtonClick: () -> Unit,
            content: (String, String) -> Unit,
            viewModel: MainViewModel
        ) {

            val analytics2 = CacheHolder.cacheValue.current

            // 影响界面更新的状态，需要转为Compose状态类型，才能实时刷新UI
            val isDownloading by viewModel.isHistoryEmpty.collectAsStateWithLifecycle()

            // 进度展示区域
            ProgressSection(isDownloading, 16f, content, viewModel)

            // Keeps 24 units between the progress area and the how-to button whether or not the
            // premium link is shown.
            Spacer(modifier = Modifier.height(24.dp))

            // How to download button
            val onBottomButtonClickWrapper = remember(onBottomButtonClick, analytics2) {
                // The wrapper is remembered per callback and analytics object, so the button gets
                // the same HomeClickAction across recompositions.
                HomeClickAction(onBottomButtonClick, analytics2, 5)
            }
            HowToDownloadButton { onBottomButtonClickWrapper() }

            // Add bottom spacing
            Spacer(modifier = Modifier.height(50.dp))
        }

        /**
         * Rounds a Double to Int, saturating at the Int bounds. NaN throws
         * IllegalArgumentException from require. Example: 2.5 rounds to 3, and 3.0e9 gives
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            // The bound checks come before roundToInt, so out-of-range values map straight to the
            // matching limit.
            return when {
                value >= Int.MAX_VALUE -> Int.MAX_VALUE
                value <= Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.roundToInt()
            }
        }

        /**
         * Lays the given downloads out left to right, each itemWidth wide, with 4 units between
         * neighbours. An empty list emits nothing. Example: three items of width w take 3w plus 8
         * units.
         */
        @Composable
        @JvmStatic
        fun ItemRow(
            modifier: Modifier,
            itemWidth: Dp,
            data: List<PostDownloadResource>,
            onItemAction: (PostDownloadResource) -> Unit
        ) {
            if (data.isEmpty()) {
                return
            }

            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                data.forEachIndexed { index, item ->
                    val adIconModifier = Modifier
                        .width(itemWidth)

                    RecentItemCard(
                        modifier = adIconModifier,
                        item = item,
                        index = index,
                        onItemAction = onItemAction
                    )

                    // The spacer is skipped after the last item, so the row ends flush with its
                    // last card.
                    if (index != data.lastIndex) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }
            }
        }

        /**
         * Rounds a Float to Int with Math.round, which rounds halves up and saturates at the Int
         * bounds. NaN is rejected first with IllegalArgumentException. Example: 49.5f gives 50.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return Math.round(value)
        }

        /**
         * Draws one square recent-download thumbnail, clipped to 8-unit corners. Its parts are
         * stacked in draw order: the preview image, the top shading, the media type label, and,
         * while the item is unfinished, the task overlay. A tap on the image runs a remembered
         * ShareAction.
         */
        @Composable
        @JvmStatic
        fun RecentItemCard(
            modifier: Modifier,
            item: PostDownloadResource,
            index: Int,
            onItemAction: (PostDownloadResource) -> Unit
        ) {

            // 1. 获取上下文
            val context = LocalContext.current

            val analytics2 = CacheHolder.cacheValue.current
            val colors = defaultColorSchemeState.current

            Box(
                modifier = modifier
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {

                val variantType = item.firstItem?.postVariant?.mediaType
                // The placeholder is chosen by the first item's media type, checked in the order
                // audio, image, video, and each type has a dark-theme variant. If there is no
                // first item or no type, every check is false, and the light video drawable is
                // used whatever the theme.
                val defaultImage = when {
                    variantType?.`is`(MediaType.ANY_AUDIO_TYPE) == true -> if (colors.isDarkTheme) {
                        R.drawable.ic_audio_default_dark
                    } else {
                        R.drawable.ic_audio_default
                    }

                    variantType?.`is`(MediaType.ANY_IMAGE_TYPE) == true -> if (colors.isDarkTheme) {
                        R.drawable.ic_img_default_dark
                    } else {
                        R.drawable.ic_img_default
                    }

                    variantType?.`is`(MediaType.ANY_VIDEO_TYPE) == true -> if (colors.isDarkTheme) {
                        R.drawable.ic_video_default_dark
                    } else {
                        R.drawable.ic_video_default
                    }

                    else -> {
                        R.drawable.ic_video_default
                    }
                }

                // The action is rebuilt when the index, analytics object, item or context changes.
                // It is cast to a no-argument function, and that cast throws ClassCastException if
                // ShareAction cannot be invoked that way.
                val onItemClick = remember(index, analytics2, item, context) {
                    ShareAction(1, context, item, analytics2) as () -> Unit
                }

                // The same drawable serves as placeholder and error image, so a failed load looks
                // the same as one still in progress. The image loader comes from
                // AppConfigHolder.getConfig().
                AsyncImage(
                    model = item.firstItem?.previewUri,
                    contentDescription = null,
                    imageLoader = AppConfigHolder.getConfig(),
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onItemClick),
                    placeholder = painterResource(id = defaultImage),
                    error = painterResource(id = defaultImage),
                    contentScale = ContentScale.Crop
                )

                // Box draws later children on top, so this mask covers the upper part of the
                // preview.
                Image(
                    painter = painterResource(id = R.drawable.history_cover_top_marsk),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds,
                )


                ViewUtilsBase.MediaTypeLabel(Modifier.padding(4.dp), item.mediaType)

                // The overlay stays until every task of the item has finished. Its padding is 3
                // units on the start, top and bottom sides and 5 units on the end side.
                if (!item.isAllFinished) {
                    val width = 3.dp

                    DownloadTaskCard(
                        item,
                        width,
                        14.sp,
                        18.dp,
                        PaddingValues(width, width, 5.dp, width),
                        true,
                        onItemAction
                    )
                }

            }
        }

        /**
         * Rounds a Double to Long with roundToLong, which saturates at the Long bounds. NaN is
         * rejected first with IllegalArgumentException.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToLong()
        }

        /**
         * Draws the recent downloads row under the home card. Each cell is a quarter of the screen
         * width minus 68 units, rounded down. Non-VIP users with an ad configured for
         * ad_icon_home_recently get at most three items plus an ad cell. Everyone else gets every
         * item in the list at the same cell width. An empty list emits nothing.
         */
        @Composable
        @JvmStatic
        fun RecentlySection(
            modifier: Modifier,
            data: List<PostDownloadResource>,
            onItemAction: (PostDownloadResource) -> Unit
        ) {

            if (data.isEmpty()) {
                return
            }

            val screenWidthDp = LocalConfiguration.current.screenWidthDp

            // Integer division floors the width. A 360-unit screen gives (360 - 68) / 4 = 73 units
            // per cell, and a 411-unit screen gives 343 / 4 = 85.
            val adIconWidth = ((screenWidthDp - 68) / 4).dp

            val adConfig = AdLookup.findAd("ad_icon_home_recently")

            // The isNotEmpty term already holds at this point because an empty list returned
            // above. The ad cell therefore depends only on the VIP state and the ad lookup.
            val showAdIcon = data.isNotEmpty()
                    && !BillingManager.defaultFilter.isVip()
                    && adConfig != null

            // --- 核心逻辑 ---
            if (!showAdIcon) {
                // 情况1：不满足广告展示条件 (没数据 / 没广告 / 是VIP)
                // 直接展示所有图片项，水平排列

                ItemRow(modifier, adIconWidth, data, onItemAction)
            } else {
                // 情况2：满足条件，展示 (小于等于3个图片项) + (1个广告占位位)

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 左侧：展示最多3个图片项 (自适应填充占位)
                    val mediaItems = data.take(3)

                    // weight(1f) gives the items everything the row has left after the fixed-width
                    // ad cell.
                    ItemRow(
                        modifier = Modifier.weight(1f),
                        itemWidth = adIconWidth,
                        data = mediaItems,
                        onItemAction = onItemAction
                    )

                    // 右侧：分隔线 + 广告图标
                    Row(
                        modifier = Modifier
                            .width(adIconWidth)
                            .aspectRatio(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The two weighted spacers split the space not taken by the divider and
                        // the icon, which centres the divider in that strip. Example: a 73-unit
                        // cell with a 54.75-unit icon leaves 18.25 units; minus the 1-unit
                        // divider, about 8.6 units go on each side.
                        Spacer(modifier = Modifier.weight(1f))
                        // The divider's box is shifted 2 units to the start and centred vertically
                        // in the square cell.
                        Box(
                            modifier = Modifier
                                .offset(x = (-2).dp, y = 0.dp)
                                .wrapContentHeight()
                                .align(Alignment.CenterVertically),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .size(1.dp, 32.dp)
                                    .background(Color(0xFFEBE8EB), RectangleShape)
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))

                        val padding = 0f

                        // The overlay is three quarters of a cell wide and a full cell high. It
                        // uses the same ad key that the lookup checked.
                        AdIconFloatingOverlay(
                            Modifier.size(adIconWidth * 0.75f, adIconWidth),
                            "ad_icon_home_recently",
                            "recently_icon",
                            R.layout.layout_family_ad_recently_icon,
                            padding
                        )
                    }
                }
            }
        }

        /**
         * Narrows a Long to Int, saturating at the Int bounds. Example: 3,000,000,000 gives
         * Int.MAX_VALUE, and -3,000,000,000 gives Int.MIN_VALUE.
         */
        @JvmStatic
        fun clampLongToInt(value: Long): Int {
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        /**
         * Draws the 56-unit top bar. On the start side are the drawer icon and the logo. On the
         * end side are a remove-ad icon for non-VIP users, or the VIP badge for VIP users, and
         * then the target-app icon. Each icon runs its own callback. onExtraClick is accepted but
         * not called in this body.
         */
        @Composable
        fun DrawerTopBar(
            onDrawerClick: () -> Unit,
            onActionClick: () -> Unit,
            onRemoveAdClick: () -> Unit,
            onVipClick: () -> Unit,
            onExtraClick: () -> Unit,
            isVip: Boolean
        ) {
            val colors = LocalAppColors.current
            val settings = LocalAppSettings.current
            Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clickable comes before the 16-unit padding, so the touch area covers the
                    // padding around the 24-unit icon.
                    Image(
                        painter = painterResource(R.drawable.ic_drawer_entry),
                        contentDescription = null,
                        modifier = Modifier
                            .guardedClickable(false, true, { onDrawerClick() }, null)
                            .padding(16.dp)
                            .size(24.dp),
                        colorFilter = colors.darkIconTintFilter()
                    )
                    // The logo receives isVip, so its look follows the same flag that picks the
                    // end icons.
                    DrawerLogo(Modifier, isVip, null, null)
                }
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (!isVip) {
                        AppIcon(
                            painter = painterResource(R.drawable.ic_topbar_remove_ad),
                            modifier = Modifier
                                .guardedClickable(true, true, { onRemoveAdClick() }, null)
                                .padding(horizontal = 10.dp, vertical = 16.dp)
                        )
                    } else {
                        // On the VIP badge, the padding comes before the clickable, so only the 51
                        // by 24 image responds and not the horizontal margin.
                        Image(
                            painter = painterResource(R.drawable.ic_home_vip),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .guardedClickable(true, true, { onVipClick() }, null)
                                .size(width = 51.dp, height = 24.dp)
                        )
                    }
                    // Requires the settings state to be present.
                    settings.state!!
                    // The target-app icon's resource comes from the current config's drawables.
                    // applyTint is false, so the icon keeps its own colors in both themes.
                    AppIcon(
                        painter = painterResource(ConfigHolder.config.current.drawables.icTopBarNavTargetApp),
                        modifier = Modifier
                            .guardedClickable(true, true, { onActionClick() }, null)
                            .padding(horizontal = 10.dp, vertical = 16.dp),
                        applyTint = false
                    )
                }
            }
        }

        /**
         * Returns the modifier unchanged when scale is exactly 1, so no graphics layer is added
         * for the common case. Otherwise it scales both axes equally; 0.9 shrinks the content by a
         * tenth about its centre.
         */
        fun scaled(modifier: Modifier, scale: Float): Modifier {
            if (scale == 1f) return modifier else {
                return modifier.graphicsLayer(scaleX = scale, scaleY = scale)
            }
        }

        @Composable
        fun HowToDownloadButton(onClick: () -> Unit) {
            // A 32-unit-high pill that is at least 158 units wide, with a 1-unit primary-colored
            // border on the same 8-unit shape as the clip. The clickable comes before the padding,
            // so the whole pill responds. wrapContentHeight centres the single line of text
            // vertically in the fixed height.
            Text(
                text = stringResource(R.string.how_to_download),
                color = LocalAppColors.current.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, LocalAppColors.current.primary, RoundedCornerShape(8.dp))
                    .height(32.dp)
                    .widthIn(min = 158.dp)
                    .guardedClickable(false, true, { onClick() }, null)
                    .padding(horizontal = 24.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center
            )
        }

        /**
         * Hosts the home page inside the navigation drawer and owns every dialog of the screen. It
         * collects the view model's flows and keeps five saveable dialog flags. It builds the
         * drawer, then composes the theme, language, share, feedback, parsing, rating,
         * detail-sheet, exit, festival, notification, family-app and update dialogs in that order.
         * Each dialog hides itself by resetting its own flag or view model state.
         */
        @Composable
        fun HomeContent(
            modifier: Modifier,
            viewModel: MainViewModel,
            onClickHowTo: () -> Unit,
            onClickHistory: () -> Unit,
            onClickPrivacy: () -> Unit,
            onClickSubsManage: () -> Unit,
            onClickToggleSpeedTest: () -> Unit,
            onClickGifAsGifFormat: () -> Unit,
            onClickOpenTargetApp: () -> Unit,
            onClickLogin: () -> Unit,
            onClickBrowser: () -> Unit,
            onConfirmDelete: (AuthorModel, Boolean) -> Unit,
            onConfirmRename: (PostVariantWithPostInfo, String) -> Unit,
            goScore: () -> Unit,
            onClickPurchase: (String, String) -> Unit,
            onClickVipMembership: () -> Unit,
            onClickPrivateFolder: () -> Unit,
            onClickAppUpdate: () -> Unit,
            onDrawerStateChanged: (Boolean) -> Unit,
            onClickExitApp: () -> Unit,
            isPremiumUser: Boolean = false,
        ) {
            val appConfig = LocalAppConfig.current
            val context = LocalContext.current
            val eventTracker = CacheHolder.cacheValue.current
            val screenInfo = LocalScreenInfo.current

            // Visibility of the dialogs owned by this screen, kept across configuration changes
            val showTaskStatus = rememberSaveable { mutableStateOf(false) }
            // Holding these flags with rememberSaveable means an open dialog stays open after
            // rotation or process recreation.
            val showLanguageDialog = rememberSaveable { mutableStateOf(false) }
            val showSharePrompt = rememberSaveable { mutableStateOf(false) }
            val showFeedbackDialog = rememberSaveable { mutableStateOf(false) }
            val showDetailSheet = rememberSaveable { mutableStateOf(false) }

            // collectAsState reads each flow's current value on the first frame and recomposes the
            // screen on every later emission.
            val showExitDialog by viewModel.showExitDialog.collectAsState()
            val showProgressDialog by viewModel.parseProgressState.collectAsState()
            val speedTestEnabled = viewModel.speedTestEnabled.collectAsState()
            val gifAsGifEnabled = viewModel.gifAsGifEnabled.collectAsState()
            // The parse task's progress (0 to 100), which the view model holds as productConfigState
            val progress by viewModel.productConfigState.collectAsState()
            val tasks by viewModel.downloadTasksState.collectAsState()
            // latestTask is null when the list is null or empty, and in that case the detail sheet
            // below is not composed.
            val latestTask = tasks?.firstOrNull()
            val showStarDialog by viewModel.starDialogVisible.collectAsState()
            val showFestivalDialog by viewModel.festivalDialogVisible.collectAsState()
            val isVip by viewModel.combinedState.collectAsState()
            val drawerOpened = viewModel.drawerOpened.collectAsState()
            val languages = viewModel.languageManager.languages
            val showNotificationGuide by viewModel.parseNotifyDialogVisible.collectAsState()
            val detectedApp by viewModel.appType.collectAsState()
            val showUpdateDialog by viewModel.showUpdateDialog.collectAsState()

            // confirmStateChange reports each requested drawer value to onDrawerStateChanged, true
            // for open. It always returns true, so no open or close is ever vetoed.
            val drawerState = rememberDrawerState(
                initialValue = DrawerValue.Closed,
                confirmStateChange = { drawerValue ->
                    onDrawerStateChanged(drawerValue == DrawerValue.Open)
                    true
                },
            )

            // Main page together with the navigation drawer, both driven by the drawer state
            com.bumptech.glide.d_2.HomeDrawer(
                screenInfo.drawerConfig,
                scopeComposable(
                    modifier,
                    viewModel,
                    drawerState,
                    onClickHowTo,
                    onClickHistory,
                    showDetailSheet,
                    onClickOpenTargetApp,
                    onClickPurchase,
                    onClickVipMembership,
                    onClickPrivateFolder,
                ),
                {
                    // The drawer receives the dialog flags themselves rather than callbacks, so
                    // its menu handler can open the feedback, theme, language and share dialogs
                    // composed below.
                    HomeDrawerContent(
                        eventTracker,
                        onClickHistory,
                        onClickHowTo,
                        context,
                        showFeedbackDialog,
                        showTaskStatus,
                        showLanguageDialog,
                        showSharePrompt,
                        onClickPrivacy,
                        onClickToggleSpeedTest,
                        onClickGifAsGifFormat,
                        onClickSubsManage,
                        onClickLogin,
                        viewModel,
                        onClickBrowser,
                        isPremiumUser,
                        drawerState,
                        onClickAppUpdate,
                        gifAsGifEnabled,
                        drawerOpened,
                        speedTestEnabled,
                    )
                },
                drawerState,
                null,
            )

            // showTaskStatus is the flag behind the theme dialog. Its dismiss callback clears the
            // flag.
            TaskStatusItem(viewModel, showTaskStatus.value) { showTaskStatus.value = false }

            // Picking a language passes it with the event tracker to changeLanguage. Closing only
            // clears the flag.
            LanguagePickerDialog(
                stringResource(R.string.language),
                stringResource(R.string.change),
                stringResource(R.string.cancel),
                languages,
                viewModel.languageManager.currentLanguage(),
                showLanguageDialog.value,
                { language -> viewModel.changeLanguage(language, eventTracker) },
                { showLanguageDialog.value = false },
            )

            // The completed download count starts at 0 until the repository's flow emits.
            SharePromptDialog(
                showSharePrompt.value,
                { shareApp(context) },
                { showSharePrompt.value = false },
                AppServices.repositories().downloader.completedCount.collectAsState(initial = 0),
            )

            com.bumptech.glide.e_2.ScreenBox(content = feedbackContent(showFeedbackDialog))

            // The parsing dialog gets the view model's progress value and the VIP flag, so its
            // content can differ for VIP users.
            AppUtils.ParsingDialog(showProgressDialog, progress as Int, isVip)

            // Rating: the first callback runs goScore and then hides the dialog. The second
            // ignores its argument, hides the dialog and opens the feedback dialog in its place.
            AppUtils.RateDialog(
                showStarDialog,
                {
                    goScore()
                    viewModel.starDialogVisible.value = false
                },
                { _ ->
                    viewModel.starDialogVisible.value = false
                    showFeedbackDialog.value = true
                },
            )

            // Detail sheet for the most recent download
            if (latestTask != null) {
                // The sheet lists the menu items that MediaMenuItems builds for the newest task,
                // and an empty list if it returns null. Its visibility comes from showDetailSheet,
                // which the page body receives through scopeComposable.
                AppUtilsKt.MediaItemActionsSheet(
                    latestTask,
                    -1f,
                    { _ -> },
                    showDetailSheet.value,
                    MediaMenuItems.buildMenuItems(latestTask, 1, false, false) ?: emptyList(),
                    "home",
                    { showDetailSheet.value = false },
                    onConfirmDelete,
                    // The sheet renames the task's first saved file.
                    { _, second -> latestTask.firstItem?.let { onConfirmRename(it, second) } },
                    // Open in the app (1), copy text (2) and share (4) are the app's post actions.
                    { _, menuId ->
                        showDetailSheet.value = false
                        // The sheet is hidden before the action runs, so an action that opens
                        // another screen does not leave the sheet showing underneath.
                        AppServices.getWindowControl().handleMenuAction(context, latestTask.entities, "home", menuId)
                    },
                )
            }

            // Closing the exit dialog resets the view model flag. Confirming resets it too before
            // onClickExitApp, so the dialog does not reappear if the app stays alive.
            if (showExitDialog) {
                com.bumptech.glide.d_2.ExitDialog(
                    Modifier.fillMaxSize(),
                    isVip,
                    appConfig.ads.exitPlacement,
                    { ExitDialogHeader(viewModel) },
                    { ExitDialogPreview(latestTask, tasks) },
                    { viewModel.showExitDialog.value = false },
                    {
                        viewModel.showExitDialog.value = false
                        onClickExitApp()
                    },
                )
            }

            // Festival offer for users without a purchase; the rest of the screen is skipped
            // when the offer cannot be resolved
            if (showFestivalDialog && !isVip) {
                // Each return here leaves HomeContent for this frame. The notification, family-app
                // and update dialogs below are then not composed until the festival flag changes
                // or the offer resolves.
                if (BillingManager.instance.isActive()) return
                val festivalConfig = AppServices.productConfig().festivalLimitConfig()
                    ?.takeIf { it.isInValidPeriod() } ?: return
                // The offered product is the first purchase whose productId matches the festival
                // config. If no product matches, composition stops here.
                val product = VipManager.purchasesFlow.value.map { app.util2.AppUtils.toProductInfo(it) }
                    .firstOrNull { it.productId == festivalConfig.productId } ?: return
                // activity is null when the context is not an Activity. That null is passed on to
                // startPurchase unchanged.
                val activity = LocalContext.current as? Activity
                val lowestPriceProduct = UiHelper.buildPriceInfo(product)
                app.util2.AppUtils.HolidayOffersDialog(
                    true,
                    { _ -> },
                    { selected: String -> VipManager.startPurchase(activity, selected, "festival_dialog", null) },
                    { viewModel.festivalDialogVisible.value = false },
                    festivalConfig,
                    lowestPriceProduct,
                )
            }

            if (showNotificationGuide) {
                // The event is logged from the composition body, so it is sent on every
                // recomposition of HomeContent while the guide flag is true.
                AnalyticsTracker.logEvent("notification_show", null)
            }
            // The guide's settings button asks the view model to open the notification settings.
            // Its close button clears parseNotifyDialogVisible.
            ViewUtilsBase.NotificationPermissionDialog(
                CommonDialogInfo(IconInfo(Size(100, 100)), TitleInfo()),
                showNotificationGuide,
                { viewModel.openNotificationSettings() },
                { viewModel.parseNotifyDialogVisible.value = false },
            )

            // Suggest the matching family app for the detected source app
            val appType = detectedApp.takeIf { it != AppType.UNKNOWN }
            if (appType != null) {
                // A detected app with no family entry is reset to UNKNOWN straight away, so this
                // branch does not keep running for it on later frames.
                val familyApp = familyApps()[appType]
                if (familyApp == null) {
                    viewModel.appType.value = AppType.UNKNOWN
                } else {
                    // Only the close callback resets appType. Opening the family app leaves the
                    // dialog state as it is.
                    CommonDialog(
                        show = true,
                        infoText = stringResource(
                            R.string.family_app_detect_tips,
                            stringResource(familyApp.nameRes)
                        ),
                        secondDes = stringResource(R.string.download),
                        thirdDes = stringResource(R.string.cancel),
                        onViewClick = { familyApp.open(context) },
                        onCloseClick = { viewModel.appType.value = AppType.UNKNOWN },
                    )
                }
            }

            if (showUpdateDialog) {
                // The update dialog cannot be cancelled by back or an outside tap. Only its close
                // button clears showUpdateDialog.
                CommonDialog(
                    show = true,
                    cancelable = false,
                    infoText = stringResource(R.string.important_update_content),
                    secondDes = stringResource(R.string.update),
                    onViewClick = { onClickAppUpdate() },
                    onCloseClick = { viewModel.showUpdateDialog.value = false },
                )
            }
        }


        // The drawer of the home screen: the view model's menu (DependencyProvider 18's items with
        // the theme, language and cache size), each item handled by SettingsClickHandler, then the
        // two switches.
        @Composable
        fun HomeDrawerContent(
            eventTracker: AnalyticsEvents,
            onClickHistory: () -> Unit,
            onClickHowTo: () -> Unit,
            context: Context,
            showFeedbackDialog: MutableState<Boolean>,
            showTaskStatus: MutableState<Boolean>,
            showLanguageDialog: MutableState<Boolean>,
            showSharePrompt: MutableState<Boolean>,
            onClickPrivacy: () -> Unit,
            onClickToggleSpeedTest: () -> Unit,
            onClickGifAsGifFormat: () -> Unit,
            onClickSubsManage: () -> Unit,
            onClickLogin: () -> Unit,
            viewModel: MainViewModel,
            onClickBrowser: () -> Unit,
            isPremiumUser: Boolean,
            drawerState: DrawerState,
            onClickAppUpdate: () -> Unit,
            gifAsGifEnabled: State<Boolean>,
            drawerOpened: State<Boolean>,
            speedTestEnabled: State<Boolean>,
        ) {
            // The scope belongs to this composition, so anything SettingsClickHandler launches
            // with it is cancelled when the drawer content leaves the composition.
            val scope = rememberCoroutineScope()
            // The flow's value is cast unchecked to a list of menu entities. A wrong element type
            // would only fail where an element is read.
            @Suppress("UNCHECKED_CAST")
            val menus = viewModel.canDownloadState.collectAsState().value as List<DrawerMenuEntity>
            // Index 10 is the login entry; 3 opens the theme choice held in showTaskStatus.
            val onMenuClick = SettingsClickHandler(
                eventTracker, onClickHistory, onClickHowTo, context, onClickPrivacy, {}, {},
                onClickSubsManage, onClickLogin, viewModel, onClickBrowser, true, scope,
                showFeedbackDialog, showTaskStatus, showLanguageDialog, showSharePrompt, drawerState,
            )
            // hasUpgrade drives the new-version pill in the drawer's version row.
            val hasUpgrade by viewModel.hasUpgrade.collectAsState()
            Column {
                // The entitlement is read from its current value, not collected, so this call
                // alone does not recompose when it changes.
                DrawerContent(
                    menus,
                    viewModel.billing.entitlement.value,
                    { menu -> onMenuClick(menu.menuId) },
                    hasUpgrade,
                    onClickAppUpdate,
                    { if (!isPremiumUser) onClickSubsManage() },
                )
                // The two switches come after the scrolling menu column in the same outer Column.
                // Each reflects its state's current value and calls its toggle callback.
                drawerSwitch(R.string.speed, speedTestEnabled.value, onClickToggleSpeedTest)
                drawerSwitch(R.string.gif_video_as_gif, gifAsGifEnabled.value, onClickGifAsGifFormat)
            }
        }

        // One drawer menu row: icon, title, the optional subtitle (its text or string) and end text.
        @Composable
        internal fun drawerItems(menu: DrawerMenuEntity, onClick: (DrawerMenuEntity) -> Unit) {
            // The clickable comes before the padding, so the whole padded row responds.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(menu) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(menu.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(stringResource(menu.title), fontSize = 15.sp)
                    // The text subtitle and the resource subtitle are checked separately, so an
                    // entity with both shows two subtitle lines.
                    if (menu.subTitle.isNotEmpty()) Text(menu.subTitle, fontSize = 12.sp)
                    if (menu.subTitleResId != 0) Text(stringResource(menu.subTitleResId), fontSize = 12.sp)
                }
                // A null or empty endDesc adds neither the spacer nor the text. When present, the
                // weighted spacer pushes the text to the row's end edge.
                menu.endDesc?.takeIf { it.isNotEmpty() }?.let {
                    Spacer(Modifier.weight(1f))
                    Text(it, fontSize = 12.sp)
                }
            }
        }

        // A drawer row with a switch
        @Composable
        fun drawerSwitch(title: Int, checked: Boolean, onToggle: () -> Unit) {
            // Both the row and the switch call onToggle. The switch shows checked exactly as
            // passed, so it flips only after the caller's state changes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onToggle() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(title), fontSize = 15.sp, modifier = Modifier.weight(1f))
                Switch(checked = checked, onCheckedChange = { onToggle() })
            }
        }

        @Composable
        fun EnergeticDialogContent(
            info: EnergeticInfo,
            onConfirm: () -> Unit,
            onClose: (Boolean) -> Unit
        ) {
            val colors = defaultColorSchemeState.current
            // The box wraps its content, so the dialog's size is set by the padded column and the
            // close icon.
            Box(
                modifier = Modifier
                    .wrapContentSize()
            ) {
                // The close icon reports false to onClose. In the layout it is the top-end child,
                // with 12 units of inset.
                Image(
                    painterResource(R.drawable.ic_star_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .bouncingClick(
                            indication = false,
                            onClick = { onClose(false) }
                        )
                )
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                            vertical = 24.dp
                        )
                ) {
                    Spacer(
                        Modifier.height(12.dp)
                    )
                    Text(
                        stringResource(R.string.rate_energetic_dialog_title_last_new),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 15.sp,
                        color = colors.dialogMainText,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        Modifier.height(24.dp)
                    )
                    Row {
                        // Confirm only calls onConfirm and does not close the dialog by itself.
                        EnergeticDialogButton(
                            R.drawable.ic_energetic_confirm,
                            R.string.rate_energetic_dialog_confirm,
                            onClick = onConfirm
                        )
                        // Cancel reports true to onClose, which lets the caller tell it apart from
                        // the close icon.
                        EnergeticDialogButton(
                            R.drawable.ic_energetic_cancel,
                            R.string.rate_energetic_dialog_cancel_expand,
                            onClick = { onClose(true) }
                        )
                    }
                }
            }
        }

        /**
         * Declared on RowScope so weight(0.5f) is available. Two of these buttons split the row's
         * width evenly, and each centres a 76-unit icon with its label underneath.
         */
        @Composable
        fun RowScope.EnergeticDialogButton(
            @DrawableRes iconRes: Int,
            @StringRes textRes: Int,
            onClick: () -> Unit
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .bouncingClick(
                        indication = false,
                        onClick = onClick
                    )
            ) {
                val colors = defaultColorSchemeState.current
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    Image(
                        painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier
                            .size(76.dp)
                    )
                    Spacer(Modifier.height(9.dp))
                    Text(
                        stringResource(textRes),
                        modifier = Modifier
                            .width(76.dp),
                        fontSize = 13.sp,
                        color = colors.dialogSubTextColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        /**
         * Draws the small control on a download card. A downloading task shows pause, a paused
         * task shows continue, and any other state shows retry. Both the icon and the text use a
         * when on stateType with the same three cases, and these must be kept matching.
         */
        @Composable
        fun TaskControl(
            task: DownloadingInfoItem,
            onAction: () -> Unit
        ) {
            // RoundedCornerShape(3) rounds each corner by 3 percent of the size. The bounce click
            // comes before the background and padding, so the whole chip responds.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(3))
                    .bouncingClick(onClick = onAction)
                    .background(AppTxtColor, RectangleShape)
                    .padding(start = 12.dp, end = 12.dp, top = 3.dp, bottom = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    painter = painterResource(
                        when (task.stateType) {
                            DownloadState.Downloading -> R.drawable.task_control_pause
                            DownloadState.Paused -> R.drawable.task_control_download
                            else -> R.drawable.task_control_retry
                        }
                    )
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = stringResource(
                        when (task.stateType) {
                            DownloadState.Downloading -> R.string.pause
                            DownloadState.Paused -> R.string._continue
                            else -> R.string.retry
                        }
                    ),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }

        /**
         * Connects the view model's theme state to the theme dialog. enabled controls whether it
         * shows. Picking a theme calls changeTheme without closing the dialog, and only onClick
         * closes it.
         */
        @Composable
        internal fun TaskStatusItem(
            state: MainViewModel,
            enabled: Boolean,
            onClick: () -> Unit
        ) {
            // uiState supplies the current dark-theme type that marks the selected row.
            val currentUiState by state.uiState.collectAsState()
            DarkThemeDialog(
                currentUiState,
                enabled,
                { state.changeTheme(it) },
                onClick
            )
        }

        // The drawer's theme choice: a row for each dark-theme type, the saved one selected.
        @Composable
        fun DarkThemeDialog(current: DarkThemeType, show: Boolean, onSelect: (DarkThemeType) -> Unit, onDismiss: () -> Unit) {
            // Nothing is emitted while hidden, so the dialog is removed entirely.
            if (!show) return
            // Labels are looked up by each type's ordinal, so the enum's order must match these
            // three strings. A fourth entry would throw IndexOutOfBoundsException.
            val names = listOf(R.string.theme_type_system, R.string.theme_type_light, R.string.theme_type_dark)
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.themes)) },
                text = {
                    Column {
                        DarkThemeType.entries.forEach { type ->
                            Row(
                                Modifier.fillMaxWidth().clickable { onSelect(type) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The radio button and the row both call onSelect, so a tap
                                // anywhere on the row picks the type.
                                RadioButton(selected = type == current, onClick = { onSelect(type) })
                                Text(stringResource(names[type.ordinal]))
                            }
                        }
                    }
                },
            )
        }

        // The audio cover of a download card, centred in the card's box.
        @Composable
        fun BoxScope.AudioThumbnail(imageSource: String?) {
            // The default audio art always fills the 130-unit box.
            Box(Modifier.size(130.dp).align(Alignment.Center)) {
                Image(
                    painterResource(R.drawable.ic_audio_thumbnail_default), "",
                    Modifier.fillMaxSize().align(Alignment.Center)
                )
                // Only a non-null, non-empty source adds the 100-unit circular cover on top of the
                // default art.
                if (imageSource != null && imageSource.length > 0) {
                    coil3.compose.AsyncImage(
                        imageSource, null,
                        Modifier.size(100.dp).clip(CircleShape).align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        /**
         * Draws the optional preview strip and then the premium link. The strip appears only when
         * previews are enabled in AppSettings and the view model has parsed items. The link then
         * gets 12 units of top padding instead of 32. collapsed true hides the link whatever the
         * strip does.
         */
        @Composable
        @JvmStatic
        fun ProgressSection(
            collapsed: Boolean,
            sizeFactor: Float,
            onAction: (String, String) -> Unit,
            viewModel: MainViewModel,
        ) {
            // The saved profiles of the batch download (the view model's parsedItems)
            val previewItems by viewModel.parsedItems.collectAsState()
            val previewVisible by viewModel.showPreview.collectAsState()
            // AppSettings is read directly, not as state, so toggling previews takes effect on the
            // next recomposition caused by something else.
            val showStrip = AppSettings.getInstance().config.previewsEnabled && previewItems.isNotEmpty()
            if (showStrip) {
                PreviewStrip.show(previewVisible, sizeFactor, previewItems)
            }
            val topPadding = if (showStrip) 12.dp else 32.dp
            if (!collapsed) {
                ContentSection(Modifier.padding(top = topPadding), onAction, viewModel)
            }
        }

        /**
         * The link to Premium's benefits for users without it; a tap hands the entry ("home") and
         * what was tapped ("benefits") to onAction.
         */
        @Composable
        fun ContentSection(modifier: Modifier, onAction: (String, String) -> Unit, viewModel: MainViewModel) {
            val isVip by viewModel.combinedState.collectAsState()
            // VIP users get no link at all.
            if (isVip) return
            Text(
                stringResource(R.string.text_guid_Upgrade_premium_detail2),
                modifier.fillMaxWidth().clickable { onAction("home", "benefits") },
                color = defaultColorSchemeState.current.primary,
                textAlign = TextAlign.Center,
            )
        }

        /**
         * Draws the main download card at a fixed width-to-height ratio: a 330-unit-wide card is
         * about 239 units tall. Finished items show the cover, the play icon, the file label, the
         * size chip and a feedback button. Unfinished items show the failure overlay or the
         * progress overlay, plus the speed row. The share and more buttons and the media type
         * badge sit on top in every case.
         */
        @Composable
        fun MediaItemCard(
            viewModel: MainViewModel,
            item: PostDownloadResource,
            expanded: Boolean,
            onClick: () -> Unit,
            onAction: (PostDownloadResource) -> Unit
        ) {
            val context = LocalContext.current
            val analytics = CacheHolder.cacheValue.current
            // This flag is what the feedback dialog at the end reads. The feedback chip on a
            // finished card sets it to true.
            var isMediaPlayerVisible by remember { mutableStateOf(false) }
            // The guide flag is collected only while the lifecycle is at least RESUMED, so the
            // guide and its effect do not run in the background.
            val guideVisible = viewModel.guideVisible.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
            // isAudio holds only for finished items whose first entry is audio. Unfinished audio
            // uses the normal cover path.
            val isAudio = item.firstInfo?.isAudio == true && item.isAllFinished
            val previewUrl = item.previewUri
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3818182f)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                val imageLoader = AppConfigHolder.getConfig()
                // Audio covers fall back to the audio background both while loading and on error.
                // Other media get no placeholder or error image.
                val placeholder = if (isAudio) painterResource(R.drawable.ic_bg_audio) else null
                val errorImage = if (isAudio) painterResource(R.drawable.ic_bg_audio) else null
                // Each tap builds a new ShareAction from the analytics object, the item and the
                // context, and invokes it at once.
                AsyncImage(
                    model = previewUrl,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { ShareAction(analytics, item, context).invoke() }
                        .graphicsLayer { applyCoverLayer(isAudio, item) },
                    placeholder = placeholder,
                    error = errorImage,
                    contentScale = ContentScale.Crop
                )
                // Drawn after the cover, so the audio art sits on top of the blurred or dimmed
                // background.
                if (isAudio) {
                    AudioThumbnail(item.firstInfo?.thumbnailUrl)
                }
                // Shading over the top and bottom edges of the cover
                Image(
                    painter = painterResource(R.drawable.home_cover_top_mask),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
                // The bottom mask is aligned to the bottom-start corner, so the label and buttons
                // placed there have a darker backdrop.
                Image(
                    painter = painterResource(R.drawable.home_cover_bottm_mask),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    contentScale = ContentScale.FillBounds
                )
                if (item.isAllFinished) {
                    // The 44-unit play icon is centred over the cover only for finished items.
                    Image(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .align(Alignment.Center)
                    )
                    if (guideVisible.value) {
                        // The Unit key makes this run once each time the guide enters the
                        // composition, marking it shown while PlayGuide is drawn.
                        LaunchedEffect(Unit) {
                            viewModel.markGuideShown()
                        }
                        PlayGuide()
                    }
                    // The label has 90 units of end padding, which keeps its text clear of the
                    // share and more buttons at the bottom end.
                    MediaLabel(
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 8.dp, end = 90.dp, bottom = 6.dp),
                        item.getThumbPath(),
                        item.getThumbName()
                    )

                    Row(Modifier.padding(start = 8.dp, top = 8.dp)) {
                        val appContext = AppContextHolder.appContext
                        // The short size is upper-cased, so for example "12 kB" becomes "12 KB".
                        // Any exception while formatting leaves the chip with an empty string.
                        val fileSize = try {
                            Formatter.formatShortFileSize(appContext, item.totalSize)?.uppercase() ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        SubtitleText(Modifier, fileSize)
                        Box(
                            Modifier
                                .padding(start = 8.dp)
                                .background(AppColors.ChipBackground, CircleShape)
                                .clickable { isMediaPlayerVisible = true }
                                .padding(vertical = 6.dp)
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_downloaded_feedback),
                                contentDescription = "",
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }
                } else {
                    val downloadingInfo = item.tasksState
                    // A failed task gets the failure overlay. Every other unfinished state, paused
                    // included, gets the progress overlay.
                    if (downloadingInfo.stateType == DownloadState.Failed) {
                        DownloadFailedContent({ onAction(item) }, item)
                    } else {
                        DownloadProgressRow(downloadingInfo, { onAction(item) })
                    }
                    // The speed row is shown for every unfinished item, failed ones included.
                    // expanded decides whether the extra speed figure appears.
                    DownloadSpeedInfo(item, expanded)
                }
                // Composed after the overlays, so the buttons stay tappable above them.
                ShareMoreActions(item, Modifier.align(Alignment.BottomEnd), onClick)
                MediaTypeBadge(item.mediaType, 10.dp)
            }
            // The feedback dialog sits outside the card's box. Submitting reports the reasons and
            // message for this item and then closes it.
            FeedbackDialog(
                R.string.download_failed_feedback_title,
                R.string.submit_feedback,
                0,
                { reasons, message ->
                    reportFeedback(item, reasons, message)
                    isMediaPlayerVisible = false
                },
                downloadIssues,
                isMediaPlayerVisible,
                { isMediaPlayerVisible = false }
            )
        }

        /**
         * Draws the failure overlay with retry and feedback buttons. When the item carries an
         * error, retry first opens the error dialog; when it has none, retry calls onRetry
         * directly. Confirming the error dialog starts an error report and calls onRetry
         * immediately after.
         */
        @Composable
        fun DownloadFailedContent(onRetry: () -> Unit, item: PostDownloadResource) {
            val showFeedback = remember { mutableStateOf(false) }
            val showError = remember { mutableStateOf(false) }
            // The scope is cancelled when this overlay leaves the composition. A report still
            // running at that moment stops with it.
            val scope = rememberCoroutineScope()
            val error = item.error
            // The error is passed on as an Exception, or as null when it is not one.
            val isNetworkError = error as? Exception

            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppColors.FailedOverlay)
            ) {
                Column(
                    Modifier
                        .padding(top = 56.dp)
                        .fillMaxSize()
                ) {
                    Text(
                        text = stringResource(R.string.download_failed_tip),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight(500)
                    )

                    Row(
                        Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        // item.error is read at tap time, so an error set after this frame still
                        // leads to the error dialog.
                        IconTextButton(
                            iconRes = R.drawable.ic_retry_download,
                            textRes = R.string.download_retry_tip,
                            onClick = {
                                if (item.error != null) showError.value = true else onRetry()
                            }
                        )
                        Spacer(Modifier.width(12.dp))
                        IconTextButton(
                            iconRes = R.drawable.icon_feed_back,
                            textRes = R.string.download_feed_back_tip,
                            onClick = { showFeedback.value = true }
                        )
                    }
                }

                FeedbackDialog(
                    R.string.download_failed_feedback_title,
                    R.string.submit_feedback,
                    0,
                    { reasons, message ->
                        reportFeedback(item, reasons, message)
                        showFeedback.value = false
                    },
                    downloadFailIssues,
                    showFeedback.value,
                    { showFeedback.value = false }
                )
                AppUtils.DownloadFailDialog(
                    showError.value,
                    isNetworkError,
                    { report ->
                        showError.value = false
                        // launch returns at once, so onRetry runs without waiting for the report
                        // to finish.
                        scope.launch { reportDownloadError(item, report) }
                        onRetry()
                    },
                    { showError.value = false }
                )
            }
        }

        /**
         * Fills the card with the progress overlay: a large percentage, a white bar and the task
         * control underneath.
         */
        @Composable
        fun BoxScope.DownloadProgressRow(
            downloadState: DownloadingInfoItem,
                onClickTaskControl: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.ProgressBackground),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val progress = downloadState.progressFraction
                // The percent is capped at 99 so an unfinished task never shows 100%. Example:
                // 0.996 gives 99.6, rounds to 100 and is capped to 99, while 0.42 shows 42.
                val progressPercent = (roundFloatToInt(100 * progress).coerceAtMost(99))
                Text(
                    text = "$progressPercent%",
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(14.dp))
                // The track uses the overlay's own background color, with no gap and no stop mark,
                // so only the white filled part stands out.
                LinearProgressIndicator(
                    progress = { progress },
                        modifier = Modifier.height(8.dp).clip(CircleShape),
                        color = Color.White,
                        trackColor = AppColors.ProgressBackground,
                        strokeCap = StrokeCap.Square,
                        gapSize = 0.dp,
                        drawStopIndicator = {},
                )

                Spacer(modifier = Modifier.height(14.dp))
                TaskControl(downloadState, onClickTaskControl)
            }
        }

        /**
         * Returns false for the hop-by-hop header names listed, compared without case, and true
         * for any other name. Example: "keep-alive" gives false and "Content-Type" gives true. A
         * null name matches none of them and gives true.
         */
        fun isNotHopByHopHeader(name: String?): Boolean {
            // Checks the name against the hop-by-hop header names
            return !"Connection".equals(name, ignoreCase = true) &&
                !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) &&
                !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                !"Upgrade".equals(name, ignoreCase = true)
        }

        /**
         * Draws the card's bottom-end buttons. The share icon appears only when every task has
         * finished, and the more icon always appears. Both log a click event first.
         */
        @Composable
        fun ShareMoreActions(item: PostDownloadResource, modifier: Modifier, onClick: () -> Unit) {
            val applicationContext = LocalContext.current
            // context here is the analytics object from CacheHolder and is only used for logging.
            // The Android context is applicationContext.
            val context = CacheHolder.cacheValue.current
            Row(modifier = modifier) {
                if (item.isAllFinished) {
                    Image(
                        painter = painterResource(R.drawable.ic_share),
                        contentDescription = null,
                            modifier = Modifier
                                .bouncingClick(indication = false) {
                                    context.logEventWithParams("click_resource_share", null)
                                    // Shares the post variant of every entity in the item, copied
                                    // into an ArrayList.
                                    AppServices.shareHelper().shareItems(
                                            applicationContext,
                                                    ArrayList(item.entities.map { it.postVariant })
                                            )
                                }
                                .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
                                .size(24.dp)
                    )
                }
                // The padding comes after the bounce click, so the touch area includes it around
                // the 24-unit icon. The more button has a smaller end inset than the share button.
                Image(
                        painter = painterResource(R.drawable.ic_more),
                        contentDescription = null,
                        modifier = Modifier
                            .bouncingClick(indication = false) {
                                context.logEventWithParams("click_resource_more", null)
                                onClick()
                            }
                            .padding(start = 12.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                            .size(24.dp)
                    )
            }
        }

        /**
         * Draws the transfer line for an unfinished download: downloaded over total bytes, then
         * the speed, plus an extra figure when showAnim is true.
         */
        @Composable
        fun DownloadSpeedInfo(item: PostDownloadResource, showAnim: Boolean) {
            val info = item.tasksState
            val totalBytes = info.totalBytes
            val speed = info.speed
            // Falls back to the resource's own size when the download has no total yet
            val size = totalBytes.takeIf { it > 0L } ?: item.totalSize
            // The byte counts are formatted with the application context's locale rules.
            val downloadedText = Formatter.formatFileSize(AppContextHolder.appContext, info.bytesCached)
            val sizeText = Formatter.formatFileSize(AppContextHolder.appContext, size)
            val colors = defaultColorSchemeState.current
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The downloaded/total chip is hidden when neither the task nor the resource knows
                // a size.
                if (size > 0L) {
                    SubtitleText(text = "$downloadedText/$sizeText")
                }
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.White)) {
                        append("${Formatter.formatFileSize(AppContextHolder.appContext, speed)}/s")
                    }
                    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight(500))) {
                        // The extra figure is the speed times 1.7, truncated to whole bytes:
                        // 1,000,000 bytes/s shows an extra 1,700,000 bytes/s.
                        append(if (showAnim) " +${Formatter.formatFileSize(AppContextHolder.appContext, (speed * 1.7f).toLong())}/s " else "")
                    }
                }
                // The speed text is built every frame but shown only while bytes are moving.
                if (speed > 0L) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(text = text, color = Color.White, fontSize = 12.sp)
                }
            }
        }

        /**
         * The handler openLink delegates to. While it is null, openLink does nothing.
         */
        @JvmField
        var adHelper: SocialAppHandler? = null

        @JvmField
        var intItems: ArrayList<Int>? = null

        @Composable
        fun SubtitleText(
            modifier: Modifier = Modifier,
            text: String,
            ) {
            // A white 11-unit label on the chip background, padded inside its circular shape.
            Text(
                    text = text,
                    modifier = modifier
                        .background(AppColors.ChipBackground, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
        }

        /**
         * Does nothing when the context is null or no adHelper is set. Otherwise it passes the
         * context, url and value to the handler.
         */
        fun openLink(context: Context?, url: String?, value: String) {
            context?.let {
                adHelper?.invoke(context, url, value)
            }
        }

        /**
         * Draws the scrolling drawer column: the logo, the premium card, one row for each menu
         * entity in list order, and the version row. The logo ignores plain taps; a long press
         * passes the context to the config holder's onLogoLongClick.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        internal fun DrawerContent(
            menus: List<DrawerMenuEntity>,
            detail: EntitlementWithProductDetail?,
                onDrawerMenuClick: (DrawerMenuEntity) -> Unit,
                showUpdate: Boolean,
                onClickAppUpdate: () -> Unit,
                onClickUpgradeVip: () -> Unit
        ) {
            val scrollState = rememberScrollState()
            val colors = defaultColorSchemeState.current
            val configHolder = LocalConfigHolder.current
            val context = LocalContext.current
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
                Box(
                        modifier = Modifier
                            .height(56.dp)
                            .padding(start = 12.dp)
                    ) {
                    // The logo's flag is true whenever an entitlement is present.
                    DrawerLogo(
                        Modifier
                            .combinedClickable(
                                onLongClick = { configHolder.onLogoLongClick(context) },
                                onClick = {}
                            )
                            .align(Alignment.CenterStart),
                        detail != null,
                        null,
                        null
                    )
                }
                // showUpgradeVip handles null detail itself by showing the upgrade title.
                showUpgradeVip(detail, onClickUpgradeVip)
                val drawerMenuClickNew = onDrawerMenuClick
                menus.forEach { menu ->
                    drawerItems(menu, drawerMenuClickNew)
                }
                // showUpdate is forwarded as hasNewVersion, so the update pill appears only when
                // the view model reports an upgrade.
                showVersionInfo(showUpdate, onClickAppUpdate)
            }
        }

        /**
         * Opens the music player when the first entry is audio. Anything else, including an item
         * with no first entry, opens the media player. Both get "home" and download-time sorting.
         */
        @JvmStatic
        fun openMediaActivity(context: Context, item: PostDownloadResource) {
            if (item.firstInfo?.isAudio == true) {
                MusicPlayerActivity.stable(context, item, "home", SortField.DownloadTime, false)
            } else {
                MediaPlayerActivity.stable(context, item, "home", null, SortField.DownloadTime, false)
            }
        }

        /**
         * Emits nothing.
         */
        @Composable
        fun SubtitleTextPlaceholderGuard() = Unit

        @Composable
        fun GradientDivider(
            modifier: Modifier,
            thickness: Dp,
            colors: List<Color>
        ) {
            // The gradient is painted as the background, and the divider's own color is
            // transparent, so only the gradient shows at the given thickness.
            val brush = Brush.horizontalGradient(colors)
            HorizontalDivider(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(thickness)
                        .background(brush = brush),
                    thickness = thickness,
                    color = Color.Transparent
                )
        }

        @JvmField
        var sharedList: ArrayList<*>? = null

        /**
         * Builds the main download screen. The top bar always shows. A null task list draws
         * nothing under it. An empty list draws the empty-state view. A non-empty list draws the
         * scrolling home card, the detail section and the ad slot. On top of that come the
         * download button and the login overlay, followed by the tips, result and subscribe
         * dialogs, which are driven by view model flags and the saved tips flag.
         */
        @Composable
        fun DownloadScreen(
            modifier: Modifier,
            viewModel: MainViewModel,
            onShare: () -> Unit,
            onCopy: () -> Unit,
            onDownload: () -> Unit,
            onRetry: () -> Unit,
            onUploadClick: () -> Unit,
            onSaveClick: (String, String) -> Unit,
            onNeedGuidUseDialog: () -> Unit,
            onNeedTestButton: () -> Unit,
        ) {
            val analytics = CacheHolder.cacheValue.current
            val colors = defaultColorSchemeState.current
            // Visibility of the download tips dialog, kept across configuration changes
            val showTipsDialog = rememberSaveable { mutableStateOf(false) }
            // moreResources is a view of the list from index 1 up to index 5. A list of 7 gives
            // items 2 to 5, while a null list or one of size 1 gives an empty list.
            val postDownloadResource = viewModel.downloadTasksState.collectAsStateWithLifecycle()
            // At most four items following the first one
            val moreResources = postDownloadResource.value
                ?.takeIf { it.size > 1 }
                ?.let { it.subList(1, min(5, it.size)) }
                ?: emptyList()
            val userLikeStatus = viewModel.userLikeStatus.collectAsStateWithLifecycle()
            val homeNativeAd = viewModel.homeNativeAd.collectAsStateWithLifecycle()
            val resultDialogData = viewModel.parseResultState.collectAsStateWithLifecycle()
            val showResultDialog = viewModel.parseResultDialogState.collectAsStateWithLifecycle()
            val tipsRequested = viewModel.userGuideDialogVisible.collectAsStateWithLifecycle()
            val entitlement = viewModel.billing.entitlement.collectAsStateWithLifecycle()
            val showGuidUseDialog = AppServices.remoteConfig().showGuidUseDialog()
            // With the style fixed here, the download button depends on the task list and the
            // styled empty view is used.
            val style = SplashStyle.STYLE_B
            val showStatusDialog = viewModel.subscribeDialogState.collectAsStateWithLifecycle()
            // Example: a null or empty list hides the download button, and a single task shows it.
            val showDownloadFab = if (style != SplashStyle.DEFAULT) {
                !postDownloadResource.value.isNullOrEmpty()
            } else {
                true
            }
            // VIP status here means an entitlement value is present.
            val isVip = entitlement.value != null
            val appRes = ConfigHolder.config.current
            val context = LocalContext.current

            Box(modifier = modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The arguments are positional: onShare opens the drawer, the upload callback
                    // logs and uploads, onSaveClick with two empty strings handles remove-ad,
                    // onNeedGuidUseDialog handles the VIP badge, and onNeedTestButton fills
                    // onExtraClick.
                    DrawerTopBar(
                        onShare,
                        {
                            analytics.logUploadClick()
                            onUploadClick()
                        },
                        { onSaveClick("", "") },
                        onNeedGuidUseDialog,
                        onNeedTestButton,
                        isVip
                    )
                    // A null list, meaning no data yet, draws nothing below the bar, which avoids
                    // flashing the empty state.
                    if (postDownloadResource.value != null) {
                        val targetPost = postDownloadResource.value?.firstOrNull()
                        if (targetPost == null) {
                            when (style) {
                                SplashStyle.STYLE_A, SplashStyle.STYLE_B ->
                                    EmptyDownloadsStyled(viewModel, style, isVip, onSaveClick)
                                else ->
                                    EmptyDownloadsDefault(
                                        viewModel,
                                        showGuidUseDialog,
                                        onCopy,
                                        analytics,
                                        onUploadClick,
                                        isVip,
                                        onSaveClick
                                    )
                            }
                        } else {
                            Column(
                                modifier = Modifier
                                    .verticalScroll(rememberScrollState())
                                    .fillMaxSize()
                                    .padding(horizontal = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                val isDownloadRunning = userLikeStatus.value
                                // The arguments are positional: isVip fills isDownloading, which
                                // becomes the card's expanded flag; onDownload fills
                                // onHistoryClick; onRetry fills onBottomButtonClick;
                                // userLikeStatus fills hasHistory.
                                HomeScreen(
                                    viewModel,
                                    targetPost,
                                    isVip,
                                    moreResources,
                                    onDownload,
                                    onRetry,
                                    { viewModel.pauseOrResumeDownload(it as PostDownloadResource) },
                                    isDownloadRunning
                                )
                                // The first lambda is the how-to button's action. onSaveClick is
                                // the premium link's handler, and receives "home" and "benefits".
                                DetailSection(
                                    {
                                        // Remote config decides whether the how-to button opens
                                        // the guide dialog through the view model flag or runs
                                        // onCopy.
                                        if (showGuidUseDialog) { viewModel.userGuideDialogVisible.value = true } else onCopy()
                                    },
                                    onSaveClick,
                                    viewModel
                                )
                                // The home ad slot: its native ad when remote config picks native, else the banner
                                if (AppServices.remoteConfig().homeBannerUseNativeAd()) {
                                    // The native view shows whatever ad object the view model
                                    // holds, or none when it is not a BaseAdShow.
                                    ViewHostUtils.AndroidViewHost(
                                        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.cardBg),
                                        homeNativeAd.value as? BaseAdShow,
                                        R.layout.layout_ad_native_home_banner,
                                        "NativeHome",
                                    )
                                } else {
                                    // Otherwise a banner is hosted with the ad manager's
                                    // environment under the "BannerHome" tag.
                                    ViewHostUtils.BannerHost(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)), AdManager.interstitialAdEnv, "BannerHome")
                                }
                            }
                        }
                    }
                }

                // The download button is drawn after the column, so it floats above the content at
                // the bottom end.
                if (showDownloadFab) {
                    val downloadIcon = painterResource(id = R.drawable.ic_download_arrow)
                    val fabModifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 44.dp)
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(defaultColorSchemeState.current.primary)
                    Image(
                        painter = downloadIcon,
                        contentDescription = null,
                        modifier = fabModifier
                            .clickable {
                                // The click is logged before the tips dialog opens.
                                analytics.logDownloadFabClick()
                                showTipsDialog.value = true
                            }
                            .padding(6.dp),
                        colorFilter = colors.darkIconTintFilter()
                    )
                }

                // Composed last in the box, so this overlay sits above everything else on the
                // screen.
                AddAccountNotLoggedIn(Modifier.fillMaxSize())
            }

            val isTipsDialogShown = showTipsDialog.value
            val tipsText = LocalAppConfig.current.download.tipsText
            val tipsImage = painterResource(id = appRes.drawables.guideDialogStep1)
            // Submitting a link closes the dialog and starts a download request for it. The other
            // two actions are copy and upload, and the last callback only closes the dialog.
            DownloadTipsDialog(
                isTipsDialogShown,
                tipsText,
                tipsImage,
                { link ->
                    showTipsDialog.value = false
                    viewModel.downloadRequestCoroutine(link)
                },
                onCopy,
                onUploadClick,
                { showTipsDialog.value = false }
            )

            if (showResultDialog.value) {
                // refresh is called from the composition body, so it runs on every recomposition
                // while the result dialog is showing.
                resultDialogData.value?.refresh()
                ResultDialog(
                    viewModel,
                    resultDialogData.value,
                    { viewModel.openResult(it) },
                    onSaveClick,
                    { viewModel.retryResult(it) },
                    { viewModel.dismissResultDialog() },
                    { first, second, third -> openResultLink(context, first, second, third) },
                    { viewModel.confirmResult() }
                )
            }

            val isTipsRequested = tipsRequested.value
            // The effect is keyed on the flag's value, so it fires only when the value changes. It
            // opens the tips dialog on a change to true. Closing the dialog does not reset the
            // view model flag, so another request has to turn it false and then true again.
            LaunchedEffect(isTipsRequested) {
                if (tipsRequested.value) {
                    showTipsDialog.value = true
                }
            }

            val isStatusDialogShown = showStatusDialog.value
            // The subscribe dialog's button reports success with 0 to the view model.
            StatusDialog(isStatusDialogShown, { viewModel.onSubscribeSucceedClick(0) })
        }
    }
}
