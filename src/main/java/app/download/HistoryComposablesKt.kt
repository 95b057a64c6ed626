/*
 * Renders the download history screen through direct Composer calls: tabs, an empty placeholder, a
 * filter bar, grid cards and list rows per post, a multi-item badge, a size/progress/retry line
 * and a top bar holding seven remembered UI states. HistoryList and HistoryTopBar read
 * HistoryViewModel properties and pass data and callbacks down, and MediaItemRow composes
 * MediaThumbnail and MediaItemContent, which composes MediaItemStatus. Each composable starts a
 * restart group, folds parameter changes into a dirty mask and skips when the mask test passes and
 * the composer is skipping. Otherwise it emits nodes, then registers a restart object built from
 * its original arguments. openPlayer picks a player by media type.
 */
package app.download

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import ads.internal.kc
import app.ui.actions.w1_2
import bh.TabItem
import app.author.PostDownloadResource
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.AppTheme
import download.DownloadState
import java.util.Locale
import app.ui.FilterBars
import app.animation2.w4_2
import app.core3.ImageLoaders
import app.analytics2.ActionHandler
import app.analytics2.ActionLocals
import p1.n1_2
import p1.r1_2
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import qp.MediaType
import futures.MusicPlayerLauncher
import app.download7.FilterState
import app.shared2.HistoryItemViews
import app.batch.ui.CheckBoxes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/**
 * Fixed display order: index 0 is the video tab, 1 image, 2 music; reordering these entries
 * changes which label sits at each position.
 */
val tabs: List<TabItem> = listOf(
    TabItem(R.string.video),
    TabItem(R.string.image),
    TabItem(R.string.music)
)

/**
 * Draws a theme-dependent no-data image above text built from R.string.empty_data; it keeps no
 * state of its own, so HistoryList decides when it appears.
 */
fun EmptyState(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(712553297)
    // No local check adds to the mask, so skipping rests on the caller's changed bits alone: the
    // body is skipped when changed and 3 equals 2 and the composer is skipping. HistoryList passes
    // 6, and 6 and 3 is 2, so repeated calls from there can skip.
    if ((changed and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val boxPolicy = l0.l_2.d(b2.c_2.a, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val boxModifier = b2.a_2.c(modifier, c)
        val nodeFactory = a3.j_2.b
        // On first composition (inserting) a fresh node is created from nodeFactory; on later
        // passes the node already in this position is reused. Each startReusableNode is matched by
        // one endNode at the bottom of the branch.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setPolicy = a3.j_2.f
        p1.b_2.x(setPolicy, boxPolicy, c)
        val setLocals = a3.j_2.e
        p1.b_2.x(setLocals, locals, c)
        val setKeyHash = a3.j_2.g
        // The key hash is written only on insertion or when the value read back from the slot
        // differs, so an unchanged hash causes no update.
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        val setModifier = a3.j_2.d
        p1.b_2.x(setModifier, boxModifier, c)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val emptyModifier = androidx.compose.ui.Modifier
        val columnModifier = boxScope.a(
            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, 60f, 0.0f, 0.0f, 13),
            b2.c_2.b
        )
        val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, c, 0)
        val columnKeyHash = c.compoundKeyHash.hashCode()
        val columnLocals: n1_2 = c.currentCompositionLocalMap
        val columnContentModifier = b2.a_2.c(columnModifier, c)
        // A second node opens inside the first, reusing the same nodeFactory and the four setters
        // fetched for the outer node; it holds the image and the text.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(setPolicy, columnPolicy, c)
        p1.b_2.x(setLocals, columnLocals, c)
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            a0.a_2.v(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        p1.b_2.x(setModifier, columnContentModifier, c)
        val colors = c.consume(AppTheme.LocalAppColors) as AppColors
        val imageModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, 180f)
        // The drawable follows colors.isDark: ic_no_data_dark in dark themes, ic_no_data
        // otherwise.
        pl.i1_2.f(
            pl.i1_2.E(if (colors.isDark) R.drawable.ic_no_data_dark else R.drawable.ic_no_data, 0, c), "",
            imageModifier, null, null, 0.0f, null, c, 432, 120
        )
        val emptyText = kc.h(emptyModifier, 8f, c, R.string.empty_data, c)
        val alignment = b2.c_2.n
        val alignElement = HorizontalAlignElement(alignment)
        val textSize = pl.i1_2.x(13)
        w4_2.c(
            emptyText, alignElement, colors.textPrimary, null, textSize, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, c, 24576, 0, 262120
        )
        // Closes the inner node, then the outer one; dropping either call leaves the composer's
        // node nesting unbalanced for every later sibling.
        c.endNode()
        c.endNode()
    }
    // Only a non-null scope from endRestartGroup gets a restart object; it is built from modifier
    // and the caller's original changed value, not the locally computed mask.
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        scope.d = h_2(modifier, changed, 0)
    }
}

/**
 * Shows FilterBars.FilterTabBar for the view model's current filter, passing edit mode and the
 * delete callback through and supplying a remembered filter-change callback.
 */
fun FilterBar(
    viewModel: HistoryViewModel,
    isEditMode: Boolean,
    onDelete: Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1171836419)
    // viewModel contributes 4 when changed or 2 when not, isEditMode 32 or 16; onDelete gets no
    // check, so its slot keeps whatever the caller set in changed.
    val dirty = (if (c.changedInstance(viewModel)) 4 else 2) or changed or (if (c.changed(isEditMode)) 32 else 16)
    // 0x93 against 146 (0x92) needs viewModel unchanged, isEditMode unchanged and bit 0x80
    // present. Only the caller can supply 0x80, so a call with changed = 0 never skips; with
    // changed = 0x80 and both unchanged, 0x80 or 2 or 16 is 0x92 and the body is skipped.
    if ((dirty and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        // The value is read during composition and cast with as, so a null or any non-FilterState
        // value there throws.
        val filterState = ef.a_2.f0(viewModel.filterState, null, c, 0, 7).value as FilterState
        c.startReplaceGroup(5004770)
        val viewModelChanged = c.changedInstance(viewModel)
        var remembered = c.rememberedValue()
        // The callback is rebuilt only for a new viewModel instance or on first composition
        // (Empty); otherwise the stored object is reused, so FilterTabBar keeps receiving the same
        // instance across recompositions.
        if (viewModelChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = a1.b_2(viewModel, 12)
            c.updateRememberedValue(remembered)
        }
        val onFilterChange = remembered as Function1<Any?, Any?>
        c.endReplaceGroup()
        // isEditMode is the second argument of both calls, so its bits (dirty and 0x70) pass
        // through unshifted; 0xc00 is set in the fourth slot, the one holding onDelete.
        FilterBars.FilterTabBar(filterState, isEditMode, onFilterChange, onDelete, c, (dirty and 0x70) or 0xc00)
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // The restart object keeps the caller's changed value rather than dirty, so a restarted
        // call repeats the change checks from scratch.
        scope.d = ah.b_2(viewModel, isEditMode, onDelete, changed, 2)
    }
}

/**
 * Grid card for one post: a cover image with two overlays and the author row, share and more icons
 * for finished items outside edit mode, a checkbox in edit mode or a status panel for unfinished
 * items, a selection or media-type mark, and a count badge for multi-item posts.
 */
fun MediaItemCard(
    isSelected: Boolean,
    item: PostDownloadResource,
    isEditMode: Boolean,
    onMoreClick: Function1<Any?, Any?>,
    onSelected: Function1<Any?, Any?>,
    onSelectedIndexChanged: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1847895872)
    // Each parameter adds one of two values, the first meaning changed: isSelected 4/2, item
    // 32/16, isEditMode 256/128, onMoreClick 2048/1024, onSelected 16384/8192,
    // onSelectedIndexChanged 131072/65536.
    val dirty = changed or (if (c.changed(isSelected)) 4 else 2) or (if (c.changedInstance(item)) 32 else 16) or
        (if (c.changed(isEditMode)) 256 else 128) or (if (c.changedInstance(onMoreClick)) 2048 else 1024) or
        (if (c.changedInstance(onSelected)) 16384 else 8192) or (if (c.changedInstance(onSelectedIndexChanged)) 131072 else 65536)
    // 74898 is 0x12492, the sum 2+16+128+1024+8192+65536 of the six unchanged values, with 0x1
    // required clear. Any parameter reading changed moves its slot off that sum and forces the
    // body to run.
    if ((0x12493 and dirty) == 74898 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        val actions = c.consume(ActionLocals.LocalActionHandler) as ActionHandler
        val colors = c.consume(AppTheme.LocalAppColors) as AppColors
        val emptyModifier = androidx.compose.ui.Modifier
        val cardModifier = androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f),
            0.7619048f
        )
        val padding = 8f
        // 8f is reused: the 8.dp corner radius here and numeric arguments for the author row,
        // icons and marks below, so changing it moves all of them together.
        val clippedModifier = hh.b_2.y(cardModifier, RoundedCornerShape(padding.dp))
        val topStart = b2.c_2.a
        val boxPolicy = l0.l_2.d(topStart, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val boxModifier = b2.a_2.c(clippedModifier, c)
        val nodeFactory = a3.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(a3.j_2.f, boxPolicy, c)
        p1.b_2.x(a3.j_2.e, locals, c)
        val setKeyHash = a3.j_2.g
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        p1.b_2.x(a3.j_2.d, boxModifier, c)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val mediaItem = item.mediaItem
        val mediaType = if (mediaItem != null) {
            mediaItem.source.mediaType
        } else {
            null
        }
        // AUDIO and IMAGE each get a dark or light drawable; VIDEO gets its dark variant only when
        // isDark; everything else, including VIDEO in a light theme or a null mediaItem, falls to
        // ic_video_default. Example: no mediaItem in a dark theme still gives ic_video_default.
        val placeholder = if (mediaType == MediaType.AUDIO) {
            if (colors.isDark) {
                R.drawable.ic_audio_default_dark
            } else {
                R.drawable.ic_audio_default
            }
        } else if (mediaType == MediaType.IMAGE) {
            if (colors.isDark) {
                R.drawable.ic_img_default_dark
            } else {
                R.drawable.ic_img_default
            }
        } else if (mediaType == MediaType.VIDEO && colors.isDark) {
            R.drawable.ic_video_default_dark
        } else {
            R.drawable.ic_video_default
        }
        // Unlike MediaThumbnail, a null preview URI is handed to the image call as null rather
        // than replaced.
        val previewUri = if (mediaItem != null) mediaItem.validPreviewUri else null
        val imageLoader = ImageLoaders.defaultImageLoader()
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        c.startReplaceGroup(-1633490746)
        // selectedBits holds onSelected's slot (16384 means changed) and itemBits holds item's
        // slot (32 means changed); both feed several remembered callbacks below.
        val selectedBits = 0xe000 and dirty
        val itemBits = dirty and 0x70
        // When item's bits are inconclusive, changedInstance(item) compares the instance with the
        // stored one; the outer or evaluates both sides, while || skips that call once itemBits
        // already reads 32.
        val clickInvalid = (selectedBits == 16384) or (itemBits == 32 || c.changedInstance(item))
        var clickLambda = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (clickInvalid || clickLambda === empty) {
            // i_2 also produces the row click in MediaItemRow (last argument 0) and the download
            // action in MediaItemContent (2); here the last argument is 1.
            clickLambda = i_2(onSelected, item, 1)
            c.updateRememberedValue(clickLambda)
        }
        val onCardClick = clickLambda as Function0<Any?>
        c.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a_2.f(fillMaxSize, null, onCardClick, 15)
        val imageScale = y2.j_2.a
        // The placeholder painter is created twice and passed in two argument positions, so both
        // show the same type-specific drawable.
        z7.w_2.b(
            previewUri, null, imageLoader, clickableModifier, pl.i1_2.E(placeholder, 0, c),
            pl.i1_2.E(placeholder, 0, c), null, imageScale, c, 48, 48, 128960
        )
        // Both overlays are emitted after the image inside the same node; the bottom one is
        // positioned through boxScope.a with bottomStart.
        val topMask = pl.i1_2.E(R.drawable.history_cover_top_marsk, 0, c)
        val topMaskModifier = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
        val maskScale = y2.j_2.g
        pl.i1_2.f(topMask, null, topMaskModifier, null, maskScale, 0.0f, null, c, 25008, 104)
        val bottomMask = pl.i1_2.E(R.drawable.history_cover_bottom_mask, 0, c)
        val bottomMaskModifier = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
        val bottomStart = b2.c_2.g
        pl.i1_2.f(bottomMask, null, boxScope.a(bottomMaskModifier, bottomStart), null, maskScale, 0.0f, null, c, 24624, 104)
        val authorModifier = boxScope.a(emptyModifier, bottomStart)
        val smallPadding = 6f
        HistoryItemViews.AuthorRow(
            androidx.compose.foundation.layout.a_2.p(authorModifier, padding, 0.0f, 36f, smallPadding, 2),
            item.authorAvatar(), item.authorName(), 0.0f, 0.0f, 0L, c, 0, 56
        )
        c.startReplaceGroup(1355395046)
        val topEnd = b2.c_2.c
        // Share and more icons appear only outside edit mode and only for completed items; the
        // surrounding replace group keeps later siblings' slots stable whether or not they are
        // emitted.
        if (!isEditMode && item.isCompleted()) {
            val sharePainter = pl.i1_2.E(R.drawable.ic_share, 0, c)
            val shareModifier = boxScope.a(emptyModifier, topEnd)
            c.startReplaceGroup(-1746271574)
            // The share callback is rebuilt when item, context or actions changes; it is made by
            // k_2 from all three.
            val shareInvalid = (itemBits == 32 || c.changedInstance(item)) or c.changedInstance(context) or c.changedInstance(actions)
            var shareLambda = c.rememberedValue()
            if (shareInvalid || shareLambda === empty) {
                shareLambda = k_2(0, context, item, actions)
                c.updateRememberedValue(shareLambda)
            }
            val onShareClick = shareLambda as Function0<Any?>
            c.endReplaceGroup()
            val shareClickable = androidx.compose.foundation.layout.a_2.m(
                shareModifier.clickable(onClick = onShareClick),
                padding,
                smallPadding
            )
            val iconSize = 24f
            pl.i1_2.f(
                sharePainter, null, androidx.compose.foundation.layout.d_2.i(shareClickable, iconSize), null, null,
                0.0f, null, c, 48, 120
            )
            val morePainter = pl.i1_2.E(R.drawable.ic_more, 0, c)
            val moreModifier = boxScope.a(emptyModifier, b2.c_2.i)
            c.startReplaceGroup(-1746271574)
            // (dirty and 0x1c00) == 2048 tests onMoreClick's slot; the callback is also rebuilt
            // when item or actions changes.
            val moreInvalid = ((dirty and 0x1c00) == 2048) or (itemBits == 32 || c.changedInstance(item)) or c.changedInstance(actions)
            var moreLambda = c.rememberedValue()
            if (moreInvalid || moreLambda === empty) {
                // l_2 also produces the more action in MediaItemContent, where the last argument
                // is 1 instead of 0.
                moreLambda = l_2(onMoreClick, item, actions, 0)
                c.updateRememberedValue(moreLambda)
            }
            val onMore = moreLambda as Function0<Any?>
            c.endReplaceGroup()
            pl.i1_2.f(
                morePainter, null,
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.m(
                        moreModifier.clickable(onClick = onMore),
                        padding,
                        smallPadding
                    ),
                    iconSize
                ),
                null, null, 0.0f, null, c, 48, 120
            )
        }
        c.endReplaceGroup()
        // In edit mode the checkbox takes the topEnd corner; since the share icon appears only
        // outside edit mode, the two never show together.
        if (isEditMode) {
            c.startReplaceGroup(-931192236)
            val checkModifier = androidx.compose.foundation.layout.a_2.l(boxScope.a(emptyModifier, topEnd), 2f)
            c.startReplaceGroup(-1633490746)
            // Same invalidation rule as the card click: onSelected or item changed.
            val checkInvalid = (selectedBits == 16384) or (itemBits == 32 || c.changedInstance(item))
            var checkLambda = c.rememberedValue()
            if (checkInvalid || checkLambda === empty) {
                // m also produces MediaItemContent's checkbox callback, there with onClick and
                // last argument 1.
                checkLambda = m(onSelected, item, 0)
                c.updateRememberedValue(checkLambda)
            }
            val onCheckedChange = checkLambda as Function1<Any?, Any?>
            c.endReplaceGroup()
            // The checked state comes from item.isSelected, not the isSelected parameter, which
            // only chooses between SelectedMark and MediaTypeMark below.
            CheckBoxes.SelectionCheckBox(checkModifier, item.isSelected, false, 0L, onCheckedChange, c, 384, 8)
            c.endReplaceGroup()
        } else if (!item.isCompleted()) {
            c.startReplaceGroup(-930866860)
            val statusPadding = 4f
            // Reached only for unfinished items outside edit mode, and the only use of
            // onSelectedIndexChanged in this card. In the flags, dirty shl 6 lifts its bits by two
            // slots: 131072 becomes 8388608, which 0x1c00000 keeps.
            HistoryItemViews.DownloadStatusPanel(
                item, statusPadding, pl.i1_2.x(18), 24f,
                l0.f1_2(statusPadding, statusPadding, padding, statusPadding), false, onSelectedIndexChanged, c,
                0x186dc6 or itemBits or (0x1c00000 and (dirty shl 6))
            )
            c.endReplaceGroup()
        } else {
            // Completed items outside edit mode show nothing here; the empty group still gives
            // this branch its own key.
            c.startReplaceGroup(-930490148)
            c.endReplaceGroup()
        }
        // isSelected wins: a selected card shows SelectedMark; otherwise MediaTypeMark appears
        // outside edit mode, and nothing sits at topStart in edit mode.
        if (isSelected) {
            c.startReplaceGroup(-930457319)
            HistoryItemViews.SelectedMark(
                androidx.compose.foundation.layout.a_2.p(boxScope.a(emptyModifier, topStart), padding, padding, 0.0f, 0.0f, 12),
                item, c, 0x40 or itemBits
            )
            c.endReplaceGroup()
        } else if (!isEditMode) {
            c.startReplaceGroup(-930240939)
            HistoryItemViews.MediaTypeMark(
                androidx.compose.foundation.layout.a_2.p(boxScope.a(emptyModifier, topStart), padding, padding, 0.0f, 0.0f, 12),
                item, c, 0x40 or itemBits
            )
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-930049700)
            c.endReplaceGroup()
        }
        c.startReplaceGroup(1355472280)
        val items = item.items
        // The badge appears only when item.items holds two or more entries and shows that size; a
        // single-entry or empty list gets no badge.
        if (items.size > 1) {
            val indicatorModifier = androidx.compose.foundation.layout.a_2.p(
                boxScope.a(emptyModifier, bottomStart), smallPadding, 0.0f, 0.0f, 38f, 6
            )
            MultiItemIndicator(items.size, 0, indicatorModifier, c)
        }
        c.endReplaceGroup()
        c.endNode()
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // Restart object built from all six original arguments and the caller's changed value.
        scope.d = n(isSelected, item, isEditMode, onMoreClick, onSelected, onSelectedIndexChanged, changed)
    }
}

/**
 * List row for one post: a thumbnail and a content column side by side in a row whose remembered
 * callback comes from onSelected and item, followed by one more element below the row.
 */
fun MediaItemRow(
    item: PostDownloadResource,
    isEditMode: Boolean,
    onMoreClick: Function1<Any?, Any?>,
    onSelected: Function1<Any?, Any?>,
    onRename: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(415385892)
    // Each parameter adds one of two values, the first meaning changed: item 4/2, isEditMode
    // 32/16, onMoreClick 256/128, onSelected 2048/1024, onRename 16384/8192.
    val dirty = changed or (if (c.changedInstance(item)) 4 else 2) or (if (c.changed(isEditMode)) 32 else 16) or
        (if (c.changedInstance(onMoreClick)) 256 else 128) or (if (c.changedInstance(onSelected)) 2048 else 1024) or
        (if (c.changedInstance(onRename)) 16384 else 8192)
    // 9362 is 0x2492 = 2+16+128+1024+8192, so the body is skipped only when all five read
    // unchanged, bit 0x1 is clear and the composer is skipping.
    if ((dirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val emptyModifier = androidx.compose.ui.Modifier
        val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, c, 0)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val columnModifier = b2.a_2.c(emptyModifier, c)
        val nodeFactory = a3.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setPolicy = a3.j_2.f
        p1.b_2.x(setPolicy, columnPolicy, c)
        val setLocals = a3.j_2.e
        p1.b_2.x(setLocals, locals, c)
        val setKeyHash = a3.j_2.g
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        val setModifier = a3.j_2.d
        p1.b_2.x(setModifier, columnModifier, c)
        val rowSize = androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f),
            98f
        )
        c.startReplaceGroup(-1633490746)
        // Because item is the first parameter here, its slot is 0xe (4 means changed) and
        // onSelected's is 0x1c00 (2048), not the masks MediaItemCard uses.
        val selectedBits = dirty and 0x1c00
        val selectedChanged = selectedBits == 2048
        val itemBits = dirty and 0xe
        val clickInvalid = (itemBits == 4 || c.changedInstance(item)) or selectedChanged
        var clickLambda = c.rememberedValue()
        if (clickInvalid || clickLambda === androidx.compose.runtime.Composer.Empty) {
            // Rebuilt when item or onSelected changes; the last argument 0 separates this from the
            // card click (1) and the download action (2).
            clickLambda = i_2(onSelected, item, 0)
            c.updateRememberedValue(clickLambda)
        }
        val onRowClick = clickLambda as Function0<Any?>
        c.endReplaceGroup()
        val rowModifier = androidx.compose.foundation.a_2.f(rowSize, null, onRowClick, 15)
        val rowPolicy = l0.j1_2.a(l0.h_2.a, b2.c_2.j, c, 0)
        val rowKeyHash = c.compoundKeyHash.hashCode()
        val rowLocals: n1_2 = c.currentCompositionLocalMap
        val rowContentModifier = b2.a_2.c(rowModifier, c)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(setPolicy, rowPolicy, c)
        p1.b_2.x(setLocals, rowLocals, c)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            a0.a_2.v(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        p1.b_2.x(setModifier, rowContentModifier, c)
        // MediaThumbnail receives item's bits with 8 added and ORs its own check on top; with item
        // unchanged in the row, 8 or 2 is 10, and 10 and 3 is 2, which meets MediaThumbnail's skip
        // test.
        val itemFlags = 8 or itemBits
        MediaThumbnail(item, c, itemFlags)
        val spacing = 8f
        l0.c_2.d(androidx.compose.foundation.layout.d_2.m(emptyModifier, spacing), c)
        // Parameters line up position for position, so every bit group passes through unshifted:
        // inside MediaItemContent isEditMode becomes isSelectable, onSelected becomes onClick and
        // onRename becomes onDownloadAction.
        MediaItemContent(
            item, isEditMode, onMoreClick, onSelected, onRename, c,
            (dirty and 0x70) or itemFlags or (dirty and 0x380) or selectedBits or (dirty and 0xe000)
        )
        c.endNode()
        // Emitted after the row's endNode, so it belongs to the outer column and sits below the
        // thumbnail and content.
        wy.a_2.f(androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.0f, c, 6, 2)
        c.endNode()
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        scope.d = j_2(item, isEditMode, onMoreClick, onSelected, onRename, changed, 0)
    }
}

/**
 * Lays out one history page with columns set to 2 in grid mode and 1 otherwise, keeps a remembered
 * empty flag that shows EmptyState when true, and builds the grid content from the page list and
 * current view-model state.
 */
fun HistoryList(
    modifier: androidx.compose.ui.Modifier,
    viewModel: HistoryViewModel,
    pageIndex: Int,
    onMoreClick: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(973216411)
    // Each parameter is compared only when the caller left its slot at zero; a non-zero slot in
    // changed is taken as given and no check runs for it.
    var dirty = if ((changed and 6) == 0) {
        (if (c.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(pageIndex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (c.changedInstance(onMoreClick)) 2048 else 1024)
    }
    // 1170 is 0x492 = 2+16+128+1024: modifier, viewModel, pageIndex and onMoreClick all unchanged,
    // with bit 0x1 clear.
    if ((dirty and 0x493) == 1170 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val pagesState = ef.a_2.f0(viewModel.historyPages, null, c, 0, 7)
        val filterState = ef.a_2.f0(viewModel.filterState, null, c, 0, 7)
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        val actions = c.consume(ActionLocals.LocalActionHandler) as ActionHandler
        // The pages value is cast to np.b1_2; a different type at runtime throws
        // ClassCastException.
        val pages = pagesState.value as np.b1_2
        // When getOrNull yields null for pageIndex, st.w_2.a is used instead, so the grid always receives
        // a list.
        var list = pages.getOrNull(pageIndex) as List<*>?
        if (list == null) {
            // From here list is non-null, so the effect and the grid content both receive a list
            // even when getOrNull gave null.
            list = emptyList<Nothing>()
        }
        val editModeState = ef.a_2.f0(viewModel.isEditMode, null, c, 0, 7)
        // isGridMode true gives 2 columns, false gives 1; a null or non-Boolean value makes the
        // cast throw.
        val columns = if (ef.a_2.f0(viewModel.isGridMode, null, c, 0, 7).value as Boolean) {
            2
        } else {
            1
        }
        // Worked values: one column gives vertical 12 and horizontal 0, two columns give 16 and
        // 16; both go through l0.h_2.g to the grid call.
        val verticalSpacing = if (columns == 1) 12f else 16f
        val horizontalSpacing = if (columns == 1) 0f else 16f
        c.startReplaceGroup(1849434622)
        var remembered = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The flag is created once, on first composition, with no key, so a new pageIndex or
        // viewModel does not reset it; it is handed to u_2 and s_2 below.
        if (remembered === empty) {
            remembered = p1.b_2.t(false)
            c.updateRememberedValue(remembered)
        }
        val isEmptyState = remembered as androidx.compose.runtime.MutableState<Any?>
        c.endReplaceGroup()
        c.startReplaceGroup(-1041872118)
        if (isEmptyState.value as Boolean) {
            // The flags 6 make EmptyState's test 6 and 3 equal 2, so once shown it can be skipped
            // on later passes.
            EmptyState(androidx.compose.foundation.layout.d_2.c, c, 6)
        }
        c.endReplaceGroup()
        c.startReplaceGroup(-1746271574)
        // The effect object is rebuilt when the pagesState object changes or pageIndex's slot
        // reads 256 (changed); u_2 receives pageIndex, pagesState and isEmptyState.
        val effectInvalid = c.changed(pagesState) or ((dirty and 0x380) == 256)
        var effectLambda = c.rememberedValue()
        if (effectInvalid || effectLambda === empty) {
            effectLambda = u_2(pageIndex, pagesState, isEmptyState, null)
            c.updateRememberedValue(effectLambda)
        }
        val effect = effectLambda as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        p1.b_2.f(effect, list, c)
        val gridCells = o0.a_2(columns)
        val verticalArrangement = l0.h_2.g(verticalSpacing)
        val horizontalArrangement = l0.h_2.g(horizontalSpacing)
        val contentPadding = androidx.compose.foundation.layout.a_2.c(16f)
        c.startReplaceGroup(-1224400529)
        // Kotlin's Boolean or evaluates every operand, so all eight checks run on each pass;
        // (dirty and 0x1c00) == 2048 is onMoreClick's slot reading changed.
        val contentInvalid = c.changedInstance(list) or c.changed(columns) or c.changedInstance(viewModel) or c.changed(editModeState) or
            ((dirty and 0x1c00) == 2048) or c.changedInstance(context) or c.changed(filterState) or c.changedInstance(actions)
        var contentLambda = c.rememberedValue()
        if (contentInvalid || contentLambda === empty) {
            // s_2 receives columns, context, viewModel, onMoreClick, list, actions, both states
            // and isEmptyState; the result is stored first, so the slot and the local hold the
            // same object.
            val content = s_2(columns, context, viewModel, onMoreClick, list, actions, editModeState, filterState, isEmptyState)
            c.updateRememberedValue(content)
            contentLambda = content
        }
        val gridContent = contentLambda as Function1<Any?, Any?>
        c.endReplaceGroup()
        // dirty shl 3 moves modifier's bits from slot 0 into slot 1 (0x70), matching modifier as
        // the grid call's second argument, e.g. 4 becomes 32; 0xc00 is set in slot 3, the
        // contentPadding position.
        ef.a_2.H(
            gridCells, modifier, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null,
            gridContent, c, ((dirty shl 3) and 0x70) or 0xc00, 916
        )
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // Restart uses the caller's changed value and the original arguments.
        scope.d = t_2(modifier, viewModel, pageIndex, onMoreClick, changed, 0)
    }
}

/**
 * Top bar for the history screen: in edit mode it shows a close icon and the selected count
 * instead of the back icon and pageTitle, and it owns seven remembered states (one nullable item,
 * six flags) shared with the menu callbacks and the body content.
 */
fun HistoryTopBar(
    modifier: androidx.compose.ui.Modifier,
    pageTitle: String,
    viewModel: HistoryViewModel,
    onTitleIconClick: Function0<Any?>,
    onTopBarMenuClick: Function1<Any?, Any?>,
    onPopupMenuClicked: Function1<Any?, Any?>,
    onConfirmDelete: Function2<Any?, Any?, Any?>,
    onConfirmRename: Function2<Any?, Any?, Any?>,
    extraContent: androidx.compose.runtime.internal.ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1168324479)
    // modifier is checked only when the caller left its slot at 0; pageTitle (32/16), viewModel
    // (256/128) and onTitleIconClick (2048/1024) are always checked, and onTopBarMenuClick is
    // checked only if the caller left 0x6000 clear.
    var dirty = (if ((changed and 6) == 0) (if (c.changed(modifier)) 4 else 2) or changed else changed) or
        (if (c.changed(pageTitle)) 32 else 16) or (if (c.changedInstance(viewModel)) 256 else 128) or
        (if (c.changedInstance(onTitleIconClick)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (c.changedInstance(onTopBarMenuClick)) 16384 else 8192)
    }
    // onPopupMenuClicked is checked only when 0x30000 is clear in changed; onConfirmDelete
    // (1048576/524288) and onConfirmRename (8388608/4194304) are always checked.
    dirty = (if ((0x30000 and changed) == 0) dirty or (if (c.changedInstance(onPopupMenuClicked)) 131072 else 65536) else dirty) or
        (if (c.changedInstance(onConfirmDelete)) 1048576 else 524288) or (if (c.changedInstance(onConfirmRename)) 8388608 else 4194304)
    // Bit 0x100 of defaults marks extraContent as omitted: its slot gets 0x6000000 so it never
    // counts as changed, and once past the skip test content becomes b_2.a.
    val contentDefault = defaults and 0x100
    var content: androidx.compose.runtime.internal.ComposableLambda?
    if (contentDefault != 0) {
        dirty = dirty or 0x6000000
        content = extraContent
    } else if ((changed and 0x6000000) == 0) {
        content = extraContent
        dirty = dirty or (if (c.changedInstance(extraContent)) 67108864 else 33554432)
    } else {
        content = extraContent
    }
    // 38347922 is 0x2492492, the nine unchanged values from 2 up to 33554432. With defaults and
    // 0x100 set, dirty holds 0x6000000, the mask keeps only 0x2000000 of it, and extraContent
    // reads unchanged.
    if ((0x2492493 and dirty) == 38347922 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        if (contentDefault != 0) {
            content = b_2.a
        }
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        // The value consumed from w1_2.h is cast to x3.c_2, and its g() result is used only by the
        // body content built below.
        val density = (c.consume(w1_2.h) as x3.c_2).g()
        val colors = c.consume(AppTheme.LocalAppColors) as AppColors
        val actions = c.consume(ActionLocals.LocalActionHandler) as ActionHandler
        val primaryState = ef.a_2.f0(viewModel.primaryState, null, c, 0, 7)
        val editModeState = ef.a_2.f0(viewModel.isEditMode, null, c, 0, 7)
        val dialogState = ef.a_2.f0(viewModel.dialogState, null, c, 0, 7)
        val overlayState = ef.a_2.f0(viewModel.overlayState, null, c, 0, 7)
        val secondaryState = ef.a_2.f0(viewModel.secondaryState, null, c, 0, 7)
        // Seven states are created once in one replace group: pendingItem starts null, the other
        // six start false. Each later slot comes from a0.a_2.f and is tested against Empty the
        // same way; remembered values are matched by position, so the creation order must stay
        // fixed.
        c.startReplaceGroup(1849434622)
        var pendingSlot = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (pendingSlot === empty) {
            pendingSlot = p1.b_2.t(null)
            c.updateRememberedValue(pendingSlot)
        }
        val pendingItem = pendingSlot as androidx.compose.runtime.MutableState<Any?>
        var detailsSlot = a0.a_2.f(c, false, 1849434622)
        if (detailsSlot === empty) {
            detailsSlot = p1.b_2.t(false)
            c.updateRememberedValue(detailsSlot)
        }
        val detailsVisible = detailsSlot as androidx.compose.runtime.MutableState<Any?>
        var topMenuSlot = a0.a_2.f(c, false, 1849434622)
        if (topMenuSlot === empty) {
            topMenuSlot = p1.b_2.t(false)
            c.updateRememberedValue(topMenuSlot)
        }
        val topMenuExpanded = topMenuSlot as androidx.compose.runtime.MutableState<Any?>
        var deleteSlot = a0.a_2.f(c, false, 1849434622)
        if (deleteSlot === empty) {
            deleteSlot = p1.b_2.t(false)
            c.updateRememberedValue(deleteSlot)
        }
        val deleteDialogVisible = deleteSlot as androidx.compose.runtime.MutableState<Any?>
        var sheetSlot = a0.a_2.f(c, false, 1849434622)
        if (sheetSlot === empty) {
            sheetSlot = p1.b_2.t(false)
            c.updateRememberedValue(sheetSlot)
        }
        val moreSheetVisible = sheetSlot as androidx.compose.runtime.MutableState<Any?>
        var renameSlot = a0.a_2.f(c, false, 1849434622)
        if (renameSlot === empty) {
            renameSlot = p1.b_2.t(false)
            c.updateRememberedValue(renameSlot)
        }
        val renameDialogVisible = renameSlot as androidx.compose.runtime.MutableState<Any?>
        var propertiesSlot = a0.a_2.f(c, false, 1849434622)
        if (propertiesSlot === empty) {
            propertiesSlot = p1.b_2.t(false)
            c.updateRememberedValue(propertiesSlot)
        }
        val propertiesDialogVisible = propertiesSlot as androidx.compose.runtime.MutableState<Any?>
        c.endReplaceGroup()
        val popupMenusState = ef.a_2.f0(viewModel.popupMenus, null, c, 0, 7)
        val topBarMenusState = ef.a_2.f0(viewModel.topBarMenus, null, c, 0, 7)
        val selectedState = ef.a_2.f0(viewModel.selectedItems, null, c, 0, 7)
        // In edit mode the title becomes the number of selected items, e.g. a three-element set
        // gives "3", and the icon becomes ic_close; otherwise pageTitle with ic_back_arrow.
        val title = if (!(editModeState.value as Boolean)) {
            pageTitle
        } else {
            (selectedState.value as Set<*>).size.toString()
        }
        val titleIcon = if (!(editModeState.value as Boolean)) R.drawable.ic_back_arrow else R.drawable.ic_close
        val topBarMenus = topBarMenusState.value as List<*>
        c.startReplaceGroup(-1746271574)
        // The top-menu callback is rebuilt when actions changes or onTopBarMenuClick's slot reads
        // 16384; p_2 also receives topMenuExpanded.
        val menuInvalid = c.changedInstance(actions) or ((dirty and 0xe000) == 16384)
        var menuLambda = c.rememberedValue()
        if (menuInvalid || menuLambda === empty) {
            menuLambda = p_2(actions, onTopBarMenuClick, topMenuExpanded, 0)
            c.updateRememberedValue(menuLambda)
        }
        val onMenuClick = menuLambda as Function1<Any?, Any?>
        c.endReplaceGroup()
        val popupMenus = popupMenusState.value as List<*>
        c.startReplaceGroup(-1224400529)
        // The popup callback depends on viewModel and actions only; it receives the delete, rename
        // and properties flags, while onPopupMenuClicked goes to the body content instead.
        val popupInvalid = c.changedInstance(viewModel) or c.changedInstance(actions)
        var popupLambda = c.rememberedValue()
        if (popupInvalid || popupLambda === empty) {
            popupLambda = q_2(viewModel, actions, deleteDialogVisible, renameDialogVisible, propertiesDialogVisible, 0)
            c.updateRememberedValue(popupLambda)
        }
        val onPopupClick = popupLambda as Function1<Any?, Any?>
        c.endReplaceGroup()
        // The last content argument comes from x1.g_2.d with -225143920 and i0_2, which receives
        // 21 values including every remembered state and five of the view-model states. In the
        // flags, dirty and 0xe keeps modifier in slot 0 and dirty and 0x1c00 keeps
        // onTitleIconClick in slot 3, its position in this call.
        st.q_2.d(
            modifier, title, titleIcon, onTitleIconClick, topBarMenus, onMenuClick, popupMenus, onPopupClick,
            x1.g_2.d(
                -225143920,
                i0_2(
                    density, actions, viewModel, onPopupMenuClicked, onConfirmDelete, onConfirmRename, context,
                    content, colors, primaryState, secondaryState, overlayState, editModeState, pendingItem,
                    detailsVisible, deleteDialogVisible, dialogState, topMenuExpanded, moreSheetVisible,
                    renameDialogVisible, propertiesDialogVisible
                ),
                c
            ),
            c, (dirty and 0xe) or 0x6000000 or (dirty and 0x1c00), 0
        )
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // content may already be b_2.a here when defaults marked it omitted; defaults is passed
        // along so the restarted call repeats that choice.
        scope.d = r_2(
            modifier, pageTitle, viewModel, onTitleIconClick, onTopBarMenuClick, onPopupMenuClicked,
            onConfirmDelete, onConfirmRename, content, changed, defaults
        )
    }
}

/**
 * count comes before changed and modifier in this signature; MediaItemCard and MediaThumbnail both
 * pass items.size, 0 and their own modifier.
 */
fun MultiItemIndicator(count: Int, changed: Int, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(149114971)
    // modifier adds 4/2 and count 32/16; 0x13 against 18 (0x12) skips when both are unchanged.
    // With changed 0 and neither changed, 2 or 16 is 18, so the badge can skip.
    if ((((if (c.changed(modifier)) 4 else 2) or changed or (if (c.changed(count)) 32 else 16)) and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val centerVertically = b2.c_2.k
        val cornerRadius = 6f
        // cornerRadius 6f serves both the 6.dp clip shape and the first number given to a_2.m.
        val badgeModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.b(
                hh.b_2.y(modifier, RoundedCornerShape(cornerRadius.dp)),
                i2.s_2.b(i2.s_2.b, 0.4f),
                i2.o_2.a
            ),
            cornerRadius,
            1f
        )
        val rowPolicy = l0.j1_2.a(l0.h_2.a, centerVertically, c, 48)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val rowModifier = b2.a_2.c(badgeModifier, c)
        val nodeFactory = a3.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(a3.j_2.f, rowPolicy, c)
        p1.b_2.x(a3.j_2.e, locals, c)
        val setKeyHash = a3.j_2.g
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        p1.b_2.x(a3.j_2.d, rowModifier, c)
        val icon = pl.i1_2.E(R.drawable.multi_item_indicator, 0, c)
        val emptyModifier = androidx.compose.ui.Modifier
        pl.i1_2.f(icon, null, androidx.compose.foundation.layout.d_2.i(emptyModifier, 18f), null, null, 0.0f, null, c, 432, 120)
        l0.c_2.d(androidx.compose.foundation.layout.d_2.m(emptyModifier, 5f), c)
        // The count is shown as its decimal string, e.g. 3 as "3"; callers reach here only with
        // two or more.
        val countText = count.toString()
        val textSize = pl.i1_2.x(12)
        val fontWeight = p3.l_2.i
        w4_2.c(
            countText, null, i2.s_2.c, null, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, c, 1597824, 0, 262058
        )
        c.endNode()
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        scope.d = o_2(modifier, count, changed, 0)
    }
}

/**
 * Bottom-start status text for a post: the uppercased file size when completed, a progress text
 * and bar while unfinished and not failed, and a retry label when the task state is Failed.
 */
fun MediaItemStatus(item: PostDownloadResource, composer: androidx.compose.runtime.Composer, changed: Int) {
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-801274203)
    // The first slot tracks the box scope object, not a declared parameter; it is compared only
    // when the caller left bits 6 clear.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (c.changed(boxScope)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // This check runs only when the caller left 0x30 clear; bit 0x40 then selects
        // changedInstance over changed.
        dirty = dirty or (if (if ((changed and 0x40) == 0) c.changed(item) else c.changedInstance(item)) 32 else 16)
    }
    // 0x13 against 18 requires bit 0x2 set and 0x1 clear in the first slot and 16 in item's slot.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        val colors = c.consume(AppTheme.LocalAppColors) as AppColors
        val completed = item.isCompleted()
        val bottomStart = b2.c_2.g
        val emptyModifier = androidx.compose.ui.Modifier
        if (completed) {
            c.startReplaceGroup(668658351)
            val fileSize = item.fileSize
            var sizeText = ""
            // The short size string is uppercased with Locale.ROOT, so for example "12 kB" becomes
            // "12 KB"; if formatting throws, the trace is printed and sizeText stays as
            // initialised.
            try {
                val formatted: String? = Formatter.formatShortFileSize(context, fileSize)
                val upperCased: String? = if (formatted != null) {
                    formatted.uppercase(Locale.ROOT)
                } else {
                    null
                }
                if (upperCased != null) {
                    sizeText = upperCased
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val textColor = AppPalette.TextSecondary
            val textSize = pl.i1_2.x(12)
            w4_2.c(
                sizeText, boxScope.a(emptyModifier, bottomStart), textColor, null, textSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, c, 24576, 0, 262120
            )
            c.endReplaceGroup()
        } else {
            val task = item.task
            // Every unfinished state other than Failed reaches this branch, Paused included, not
            // only Downloading.
            if (task.state != DownloadState.Failed) {
                c.startReplaceGroup(669014603)
                val columnModifier = androidx.compose.foundation.layout.a_2.p(
                    boxScope.a(emptyModifier, bottomStart), 0.0f, 0.0f, 76f, 10f, 3
                )
                val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, c, 0)
                val keyHash = c.compoundKeyHash.hashCode()
                val locals: n1_2 = c.currentCompositionLocalMap
                val columnContentModifier = b2.a_2.c(columnModifier, c)
                val nodeFactory = a3.j_2.b
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                p1.b_2.x(a3.j_2.f, columnPolicy, c)
                p1.b_2.x(a3.j_2.e, locals, c)
                val setKeyHash = a3.j_2.g
                if (c.inserting || c.rememberedValue() != keyHash) {
                    a0.a_2.v(keyHash, c, keyHash, setKeyHash)
                }
                p1.b_2.x(a3.j_2.d, columnContentModifier, c)
                val progressText = item.progressText()
                val textColor = AppPalette.TextSecondary
                w4_2.c(
                    progressText, emptyModifier, textColor, null, pl.i1_2.x(10), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, c, 24624, 0, 262120
                )
                val barHeight = 4f
                l0.c_2.d(androidx.compose.foundation.layout.d_2.c(emptyModifier, barHeight), c)
                c.startReplaceGroup(5004770)
                // Rebuilt when item's slot reads 32, or when bit 0x40 is set and
                // changedInstance(item) reports a new instance; g_2 receives item.
                val progressInvalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && c.changedInstance(item))
                var progressLambda = c.rememberedValue()
                if (progressInvalid || progressLambda === androidx.compose.runtime.Composer.Empty) {
                    progressLambda = g_2(item, 0)
                    c.updateRememberedValue(progressLambda)
                }
                val progressProvider = progressLambda as Function0<Any?>
                c.endReplaceGroup()
                val barModifier = hh.b_2.y(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f),
                        barHeight
                    ),
                    CircleShape
                )
                val downloading = DownloadState.Downloading
                // The first color is colors.accent only while the task is Downloading; any other
                // state drawn here uses TextSecondary, and ProgressTrack is passed as the second
                // color.
                hh.b_2.r(
                    progressProvider, barModifier, if (task.state == downloading) colors.accent else textColor,
                    AppPalette.ProgressTrack, 0, 0.0f, null, c, 0
                )
                c.endNode()
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(669969837)
                // Failed tasks get only the retry label, with no progress text or bar.
                val retryText = pm.a_2.j0(c, R.string.retry)
                val retryColor = AppPalette.RetryText
                val textSize = pl.i1_2.x(10)
                w4_2.c(
                    retryText,
                    androidx.compose.foundation.layout.a_2.p(boxScope.a(emptyModifier, bottomStart), 0.0f, 0.0f, 0.0f, 6f, 7),
                    retryColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                    24576, 0, 262120
                )
                c.endReplaceGroup()
            }
        }
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        scope.d = ag.i_2(item, changed, 1)
    }
}

/**
 * Square cover for list rows: the preview image with the type placeholder, two overlays, a
 * media-type mark at topStart and the count badge for multi-item posts.
 */
fun MediaThumbnail(item: PostDownloadResource, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1453499583)
    val dirty = changed or (if (c.changedInstance(item)) 4 else 2)
    // Skipped when dirty and 3 equals 2, meaning bit 0x2 set and 0x1 clear, and the composer is
    // skipping.
    if ((dirty and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val colors = c.consume(AppTheme.LocalAppColors) as AppColors
        val emptyModifier = androidx.compose.ui.Modifier
        val thumbnailModifier = hh.b_2.y(androidx.compose.foundation.layout.d_2.i(emptyModifier, 98f), RoundedCornerShape(8.dp))
        val topStart = b2.c_2.a
        val boxPolicy = l0.l_2.d(topStart, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val boxModifier = b2.a_2.c(thumbnailModifier, c)
        val nodeFactory = a3.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(a3.j_2.f, boxPolicy, c)
        p1.b_2.x(a3.j_2.e, locals, c)
        val setKeyHash = a3.j_2.g
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        p1.b_2.x(a3.j_2.d, boxModifier, c)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val mediaItem = item.mediaItem
        var previewUri: String? = null
        val mediaType = if (mediaItem != null) {
            mediaItem.source.mediaType
        } else {
            null
        }
        val placeholder = if (mediaType == MediaType.AUDIO) {
            if (colors.isDark) {
                R.drawable.ic_audio_default_dark
            } else {
                R.drawable.ic_audio_default
            }
        } else if (mediaType == MediaType.IMAGE) {
            if (colors.isDark) {
                R.drawable.ic_img_default_dark
            } else {
                R.drawable.ic_img_default
            }
        } else if (mediaType == MediaType.VIDEO && colors.isDark) {
            R.drawable.ic_video_default_dark
        } else {
            R.drawable.ic_video_default
        }
        if (mediaItem != null) {
            previewUri = mediaItem.validPreviewUri
        }
        // A null preview URI is replaced with "" before the image call.
        val imageUri = previewUri ?: ""
        val imageLoader = ImageLoaders.defaultImageLoader()
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val imageScale = y2.j_2.a
        z7.w_2.b(
            imageUri, null, imageLoader, fillMaxSize, pl.i1_2.E(placeholder, 0, c), pl.i1_2.E(placeholder, 0, c),
            null, imageScale, c, 3120, 48, 128960
        )
        val topMask = pl.i1_2.E(R.drawable.history_cover_top_marsk, 0, c)
        val topMaskModifier = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
        val maskScale = y2.j_2.g
        pl.i1_2.f(topMask, null, topMaskModifier, null, maskScale, 0.0f, null, c, 25008, 104)
        val bottomMask = pl.i1_2.E(R.drawable.history_cover_bottom_mask, 0, c)
        val bottomMaskModifier = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
        val bottomStart = b2.c_2.g
        pl.i1_2.f(bottomMask, null, boxScope.a(bottomMaskModifier, bottomStart), null, maskScale, 0.0f, null, c, 24624, 104)
        val markModifier = boxScope.a(emptyModifier, topStart)
        val padding = 6f
        // item's bits move from slot 0 into slot 1 (0x70) because item is MediaTypeMark's second
        // argument, and 0x40 is added; e.g. 4 becomes 32 or 0x40 = 96.
        HistoryItemViews.MediaTypeMark(
            androidx.compose.foundation.layout.a_2.p(markModifier, padding, padding, 0.0f, 0.0f, 12), item, c,
            ((dirty shl 3) and 0x70) or 0x40
        )
        c.startReplaceGroup(1311100588)
        val items = item.items
        // Same badge rule as MediaItemCard, with 6 in both numeric arguments instead of 6 and 38.
        if (items.size > 1) {
            val indicatorModifier = androidx.compose.foundation.layout.a_2.p(
                boxScope.a(emptyModifier, bottomStart), padding, 0.0f, 0.0f, padding, 6
            )
            MultiItemIndicator(items.size, 0, indicatorModifier, c)
        }
        c.endReplaceGroup()
        c.endNode()
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // Restart object built from item and the caller's changed value.
        scope.d = androidx.media3.ui.compose.state.a_2(item, changed, 9)
    }
}

/**
 * Text and actions beside a thumbnail: author row, title and status line, plus an action row
 * holding either a selection checkbox or a download action and a more icon.
 */
fun MediaItemContent(
    item: PostDownloadResource,
    isSelectable: Boolean,
    onMoreClick: Function1<Any?, Any?>,
    onClick: Function1<Any?, Any?>,
    onDownloadAction: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(371952861)
    val dirty = changed or (if (c.changedInstance(item)) 4 else 2) or (if (c.changed(isSelectable)) 32 else 16) or
        (if (c.changedInstance(onMoreClick)) 256 else 128) or (if (c.changedInstance(onClick)) 2048 else 1024) or
        (if (c.changedInstance(onDownloadAction)) 16384 else 8192)
    // Same five-slot layout and skip value 9362 as MediaItemRow, since the parameter order
    // matches.
    if ((dirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val actions = c.consume(ActionLocals.LocalActionHandler) as ActionHandler
        val emptyModifier = androidx.compose.ui.Modifier
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val boxPolicy = l0.l_2.d(b2.c_2.a, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals: n1_2 = c.currentCompositionLocalMap
        val boxModifier = b2.a_2.c(fillMaxSize, c)
        val nodeFactory = a3.j_2.b
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setPolicy = a3.j_2.f
        p1.b_2.x(setPolicy, boxPolicy, c)
        val setLocals = a3.j_2.e
        p1.b_2.x(setLocals, locals, c)
        val setKeyHash = a3.j_2.g
        if (c.inserting || c.rememberedValue() != keyHash) {
            a0.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        val setModifier = a3.j_2.d
        p1.b_2.x(setModifier, boxModifier, c)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val fullWidth = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
        val columnPolicy = l0.q_2.a(l0.h_2.c, b2.c_2.m, c, 0)
        val columnKeyHash = c.compoundKeyHash.hashCode()
        val columnLocals: n1_2 = c.currentCompositionLocalMap
        val columnModifier = b2.a_2.c(fullWidth, c)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(setPolicy, columnPolicy, c)
        p1.b_2.x(setLocals, columnLocals, c)
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            a0.a_2.v(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        p1.b_2.x(setModifier, columnModifier, c)
        val avatar = item.authorAvatar()
        val authorName = item.authorName()
        val textColor = AppPalette.TextSecondary
        val spacing = 6f
        // The author row gets 20 and 6 here, where the card passes 0 and 0; TextSecondary colors
        // both it and the title below.
        HistoryItemViews.AuthorRow(emptyModifier, avatar, authorName, 20f, spacing, textColor, c, 27654, 0)
        l0.c_2.d(androidx.compose.foundation.layout.d_2.c(emptyModifier, spacing), c)
        w4_2.c(
            item.title(), null, textColor, null, pl.i1_2.x(13), null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
            null, null, c, 24576, 24960, 241642
        )
        c.endNode()
        // Emitted after the column's endNode, so the status sits in the outer box. 0x46 fills slot
        // 0 so no scope check runs, and item's bits arrive already set in slot 1, so no item check
        // runs either; item unchanged gives 16 or 0x46 = 0x56, and 0x56 and 0x13 is 18, so the
        // status can skip.
        MediaItemStatus(item, c, ((dirty shl 3) and 0x70) or 0x46)
        val actionsModifier = boxScope.a(emptyModifier, b2.c_2.i)
        val rowPolicy = l0.j1_2.a(l0.h_2.a, b2.c_2.j, c, 0)
        val rowKeyHash = c.compoundKeyHash.hashCode()
        val rowLocals: n1_2 = c.currentCompositionLocalMap
        val rowModifier = b2.a_2.c(actionsModifier, c)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        p1.b_2.x(setPolicy, rowPolicy, c)
        p1.b_2.x(setLocals, rowLocals, c)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            a0.a_2.v(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        p1.b_2.x(setModifier, rowModifier, c)
        val empty = androidx.compose.runtime.Composer.Empty
        // Selectable rows show only the checkbox; otherwise unfinished items get a download action
        // and spacer, and every non-selectable row gets the more icon.
        if (isSelectable) {
            c.startReplaceGroup(-696650620)
            c.startReplaceGroup(-1633490746)
            // Rebuilt when onClick (0x1c00 reading 2048) or item changes; unlike the card, the
            // checkbox's third argument is true here.
            val checkInvalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4 || c.changedInstance(item))
            var checkLambda = c.rememberedValue()
            if (checkInvalid || checkLambda === empty) {
                checkLambda = m(onClick, item, 1)
                c.updateRememberedValue(checkLambda)
            }
            val onCheckedChange = checkLambda as Function1<Any?, Any?>
            c.endReplaceGroup()
            CheckBoxes.SelectionCheckBox(emptyModifier, item.isSelected, true, 0L, onCheckedChange, c, 390, 8)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-696373790)
            c.startReplaceGroup(-1407936780)
            if (!item.isCompleted()) {
                val state = item.task.state
                // Downloading shows pause, Paused shows download, and any other unfinished state,
                // such as Failed, shows retry; the same onDownloadAction callback serves all three
                // icons.
                val actionIcon = when (state) {
                    DownloadState.Downloading -> R.drawable.list_item_pause
                    DownloadState.Paused -> R.drawable.list_item_download
                    else -> R.drawable.list_item_retry
                }
                val actionPainter = pl.i1_2.E(actionIcon, 0, c)
                c.startReplaceGroup(-1633490746)
                // Rebuilt when onDownloadAction's slot reads 16384 or item changes.
                val actionInvalid = ((0xe000 and dirty) == 16384) or ((dirty and 0xe) == 4 || c.changedInstance(item))
                var actionLambda = c.rememberedValue()
                if (actionInvalid || actionLambda === empty) {
                    actionLambda = i_2(onDownloadAction, item, 2)
                    c.updateRememberedValue(actionLambda)
                }
                val onAction = actionLambda as Function0<Any?>
                c.endReplaceGroup()
                st.q_2.h(emptyModifier.clickable(onClick = onAction), actionPainter, 0.0f, false, c, 0, 12)
                l0.c_2.d(androidx.compose.foundation.layout.d_2.m(emptyModifier, 8f), c)
            }
            c.endReplaceGroup()
            val morePainter = pl.i1_2.E(R.drawable.ic_more_dark, 0, c)
            c.startReplaceGroup(-1746271574)
            // Uses onMoreClick's slot 0x380 (256 means changed), matching its third position among
            // the parameters.
            val moreClickChanged = (dirty and 0x380) == 256
            val moreInvalid = ((dirty and 0xe) == 4 || c.changedInstance(item)) or moreClickChanged or c.changedInstance(actions)
            var moreLambda = c.rememberedValue()
            if (moreInvalid || moreLambda === empty) {
                moreLambda = l_2(onMoreClick, item, actions, 1)
                c.updateRememberedValue(moreLambda)
            }
            val onMore = moreLambda as Function0<Any?>
            c.endReplaceGroup()
            st.q_2.h(emptyModifier.clickable(onClick = onMore), morePainter, 0.0f, false, c, 0, 12)
            c.endReplaceGroup()
        }
        c.endNode()
        c.endNode()
    }
    val scope: r1_2? = c.endRestartGroup()
    if (scope != null) {
        // Shares j_2 with MediaItemRow; the last argument 1 here against 0 there tells them apart.
        scope.d = j_2(item, isSelectable, onMoreClick, onClick, onDownloadAction, changed, 1)
    }
}

/**
 * Opens playback for a history entry; both routes receive the label "history", the filterState and
 * playAll unchanged.
 */
fun openPlayer(context: Context, item: PostDownloadResource, filterState: FilterState, playAll: Boolean) {
    // Audio goes to the music player, everything else to the media player
    if (item.mediaType.isType(MediaType.AUDIO)) {
        MusicPlayerLauncher.start(context, item, "history", filterState, playAll)
        // Returning here keeps an audio item from also reaching the second launcher.
        return
    }
    // Every non-audio item, image and video included, goes here with item.mediaType passed as a
    // separate argument.
    hh.b_2.d0(context, item, "history", item.mediaType, filterState, playAll)
}
