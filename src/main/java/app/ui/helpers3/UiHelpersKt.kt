/*
 * Groups standalone helpers with no shared top-level state: ASCII string and number utilities, an
 * MD5 file hasher, ellipsis padding math for Android text layouts, an upward node search that
 * forwards a bring-into-view request, several Compose screens and controls, and keyframe parsers.
 * Each Compose function opens a restart group, folds per-parameter change results into a bit mask,
 * skips its body when the mask and the composer allow it, and ends by giving the restart scope an
 * object built from its own arguments. BorderedTextField renders through HintTextField, and every
 * parser routes through s9.q_2.a with a different scale, value parser and flag.
 */
package app.ui.helpers3

import app.dispatch2.o2_2
import analytics.EventTracker
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.UserManager
import android.text.Layout
import android.text.TextUtils
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.ui.compose.ext.core.PlayStateSource
import androidx.media3.ui.compose.ext.ui.guide.SwipeDownUpGuideKt
import autotext.AutoSizeConfig
import animation.TextLayoutAction
import app.ui.actions.w1_2
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import components.DialogBodyLambda
import app.callback.EditActionDispatcher
import app.callback.ImageLoadLambda
import app.callback.PlaceholderTextField
import app.callback.StateSetterLambda
import app.callback.SwitchedCallback
import components.TextFieldRestartLambda
import components.ToggleActionCallback
import dao.PostDownloadDao
import app.compose.MeasuredLayoutPolicy
import app.compose.StateBinderAction
import dialogs.ToggleAction
import app.callbacks.DispatchingCallback
import androidx.compose.foundation.gestures.Orientation
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.IllegalFormatException
import kotlin.reflect.KFunction0
import app.animation2.w4_2
import app.mediaList.PlayerPagerLayout
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.i1_2
import app.download.ContentLambda2
import qv.f1_2
import resources.LocalAppRes
import app.theme.DownloaderColorScheme
import theme.LocalDownloaderColors
import theme.PurchaseHighlight
import theme.ThemeStore
import unnamed.CanvasRestartLambda
import app.compose.actions.TextComposeLambda
import app.compose.actions.VipSuccessContent
import y2.h1_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Checks only the ASCII range 'A'..'Z', so non-ASCII capitals such as 'É' return false; an index
 * outside 0 until str.length throws from String.get instead of returning false.
 */
fun isUpperCaseAt(i: Int, str: String): Boolean {
    val c = str[i]
    return c in 'A'..'Z'
}

/**
 * Looks up UserManager through the typed getSystemService overload and returns whether the current
 * user's storage is unlocked; the isUserUnlocked property exists only from API 24.
 */
fun isUserUnlocked2(context: Context): Boolean {
    val userManager = context.getSystemService(UserManager::class.java)
    return userManager.isUserUnlocked
}


//region Hash

fun computeFileMd5(file: File): String {
    // Returns "" for anything that is not a regular file, such as a missing path or a directory,
    // and also for any exception raised while opening or reading. A caller therefore cannot tell
    // an unreadable file from a directory by looking at the result.
    if (file.isFile) {
        val buffer = ByteArray(1024)
        val messageDigest: MessageDigest = try {
            val digest = MessageDigest.getInstance("MD5")
            val input = BufferedInputStream(FileInputStream(file))
            // Reads in 1024-byte chunks and gives the digest only the len bytes actually read, so
            // a short last chunk is hashed correctly; read returns -1 at end of stream, which ends
            // the loop.
            while (true) {
                val len = input.read(buffer, 0, 1024)
                if (len == -1) {
                    break
                }
                digest.update(buffer, 0, len)
            }
            if (!TextUtils.isEmpty(null)) {
                throw NullPointerException()
            }
            input.close()
            digest
        } catch (e: Exception) {
            return ""
        }
        // digest() completes the hash; an MD5 result is always 16 bytes, so the non-empty branch
        // produces a 32-character lowercase string.
        val bytes = messageDigest.digest()
        if (bytes.isNotEmpty()) {
            val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            val resultCharArray = CharArray(bytes.size * 2)
            var index = 0
            for (b in bytes) {
                // Each byte becomes two hex characters, high nibble first. For the byte 0xAB,
                // toInt() sign-extends to -85; ushr 4 followed by the 0xf mask isolates 0xA ('a'),
                // and the low mask gives 0xB ('b'). The mask is what keeps the sign bits out of
                // the table index.
                val i = b.toInt()
                resultCharArray[index++] = hexDigits[i.ushr(4) and 0xf]
                resultCharArray[index++] = hexDigits[i and 0xf]
            }
            return String(resultCharArray)
        }
    }
    return ""
}
//endregion


//region Format

fun formatSafely(format: String?, vararg args: Any?): String? {
    // Formats only when there is a format and at least one argument. A null format returns null,
    // and a call with no arguments returns the format untouched, so a literal such as "100%" never
    // reaches String.format. String.format uses the default locale, so digits follow the device
    // setting.
    if (format != null && args.isNotEmpty()) {
        return try {
            String.format(format, *args)
        } catch (e: IllegalFormatException) {
            e.printStackTrace()
            format
        }
    }
    return format
}
//endregion


//region Kotlin helpers

fun packFloatPair(a: Float, b: Float): Long {
    // Puts a's raw IEEE 754 bits in the high 32 bits and b's in the low 32; floatToRawIntBits
    // keeps NaN payloads as they are. The 0xFFFFFFFFL mask is required because a negative b would
    // otherwise sign-extend over a's half. For example, a = 1.0f (0x3F800000) and b = -1.0f
    // (0xBF800000) give 0x3F800000BF800000; without the mask the result would be
    // 0xFFFFFFFFBF800000.
    return (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(b).toLong() and 0xFFFFFFFFL)
}

/**
 * Upper-cases the first character only when it is an ASCII lowercase letter. The empty string
 * returns itself, "élan" and "Hello" come back as the same instance, and "hello" becomes "Hello".
 */
fun String.capitalize(): String {
    if (isEmpty()) return this
    val ch = this[0]
    return if (ch in 'a'..'z') {
        val sb = StringBuilder(length)
        sb.append(Character.toUpperCase(ch))
        // append(CharSequence, start, end) copies the characters from index 1 to the end without
        // building an intermediate substring.
        sb.append(this, 1, length)
        sb.toString()
    } else this
}

/**
 * Lowers only 'A'..'Z' and copies every other character as is, so "ÄBC" becomes "Äbc". Because
 * only ASCII letters are touched, 'I' maps to 'i' whatever the device locale. A new String is
 * built even when nothing changes.
 */
fun String.toAsciiLowerCase(): String {
    val result = StringBuilder(length)
    for (i in indices) {
        val c = this[i]
        val lower = if (c in 'A'..'Z') Character.toLowerCase(c) else c
        result.append(lower)
    }
    return result.toString()
}

/**
 * Strips prefix and the dot after it from this name. When prefix's name returns true from c(), or
 * when the prefix does not match, this is returned unchanged, and an exact match returns vv.c_2.c.
 * For example, "a.b.c" with prefix "a.b" yields "c". "a.bc" with prefix "a.b" is returned as is,
 * because the character after the prefix is 'c', not '.'.
 */
fun vv.c_2.dropFqNamePrefix(prefix: vv.c_2): vv.c_2 {
    val equal = this == prefix
    val name = this.a
    val prefixName = prefix.a
    if (!equal && !prefixName.c()) {
        val nameString = name.a
        val prefixString = prefixName.a
        // Only a prefix followed by a dot is a package prefix
        if (!nameString.startsWith(prefixString, false) || nameString[prefixString.length] != '.') {
            return this
        }
    }
    if (!prefixName.c()) {
        if (this == prefix) {
            return vv.c_2.c
        }
        // Skips the prefix length plus one to drop the separating dot. The check above has already
        // ensured that the dot is there, since an exact match returned earlier.
        val substring = name.a.substring(prefixName.a.length + 1)
        return vv.c_2(substring)
    }
    return this
}

/**
 * Only 0..255 satisfies the check: value shr 8 is 0 just in that range, and shr keeps the sign, so
 * any negative value fails too. The narrowing then wraps, so 200 becomes the byte -56 and 255
 * becomes -1. 256 fails the check because 256 shr 8 is 1.
 */
fun toByteChecked(value: Long): Byte {
    pm.a_2.l(value shr 8 == 0L, "out of range: %s", value)
    return value.toInt().toByte()
}

/**
 * Returns true only when the descriptor passes yv.d_2.l and the e() value of its class id from
 * cw.e_2.f is in uu.d_2.a. The id lookup is skipped entirely when the first check fails.
 */
fun isBuiltInClass(classDescriptor: xu.f_2): Boolean {
    if (yv.d_2.l(classDescriptor)) {
        val classId = cw.e_2.f(classDescriptor)
        if ((classId?.e()) in uu.d_2.a) {
            return true
        }
    }
    return false
}

/**
 * An empty table returns the shared sv.h_2.b instance, so every empty result is that one object. A
 * non-empty table passes table.b to a new sv.h_2.
 */
fun toRequirementSet(table: f1_2): sv.h_2 {
    if (table.b.size == 0) {
        return sv.h_2.b
    }
    val requirements = table.b
    return sv.h_2(requirements)
}

fun androidx.compose.ui.Modifier.applyClipAndDraw(brush: i2.a0_2): androidx.compose.ui.Modifier {
    return androidx.compose.ui.draw.a_2.c(
        androidx.compose.ui.graphics.a_2.c(this, 0.0f, 0.0f, null, 458751),
        DispatchingCallback(brush, 14)
    )
}

fun getOrientationSize(layoutInfo: q0.u_2): Int {
    // A Vertical orientation takes the low 32 bits of the Long returned by e(), and every other
    // orientation takes the high 32 bits. For example, 0x0000006400000032 gives 50 when Vertical
    // and 100 otherwise.
    val size = if (layoutInfo.e == Orientation.Vertical) {
        layoutInfo.e() and 0xffffffffL
    } else {
        layoutInfo.e() shr 32
    }
    return size.toInt()
}

fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun toLoadable(source: bx.k0_2): c4.l_2 {
    return com.bumptech.glide.d_2.H(k6.a_2(source, 0))
}

fun createFontResolver(context: Context): p3.f_2 {
    val fontLoader = fk.e_2(context)
    // On API 31 and above the adjustment comes from p3.m.a.a(context); on older devices 0 is
    // passed to the interceptor.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) p3.m.a.a(context) else 0
    val interceptor = p3.a_2(weightAdjustment)
    return p3.f_2(fontLoader, interceptor)
}
//endregion


//region Text layout

/** Extra left padding for an ellipsized left-to-right line that starts before the layout's left edge. */
fun ltrEllipsisPadding(layout: Layout, line: Int, paint: Paint): Float {
    // The padding applies only when the line is ellipsized, its paragraph direction is 1
    // (Layout.DIR_LEFT_TO_RIGHT) and getLineLeft is negative. Every other case returns 0.
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val visibleWidth = paint.measureText("\u2026") + ellipsisStart
        val overflow: Float
        val offset: Float
        // Both branches use the same overflow. Only centered alignment halves the free space;
        // every other alignment uses all of it.
        when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> {
                overflow = Math.abs(lineLeft)
                offset = (layout.width - visibleWidth) / 2.0f
            }
            else -> {
                overflow = Math.abs(lineLeft)
                offset = layout.width - visibleWidth
            }
        }
        return offset + overflow
    }
    return 0.0f
}

/** Extra right padding for an ellipsized right-to-left line that ends past the layout's width. */
fun rtlEllipsisPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        // The padding applies only when the line is ellipsized, its direction is -1
        // (Layout.DIR_RIGHT_TO_LEFT) and its right edge passes layout.width. Otherwise the result
        // is 0.
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // ellipsisWidth runs from the first ellipsized character to the line's right edge.
            // Take width 200, lineRight 230, primaryHorizontal 130 and a glyph 10 wide:
            // visibleWidth is 110 and overflow is -30. A non-centered line returns -30 - 90 =
            // -120, and a centered line returns -30 - 45 = -75.
            val ellipsisWidth = layout.getLineRight(line) - primaryHorizontal
            val visibleWidth = paint.measureText("\u2026") + ellipsisWidth
            val overflow: Float
            val offset: Float
            when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    overflow = layout.width - layout.getLineRight(line)
                    offset = (layout.width - visibleWidth) / 2.0f
                }
                else -> {
                    overflow = layout.width - layout.getLineRight(line)
                    offset = layout.width - visibleWidth
                }
            }
            return overflow - offset
        }
    }
    return 0.0f
}
//endregion


//region Scaffold utils

fun getSharedInstance(): ThemeStore {
    // Returns ThemeStore.instance on every call; nothing is cached here.
    return ThemeStore.instance
}

/**
 * Goes through the database singleton each time to fetch the DAO; nothing is cached here.
 */
fun getPostDownloadDao(): PostDownloadDao {
    val database = PostDownloadDatabase.instance
    return database.postDownloadDao()
}

fun isSameDay(postDate: Long): Boolean {
    // One formatter with the yyyy-MM-dd pattern, using the default time zone and locale, is built
    // per call. The string that k produces from postDate with it is compared to today's date
    // formatted the same way, so only the calendar day matters: 23:59 and 00:01 of the next day
    // differ.
    val fmt = SimpleDateFormat("yyyy-MM-dd")
    return com.tradplus.ads.applovin.carouselui.adapter.a_2.k(
        postDate,
        fmt
    ) == fmt.format(Date())
}
//endregion


//region Node traversal

/** Finds the nearest ancestor bring-into-view parent and asks it to show the given bounds. */
suspend fun bringIntoView(node: a3.m, boundsProvider: () -> Any?) {
    // The search runs only when modifierNode.a.n_2 is true; otherwise the function returns without
    // asking any ancestor.
    val modifierNode = node as b2.p_2
    val attached = modifierNode.a.n_2
    if (attached) {
        if (!attached) {
            x2.a_2.b("visitAncestors called on an unattached node")
        }
        // current walks entries within one layout node's chain, layoutNode climbs toward the root,
        // and found holds the candidate being examined.
        var current: b2.p_2? = modifierNode.a.e
        var layoutNode: a3.n0_2? = a3.f_2.x(node)
        var found: b2.p_2? = null
        search@ while (true) {
            // found is reset at the start of every pass. After the loop it is therefore non-null
            // only when the labeled break fired on an f3.a_2 entry; reaching the root leaves it
            // null.
            found = null
            if (layoutNode == null) {
                break
            }
            // A layout node is scanned only if its chain head's d bits include 0x80000. Otherwise
            // the whole node is skipped and the walk moves up.
            if ((layoutNode.E.g as b2.p_2).d and 0x80000 != 0) {
                while (current != null) {
                    if (current.c and 0x80000 != 0) {
                        found = current
                        var stack: r1.e_2? = null
                        while (found != null) {
                            // The first f3.a_2 reached ends the search. Scanning starts in node's
                            // own chain and only moves upward, so the nearest such ancestor wins.
                            if (found is f3.a_2) {
                                break@search
                            }
                            // For an a3.n entry, the chain starting at its p field and followed
                            // through f is searched for entries with the 0x80000 bit. With exactly
                            // one match, that entry replaces found and is examined next through
                            // continue. With two or more, found and every match go onto a stack
                            // whose backing array starts with 16 slots.
                            if (found.c and 0x80000 != 0 && found is a3.n) {
                                var delegate: b2.p_2? = found.p
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.c and 0x80000 != 0) {
                                        count++
                                        if (count == 1) {
                                            found = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = r1.e_2(arrayOfNulls<b2.p_2>(16), 0)
                                            }
                                            if (found != null) {
                                                stack.b(found)
                                                found = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // a3.f_2.f supplies the next candidate from the stack, and the inner
                            // loop ends once found is null.
                            found = a3.f_2.f(stack)
                        }
                    }
                    current = current.e
                }
            }
            // The walk moves to the parent layout node and enters its chain through nodes.f. When
            // there is no parent, current is cleared and the next pass breaks on the null
            // layoutNode.
            layoutNode = layoutNode.u()
            if (layoutNode != null) {
                val nodes = layoutNode.E
                if (nodes != null) {
                    current = nodes.f as o2_2
                    continue
                }
            }
            current = null
        }
        // With no matching ancestor, nothing happens. Otherwise the ancestor's Z is called with
        // node's coordinator from a3.f_2.w and an a3.m0_2 built from selector 7, boundsProvider
        // and that coordinator.
        val parent = found as f3.a_2? ?: return
        val coordinator = a3.f_2.w(node)
        parent.Z(coordinator, a3.m0_2(7, boundsProvider, coordinator))
    }
}
//endregion


//region Compose UI

/** Text that starts at the configured maximum size and shrinks until it fits, drawing only once ready. */
fun AutoSizeText(
    text: String,
    config: AutoSizeConfig,
    modifier: androidx.compose.ui.Modifier,
    color: Long,
    fontWeight: p3.l_2,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    style: l3.o0_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // These locals start from the arguments and may be replaced by defaults below. The restart
    // object at the end receives these current values, not the raw arguments.
    var currentLetterSpacing = letterSpacing
    var currentLineHeight = lineHeight
    var currentSoftWrap = softWrap
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1807722912)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changed(config)) 32 else 16) or
        (if (composerImpl.changed(color)) 2048 else 1024) or 0x36d86000
    val currentStyle: l3.o0_2
    // changed(text) sets 4 or 2, changed(config) sets 32 or 16, and changed(color) sets 2048 or
    // 1024. The masked compare equals 306783378 only when each of these slots reads its unchanged
    // value, so a changed text, config or color forces the body to run even when skipping is
    // allowed.
    if (dirty and 0x12492493 == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        currentStyle = style
    } else {
        composerImpl.startDefaults()
        // When the caller sets bit 1 and the defaults are still valid, the previous defaults stay
        // and style is used as passed. Otherwise the defaults below are assigned.
        if (changed and 1 != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            currentStyle = style
        } else {
            // Defaults: unspecified spacing and line height, local text style, soft wrap on
            currentLineHeight = x3.o_2.c
            currentStyle = composerImpl.consume(w4_2.a) as l3.o0_2
            currentSoftWrap = true
            currentLetterSpacing = currentLineHeight
        }
        composerImpl.endDefaults()
        composerImpl.startReplaceGroup(-4085118)
        // The font size state is created once, starting from config.maxFontSize passed through
        // x3.o_2.c. It is not reset when config changes, even though the layout callback below is
        // rebuilt.
        var fontSizeSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (fontSizeSlot === empty) {
            val initialSize = x3.o_2.c(config.maxFontSize)
            val fontSizeState = androidx.compose.runtime.mutableFloatStateOf(initialSize)
            composerImpl.updateRememberedValue(fontSizeState)
            fontSizeSlot = fontSizeState
        }
        val fontSize = fontSizeSlot as p1.x0_2
        // readyToDraw starts false and is remembered across recompositions, together with the font
        // size state in the same replace group.
        var readySlot = a0.a_2.f(composerImpl, false, -4082549)
        if (readySlot === empty) {
            readySlot = p1.b_2.t(false)
            composerImpl.updateRememberedValue(readySlot)
        }
        val readyToDraw = readySlot as androidx.compose.runtime.MutableState<Any?>
        composerImpl.endReplaceGroup()
        // Reading floatValue here makes this composition observe the state, so each new value
        // recomposes the text with the new size.
        val textSize = i1_2.D(4294967296L, (fontSize as androidx.compose.runtime.MutableFloatState).floatValue)
        composerImpl.startReplaceGroup(-4041397)
        var drawSlot = composerImpl.rememberedValue()
        if (drawSlot === empty) {
            // The draw callback built from readyToDraw is created once and then added to the
            // caller's modifier.
            drawSlot = StateSetterLambda(readyToDraw, 5)
            composerImpl.updateRememberedValue(drawSlot)
        }
        val onDraw = drawSlot as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, onDraw)
        composerImpl.startReplaceGroup(-4065812)
        // configChanged is true only when changed(config) set 32 in that slot. A new config that
        // compares equal to the old one keeps the existing layout callback.
        val configChanged = dirty and 0x70 == 32
        var layoutSlot = composerImpl.rememberedValue()
        if (configChanged || layoutSlot === empty) {
            layoutSlot = EditActionDispatcher(config, readyToDraw, fontSize, 3)
            composerImpl.updateRememberedValue(layoutSlot)
        }
        val onTextLayout = layoutSlot as (Any?) -> Unit
        composerImpl.endReplaceGroup()
        // The current letter spacing, line height and soft wrap are passed here, so defaults
        // assigned above take effect; the trailing integers are change masks for w4_2.c.
        w4_2.c(
            text, drawModifier, color, null, textSize, null, fontWeight, null, currentLetterSpacing, null, null,
            currentLineHeight, overflow, currentSoftWrap, maxLines, 0, onTextLayout, currentStyle, composerImpl,
            dirty and 0xe or (dirty shr 3 and 0x380) or 0x36db0000, 28086, 32776
        )
    }
    // A null scope means no restart is needed; otherwise the scope receives a TextLayoutAction
    // built from the values this pass used.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TextLayoutAction(
            text, config, modifier, color, fontWeight, currentLetterSpacing, currentLineHeight, overflow,
            currentSoftWrap, maxLines, currentStyle, changed, 0
        )
    }
}

/** Registers a back-press callback tied to the current lifecycle owner. */
fun BackPressHandler(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-361453782)
    // The composer is never asked about onBack. Skipping depends only on the caller's bits in
    // changed, together with composer.skipping.
    if (changed and 0x13 == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The callback object is created once from the value p1.b_2.w returns for onBack, so
        // passing a new onBack does not create a new g.c_2.
        val currentOnBack = p1.b_2.w(onBack, composerImpl)
        var callbackSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (callbackSlot === empty) {
            callbackSlot = g.c_2(currentOnBack)
            composerImpl.updateRememberedValue(callbackSlot)
        }
        val callback = callbackSlot as g.c_2
        // The a0.g_2 built from the callback is created once and handed to p1.b_2.i on every pass
        // that runs the body.
        var sideEffectSlot = composerImpl.rememberedValue()
        if (sideEffectSlot === empty) {
            sideEffectSlot = a0.g_2(callback, 8)
            composerImpl.updateRememberedValue(sideEffectSlot)
        }
        p1.b_2.i(sideEffectSlot as () -> Unit, composerImpl)
        // A dispatcher owner must be present in composition; without one this throws
        // IllegalStateException instead of silently ignoring back presses.
        val dispatcherOwner = g.f_2.a(composerImpl)
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
        val lifecycleOwner =
            composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.x_2
        // The registration effect is rebuilt whenever the dispatcher or the lifecycle owner
        // instance changes, and p1.b_2.d receives both as keys.
        val keysChanged = composerImpl.changedInstance(onBackPressedDispatcher) or composerImpl.changedInstance(lifecycleOwner)
        var effectSlot = composerImpl.rememberedValue()
        if (keysChanged || effectSlot === empty) {
            effectSlot = a0.w_2(onBackPressedDispatcher, lifecycleOwner, callback, 4)
            composerImpl.updateRememberedValue(effectSlot)
        }
        p1.b_2.d(lifecycleOwner, onBackPressedDispatcher, effectSlot as (Any?) -> Any?, composerImpl)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = b2.m(onBack, changed, 7)
    }
}

/** An empty layout that draws its content behind itself. */
fun DrawCanvas(modifier: androidx.compose.ui.Modifier, onDraw: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-932836462)
    // With the modifier unchanged (2), the same onDraw instance (16) and changed 0, dirty is 18.
    // 18 and 0x13 equals 18, so shouldExecute gets false together with bit 1 of dirty and normally
    // skips the body.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDraw)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        // The layout is emitted with the draw modifier built from onDraw, so everything shown
        // comes from onDraw.
        l0.c_2.d(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = CanvasRestartLambda(modifier, onDraw, changed, 6)
    }
}

fun ThemedDialog(show: Boolean, onDismissRequest: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(905686648)
    val dirty = (if (composerImpl.changed(show)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
    if (dirty and 0x13 == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The hidden branch closes the restart group itself and registers a restart object before
        // returning, because the return bypasses the endRestartGroup at the bottom. It uses
        // selector 2, while the normal exit uses 3.
        if (!show) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.d = ToggleAction(show, onDismissRequest, changed, 2)
            }
            return
        }
        // The theme colors and the Context from composition locals go into the dialog body
        // together with onDismissRequest.
        val colors = composerImpl.consume(LocalDownloaderColors) as DownloaderColorScheme
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        m1.b_2.a(
            onDismissRequest, null, b4.x_2(true, 3),
            x1.g_2.d(1391076862, DialogBodyLambda(colors, context, onDismissRequest, 5), composerImpl), composerImpl,
            dirty shr 3 and 0xe or 0xd80, 2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ToggleAction(show, onDismissRequest, changed, 3)
    }
}

/** A text field with a rounded border and a placeholder. */
fun BorderedTextField(
    modifier: androidx.compose.ui.Modifier,
    placeholder: String,
    borderColor: Long,
    value: String,
    onValueChange: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    var currentBorderColor = borderColor
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1844672949)
    // Only placeholder and value are queried, and 0x80 is ORed in. With both unchanged the
    // computed part is 0x490, so the 0x2493 mask reaches 9362 only if the caller also supplies the
    // 2 and 0x2000 bits, which sit in the slots of modifier and onValueChange.
    val dirty = changed or (if (composerImpl.changed(placeholder)) 32 else 16) or 0x80 or
        (if (composerImpl.changed(value)) 2048 else 1024)
    if (dirty and 0x2493 == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val dirtyWithDefaults: Int
        if (changed and 1 != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // Both branches clear the borderColor slot (0x380) before the bits are forwarded to
            // HintTextField.
            dirtyWithDefaults = dirty and 0x380.inv()
        } else {
            // On this path the border color comes from LocalDownloaderColors.border.
            currentBorderColor = (composerImpl.consume(LocalDownloaderColors) as DownloaderColorScheme).border
            dirtyWithDefaults = dirty and 0x380.inv()
        }
        composerImpl.endDefaults()
        val colors = composerImpl.consume(LocalDownloaderColors) as DownloaderColorScheme
        // The same 12 dp value shapes the rounded border and is also the second argument of the
        // outer layout call.
        val cornerRadius = 12f
        val fieldModifier = androidx.compose.foundation.layout.a_2.l(
            ly.d_2.t(modifier, 1f, currentBorderColor, RoundedCornerShape(cornerRadius.dp)),
            cornerRadius
        )
        // The value and placeholder styles share the size from i1_2.x(14) and differ only in
        // color: textPrimary and textPlaceholder. HintTextField is called with singleLine false.
        val textSize = i1_2.x(14)
        val textColor = colors.textPrimary
        val textStyle = l3.o0_2(textColor, textSize, null, null, 0L, 0, 0, 0L, 16777212)
        val placeholderSize = i1_2.x(14)
        HintTextField(
            fieldModifier, value, onValueChange, false, placeholder, textStyle,
            l3.o0_2(colors.textPlaceholder, placeholderSize, null, null, 0L, 0, 0, 0L, 16777212), composerImpl,
            dirtyWithDefaults shr 6 and 0x70 or 0xd80 or (dirtyWithDefaults shl 9 and 0xe000)
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ImageLoadLambda(modifier, placeholder, currentBorderColor, value, onValueChange, changed)
    }
}

/** Full-size player pager with a swipe guide shown over it while needed. */
fun MediaPlayerPager(
    modifier: androidx.compose.ui.Modifier,
    initialPage: Int,
    items: List<*>,
    playerFactory: () -> Any?,
    onPageSelected: (Int) -> Unit,
    imageLoader: y7.e_2,
    playStateSource: PlayStateSource,
    primaryContent: androidx.compose.runtime.internal.ComposableLambda?,
    secondaryContent: androidx.compose.runtime.internal.ComposableLambda?,
    tertiaryContent: androidx.compose.runtime.internal.ComposableLambda?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(943293080)
    // Each parameter is queried only when the caller's bits for its slot are 0. For example, if
    // changed already carries bits in 0x30, composer.changed(initialPage) is never called and the
    // caller's bits are used.
    var dirty = if (changed and 6 == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(initialPage)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(items)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(playerFactory)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPageSelected)) 16384 else 8192)
    }
    if (0x30000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(imageLoader)) 131072 else 65536)
    }
    val dirtyAll = if (0x180000 and changed == 0) {
        // For playStateSource, the caller's 0x200000 bit selects changedInstance, which compares
        // identity, over changed, which compares with equals.
        val sourceChanged = if (changed and 0x200000 == 0) composerImpl.changed(playStateSource) else composerImpl.changedInstance(playStateSource)
        dirty or (if (sourceChanged) 1048576 else 524288)
    } else {
        dirty
    }
    if (dirtyAll and 0x12492493 == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The swipe-guide flag is read from playStateSource.shouldShowSwipeGuide before the
        // full-size box is emitted.
        val showSwipeGuide = ef.a_2.f0(playStateSource.shouldShowSwipeGuide, null, composerImpl, 0, 7)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val boxModifier = modifier.then(fillMaxSize)
        val boxMeasurePolicy = l0.l_2.d(b2.c_2.a, false)
        val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = b2.a_2.c(boxModifier, composerImpl)
        val nodeConstructor = a3.j_2.b
        // The node is created while inserting and reused otherwise. The measure policy, local map,
        // key hash and modifier are then written in that order; the hash is written only when
        // inserting or when the stored value differs.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        p1.b_2.x(a3.j_2.f, boxMeasurePolicy, composerImpl)
        p1.b_2.x(a3.j_2.e, localMap, composerImpl)
        val setKeyHash = a3.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            a0.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
        }
        p1.b_2.x(a3.j_2.d, materializedModifier, composerImpl)
        composerImpl.startReplaceGroup(-1003410150)
        composerImpl.startReplaceGroup(212064437)
        composerImpl.endReplaceGroup()
        val density = composerImpl.consume(w1_2.h) as x3.c_2
        // Each layout helper is remembered once: the measurer from the density at first
        // composition, the scope, a remeasure flag starting false, a constraint set over the
        // scope, and a tracker starting at Unit. A later density change does not rebuild the
        // measurer.
        var measurerSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (measurerSlot === empty) {
            measurerSlot = d4.q_2(density)
            composerImpl.updateRememberedValue(measurerSlot)
        }
        val measurer = measurerSlot as d4.q_2
        var layoutScopeSlot = composerImpl.rememberedValue()
        if (layoutScopeSlot === empty) {
            layoutScopeSlot = d4.i_2()
            composerImpl.updateRememberedValue(layoutScopeSlot)
        }
        val layoutScope = layoutScopeSlot as d4.i_2
        var remeasureSlot = composerImpl.rememberedValue()
        if (remeasureSlot === empty) {
            remeasureSlot = p1.b_2.t(false)
            composerImpl.updateRememberedValue(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as androidx.compose.runtime.MutableState<Any?>
        var constraintSetSlot = composerImpl.rememberedValue()
        if (constraintSetSlot === empty) {
            constraintSetSlot = d4.k_2(layoutScope)
            composerImpl.updateRememberedValue(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as d4.k_2
        var contentTrackerSlot = composerImpl.rememberedValue()
        if (contentTrackerSlot === empty) {
            val contentTrackerState = p1.i1_2(Unit, p1.t0_2.c)
            composerImpl.updateRememberedValue(contentTrackerState)
            contentTrackerSlot = contentTrackerState
        }
        val contentTracker = contentTrackerSlot as androidx.compose.runtime.MutableState<Any?>
        // The measure policy is rebuilt only when the measurer instance changes or changed(257)
        // reports a change. Otherwise the first policy is kept.
        val measurerChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var measurePolicySlot = composerImpl.rememberedValue()
        if (measurerChanged || measurePolicySlot === empty) {
            measurePolicySlot = MeasuredLayoutPolicy(contentTracker, measurer, constraintSet, remeasureRequested, 5)
            composerImpl.updateRememberedValue(measurePolicySlot)
        }
        val layoutMeasurePolicy = measurePolicySlot as y2.n0_2
        var helpersChangedSlot = composerImpl.rememberedValue()
        if (helpersChangedSlot === empty) {
            helpersChangedSlot = ToggleActionCallback(remeasureRequested, constraintSet, 6)
            composerImpl.updateRememberedValue(helpersChangedSlot)
        }
        val onHelpersChanged = helpersChangedSlot as () -> Unit
        val semanticsChanged = composerImpl.changedInstance(measurer)
        var semanticsSlot = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = StateBinderAction(measurer, 5)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        h1_2.a(
            i3.k_2.a(fillMaxSize, false, semanticsSlot as (Any?) -> Unit),
            x1.g_2.d(
                1200550679,
                PlayerPagerLayout(
                    contentTracker, layoutScope, onHelpersChanged, initialPage, items, playerFactory, onPageSelected,
                    imageLoader, secondaryContent, primaryContent, tertiaryContent
                ),
                composerImpl
            ),
            layoutMeasurePolicy, composerImpl, 48
        )
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-602287293)
        // The guide appears only while the flag is true and there is more than one item; a list
        // with a single item never shows it.
        if (showSwipeGuide.value as Boolean && items.size > 1) {
            composerImpl.startReplaceGroup(5004770)
            // sourceChanged is true when changed() set 1048576 in the slot, or when the caller's
            // 0x200000 bit is set and the instance differs. The click handler then rebinds to the
            // current source's saveHasClickSwipeGuide.
            val sourceChanged = dirtyAll and 0x380000 == 1048576 ||
                (dirtyAll and 0x200000 != 0 && composerImpl.changedInstance(playStateSource))
            var guideClickSlot = composerImpl.rememberedValue()
            if (sourceChanged || guideClickSlot === empty) {
                guideClickSlot = playStateSource::saveHasClickSwipeGuide
                composerImpl.updateRememberedValue(guideClickSlot)
            }
            val onGuideClick = guideClickSlot as KFunction0<Unit>
            composerImpl.endReplaceGroup()
            SwipeDownUpGuideKt.SwipeDownUpGuide(null, onGuideClick, composerImpl, 0, 1)
        }
        composerImpl.endReplaceGroup()
        // endNode closes the box node opened by startReusableNode, after both the pager and the
        // optional guide have been emitted inside it.
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ContentLambda2(
            modifier, initialPage, items, playerFactory, onPageSelected, imageLoader, playStateSource,
            primaryContent, secondaryContent, tertiaryContent, changed
        )
    }
}

fun VipSubscribeSuccessDialog(
    show: Boolean,
    message: String?,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1460898111)
    val dirty = changed or (if (composerImpl.changed(show)) 4 else 2) or (if (composerImpl.changed(message)) 32 else 16) or
        (if (composerImpl.changedInstance(onConfirm)) 256 else 128) or (if (composerImpl.changedInstance(onDismissRequest)) 2048 else 1024)
    // The 0x493 mask covers the slots of all four parameters. With every one unchanged, 2 | 16 |
    // 128 | 1024 = 1170, which matches, and the body is skipped when composer.skipping is true.
    if (dirty and 0x493 == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else if (show) {
        // The event is logged each time this body runs with show true, so a recomposition that is
        // not skipped logs it again.
        EventTracker.logEvent("vip_subscribe_succeed_show", null)
        m1.b_2.a(
            onDismissRequest, androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier, i2.s_2.f, i2.o_2.a),
            b4.x_2(false, 1),
            x1.g_2.d(-1409373854, DialogBodyLambda(message, onConfirm, onDismissRequest, 9), composerImpl),
            composerImpl, dirty shr 9 and 0xe or 0xdb0, 0
        )
    }
    // When show is false nothing is emitted, but the restart object is still registered.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TextComposeLambda(show, message, onConfirm, onDismissRequest, changed, 0)
    }
}

fun PurchaseSuccessContent(
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1441997110)
    // Only message (4 or 2) and onConfirm (256 or 128) are queried. With both unchanged and bit 1
    // clear, the masked value is 2 | 128 = 130, so onDismiss never affects skipping.
    if ((changed or (if (composerImpl.changed(message)) 4 else 2) or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)) and 0x83 == 130 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.consume(LocalAppRes)
        val colors = composerImpl.consume(LocalDownloaderColors) as DownloaderColorScheme
        val baseModifier = androidx.compose.ui.Modifier
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 30f, 0.0f, 2)
        val backgroundColor = i2.s_2.f
        val shape = i2.o_2.a
        val boxModifier = androidx.compose.foundation.layout.d_2.b(
            androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor, shape),
            1.0f
        )
        val boxMeasurePolicy = l0.l_2.d(b2.c_2.a, false)
        val compoundKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = b2.a_2.c(boxModifier, composerImpl)
        val nodeConstructor = a3.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        p1.b_2.x(a3.j_2.f, boxMeasurePolicy, composerImpl)
        p1.b_2.x(a3.j_2.e, localMap, composerImpl)
        val setKeyHash = a3.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            a0.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
        }
        p1.b_2.x(a3.j_2.d, materializedModifier, composerImpl)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val highlight = PurchaseHighlight
        val highlightBackground = i2.s_2.b(highlight, 0.2f)
        // The card background drawable follows colors.isDark. The highlight background is
        // PurchaseHighlight passed through i2.s_2.b with 0.2f.
        val backgroundRes =
            if (colors.isDark) R.drawable.bg_dark_purchase_success else R.drawable.bg_light_purchase_success
        // The card uses the 36f padding call and the same background color and shape as the outer
        // box.
        val cardModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 36f, 0.0f, 0.0f, 13)
                ),
                1.0f
            ),
            backgroundColor, shape
        )
        composerImpl.startReplaceGroup(-1003410150)
        composerImpl.startReplaceGroup(212064437)
        composerImpl.endReplaceGroup()
        val density = composerImpl.consume(w1_2.h) as x3.c_2
        var measurerSlot = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (measurerSlot === empty) {
            measurerSlot = d4.q_2(density)
            composerImpl.updateRememberedValue(measurerSlot)
        }
        val measurer = measurerSlot as d4.q_2
        var layoutScopeSlot = composerImpl.rememberedValue()
        if (layoutScopeSlot === empty) {
            layoutScopeSlot = d4.i_2()
            composerImpl.updateRememberedValue(layoutScopeSlot)
        }
        val layoutScope = layoutScopeSlot as d4.i_2
        var remeasureSlot = composerImpl.rememberedValue()
        if (remeasureSlot === empty) {
            remeasureSlot = p1.b_2.t(false)
            composerImpl.updateRememberedValue(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as androidx.compose.runtime.MutableState<Any?>
        var constraintSetSlot = composerImpl.rememberedValue()
        if (constraintSetSlot === empty) {
            constraintSetSlot = d4.k_2(layoutScope)
            composerImpl.updateRememberedValue(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as d4.k_2
        var contentTrackerSlot = composerImpl.rememberedValue()
        if (contentTrackerSlot === empty) {
            val contentTrackerState = p1.i1_2(Unit, p1.t0_2.c)
            composerImpl.updateRememberedValue(contentTrackerState)
            contentTrackerSlot = contentTrackerState
        }
        val contentTracker = contentTrackerSlot as androidx.compose.runtime.MutableState<Any?>
        val measurerChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
        var measurePolicySlot = composerImpl.rememberedValue()
        if (measurerChanged || measurePolicySlot === empty) {
            measurePolicySlot = MeasuredLayoutPolicy(contentTracker, measurer, constraintSet, remeasureRequested, 11)
            composerImpl.updateRememberedValue(measurePolicySlot)
        }
        val layoutMeasurePolicy = measurePolicySlot as y2.n0_2
        var helpersChangedSlot = composerImpl.rememberedValue()
        if (helpersChangedSlot === empty) {
            helpersChangedSlot = ToggleActionCallback(remeasureRequested, constraintSet, 12)
            composerImpl.updateRememberedValue(helpersChangedSlot)
        }
        val onHelpersChanged = helpersChangedSlot as () -> Unit
        val semanticsChanged = composerImpl.changedInstance(measurer)
        var semanticsSlot = composerImpl.rememberedValue()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = StateBinderAction(measurer, 11)
            composerImpl.updateRememberedValue(semanticsSlot)
        }
        // The card's content receives the drawable, highlight colors, onConfirm and message, laid
        // out through the remembered measure policy.
        h1_2.a(
            i3.k_2.a(cardModifier, false, semanticsSlot as (Any?) -> Unit),
            x1.g_2.d(
                1200550679,
                VipSuccessContent(
                    contentTracker, layoutScope, onHelpersChanged, backgroundRes, highlightBackground, colors,
                    onConfirm, highlight, message
                ),
                composerImpl
            ),
            layoutMeasurePolicy, composerImpl, 48
        )
        composerImpl.endReplaceGroup()
        // The splash is emitted after the card inside the same box node. It is aligned through
        // boxScope.a with b2.c_2.c and receives an empty string as its second argument.
        i1_2.f(
            i1_2.E(R.drawable.ic_purchase_success_splash, 0, composerImpl), "",
            boxScope.a(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.m(baseModifier, 104f),
                    120f
                ),
                b2.c_2.c
            ),
            null, null, 0.0f, null, composerImpl, 48, 120
        )
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = SwitchedCallback(changed, 18, message, onDismiss, onConfirm)
    }
}

/** A basic text field that shows a placeholder while the value is empty. */
fun HintTextField(
    modifier: androidx.compose.ui.Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean,
    placeholder: String,
    textStyle: l3.o0_2?,
    placeholderStyle: l3.o0_2?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-752194088)
    // As in the other functions, each slot is queried only when the caller's bits for it are 0.
    var dirty = if (changed and 6 == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.changed(singleLine)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composerImpl.changed(placeholder)) 16384 else 8192)
    }
    if (0x30000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(textStyle)) 131072 else 65536)
    }
    if (0x180000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(placeholderStyle)) 1048576 else 524288)
    }
    // With all seven parameters unchanged the slots add up to 2 + 16 + 128 + 1024 + 8192 + 65536 +
    // 524288 = 599186. That is exactly the masked target, so the body is skipped when
    // composer.skipping is true.
    if (0x92493 and dirty == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // No default values are assigned here. The branch only skips the defaults group when the
        // caller reports the defaults as still valid.
        if (changed and 1 != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val colors = composerImpl.consume(LocalDownloaderColors) as DownloaderColorScheme
        // The placeholder content is built from value, placeholder and placeholderStyle, and the
        // accent color from the theme is wrapped in i2.n0_2. The final mask remaps the dirty bits
        // to u0.t_2.c's parameter order.
        u0.t_2.c(
            value, onValueChange, modifier, false, textStyle, null, null, singleLine, 0, 0, null, null,
            i2.n0_2(colors.accent),
            x1.g_2.d(-21702955, PlaceholderTextField(value, placeholder, placeholderStyle, 0), composerImpl),
            composerImpl,
            dirty shr 3 and 0x7e or (dirty shl 6 and 0x380) or (0x70000 and dirty) or (dirty shl 15 and 0xe000000)
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TextFieldRestartLambda(
            modifier, value, onValueChange, singleLine, placeholder, textStyle, placeholderStyle, changed
        )
    }
}
//endregion


//region Animation parsing

@Throws(kk.x_2::class)
fun createPathSegments(reader: t9.c_2, composition: h9.c_2): p9.a_2 {
    // Reads keyframes at scale 1.0f with s9.f_2.b and wraps them in p9.a_2 with selector 0.
    return p9.a_2(s9.q_2.a(reader, composition, 1.0f, s9.f_2.b, false), 0)
}

/**
 * The scale is u9.i_2.c() only when isDp is true, and 1.0f otherwise; the result is wrapped in
 * p9.b_2 with selector 6.
 */
@Throws(kk.x_2::class)
fun createScaledPathSegments(
    reader: t9.b_2, composition: h9.c_2, isDp: Boolean
): p9.b_2 {
    return p9.b_2(
        s9.q_2.a(
            reader,
            composition,
            if (isDp) u9.i_2.c() else 1.0f,
            s9.f_2.c,
            false
        ),
        6
    )
}

/**
 * colorPoints is stored on the parser before parsing, so every keyframe read below uses it.
 */
@Throws(kk.x_2::class)
fun alignPathPairs(reader: t9.c_2, composition: h9.c_2, colorPoints: Int): p9.a_2 {
    val valueParser = b0.z1_2()
    valueParser.b_4 = colorPoints

    val keyframes = s9.q_2.a(reader, composition, 1.0f, valueParser, false)

    // Only keyframes that have both a start and an end value with different position counts are
    // rebuilt. For example, start positions [0, 0.5, 1] and end positions [0, 1] merge and sort to
    // [0, 0, 0.5, 1, 1], dedupe to [0, 0.5, 1], and both values are resampled through b() at those
    // three positions.
    for (i in 0 until keyframes.size) {
        var keyframe = keyframes[i] as v9.a_2
        val startKeyFrame = keyframe.b as q9.c_2?
        val endKeyFrame = keyframe.c as q9.c_2?
        if (startKeyFrame != null && endKeyFrame != null) {
            val startEdges = startKeyFrame.a
            val endEdges = endKeyFrame.a
            if (startEdges.size != endEdges.size) {
                // Merge both position arrays so the start and end values can be interpolated
                val combinedSize = startEdges.size + endEdges.size
                val combinedEdges = FloatArray(combinedSize)
                System.arraycopy(startEdges, 0, combinedEdges, 0, startEdges.size)
                System.arraycopy(endEdges, 0, combinedEdges, startEdges.size, endEdges.size)
                Arrays.sort(combinedEdges)
                // NaN never equals any float, so the first element is always kept. Sorting places
                // equal values next to each other, and writing at distinctCount, which never
                // exceeds j, compacts the array in place.
                var lastUniqueEdge = Float.NaN
                var distinctCount = 0
                for (j in 0 until combinedSize) {
                    val maybeUnique = combinedEdges[j]
                    if (maybeUnique != lastUniqueEdge) {
                        combinedEdges[distinctCount] = maybeUnique
                        distinctCount++
                        lastUniqueEdge = combinedEdges[j]
                    }
                }
                val distinctEdges = Arrays.copyOfRange(combinedEdges, 0, distinctCount)
                val alignedStart = startKeyFrame.b(distinctEdges)
                val alignedEnd = endKeyFrame.b(distinctEdges)
                keyframe = v9.a_2(alignedStart, alignedEnd)
            }
        }
        // Each keyframe is written back whether or not it was rebuilt, so the list keeps its size
        // and order.
        keyframes[i] = keyframe
    }

    // The aligned keyframes are wrapped with selector 1.
    return p9.a_2(keyframes, 1)
}

/**
 * Reads at scale 1.0f with s9.f_2.d and wraps the result with selector 2.
 */
@Throws(kk.x_2::class)
fun createDashedPathSegments(
    reader: t9.b_2, composition: h9.c_2
): p9.a_2 {
    return p9.a_2(
        s9.q_2.a(
            reader, composition, 1.0f, s9.f_2.d, false
        ),
        2
    )
}

/**
 * This is the only parser that passes true as the last flag, and it always scales by u9.i_2.c();
 * the result is wrapped with selector 3.
 */
@Throws(kk.x_2::class)
fun createSmoothPathSegments(
    reader: t9.c_2, composition: h9.c_2
): p9.a_2 {
    return p9.a_2(
        s9.q_2.a(
            reader, composition, u9.i_2.c(), s9.f_2.f, true
        ),
        3
    )
}
//endregion
