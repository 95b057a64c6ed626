/*
 * Bundles unrelated helpers behind one class. Instance methods serve interfaces it implements: a
 * Glide encoder that writes a GIF's source bytes to a cache file, a dispatcher that turns app
 * actions into activity launches, purchases, ads, saves, deletes and a form post, plus a few no-op
 * or constant callbacks. The companion holds stateless utilities: okhttp protocol name encoding,
 * Base64 and hex decoding into okio ByteStrings, emoji-aware text deletion for an input
 * connection, a subscription gate and a purchase-page launcher. The file-level suppression lets
 * this code reach library members that are internal to okio, such as BASE64, checkOffsetAndCount
 * and the ByteString utf8 field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import ad.revenue.ValueSupplier
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiSpan
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import debug.DebugListener
import okhttp3.Protocol
import okio.BASE64
import okio.Buffer
import okio.ByteString
import okio.checkOffsetAndCount
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.action.ActionCallback
import app.ads10.AdManager
import app.ads9.AdFeatureFlags
import app.analytics2.StartupTimes
import app.batch2.BatchSupport
import app.billing.BillingManager
import app.cachelookup.CacheLookupLambda
import app.content.ContentSource
import app.core3.AppHelper
import app.core3.CommonUtils
import app.download7.SortField
import app.experiment.ExperimentKey
import app.feedback2.DeviceInfoProvider
import app.glide.lifecycle.ItemCallback
import app.glide.lifecycle.ItemFilter
import app.launch.ActionLaunch
import app.level.LevelState
import logging.EventBus
import app.matching.LogSink
import app.matching.MatchIterator
import app.matching.PatternMatcher
import app.download.MediaType2
import app.result.ActionBatchDelete
import app.result.ActionBatchDownload
import app.result.ActionBatchSave
import app.result.ActionDownloading
import app.result.ActionHistory
import app.result.ActionRoute
import app.result.ActionSettings
import app.result.PlayerPage
import app.result.UserParseFailed
import app.result.WatchAdReward
import app.services.AppServices
import app.ui.helpers.UiHelper
import app.ui.helpers.VipManager
import app.util2.AppUtils
import app.view.UpdateOptions
import app.view.ViewHelper
import app.window.WindowShowGate
import com.synerix.android.downloader.downloading.DownloadingActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import dravavik.loadRewardCoroutine
import java.io.EOFException
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * Implements many callback interfaces at once, so one object can be handed to each consumer. Apart
 * from the Glide encoder, its instance members keep no state of their own.
 */
class AppHelpers : PatternMatcher, ResourceEncoder<GifDrawable>, DebugListener, ViewHelper, ItemCallback, ItemFilter, ContentSource, ActionRoute {
    /**
     * Throws NameNotFoundException when the package is not installed. Otherwise it returns the
     * signatures field of the package info, which may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageName: String, packageManager: PackageManager): Array<out Signature>? {
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Intentionally empty, so update notifications have no effect here.
     */
    override fun onUpdate(options: UpdateOptions?, useRecentTimeout: Boolean) {
    }

    fun isRichText(charSequence: CharSequence?): Boolean {
        return charSequence is Spannable
    }

    /**
     * The iterator receives this object, the sink and the text. It does no matching of its own
     * before returning.
     */
    override fun findMatches(context: LogSink, charSequence: CharSequence): Iterator<*> {
        return MatchIterator(this, context, charSequence, 1)
    }

    /**
     * SOURCE makes Glide cache the original encoded data rather than a transformed result, which
     * matches encode writing the raw GIF buffer.
     */
    override fun getEncodeStrategy(decoder: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Always false, so callers treat every update as not dismissable.
     */
    override fun isDismissable(options: UpdateOptions?): Boolean {
        return false
    }

    /**
     * Returns true when the file is written and false when writing throws IOException. A failure
     * is logged at warning level only when that tag is loggable.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val gifState = data.get()
        return try {
            // asReadOnlyBuffer gives the writer its own position, so the decoder's buffer is not
            // moved. Only IOException is caught.
            ByteBufferUtil.toFile(
                gifState.buffer.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Singleton actions are matched by equality and data-carrying actions by type. The first
     * matching branch runs, and any other action throws NoWhenBranchMatchedException.
     */
    override fun handleAction(context: Context, action: AppUtils, callback: ActionCallback) {
        when {
            action == ActionHistory -> {
                val pageId = HistoryActivity.pageId
                val intent = Intent(context, HistoryActivity::class.java)
                // The extra is set to null, so the history page receives the key with no media
                // type.
                intent.putExtra("init_media_type", null as String?)
                context.startActivity(intent)
            }

            action == ActionDownloading -> {
                val pageId = DownloadingActivity.pageId
                context.startActivity(Intent(context, DownloadingActivity::class.java))
            }

            action == ActionSettings -> {
                AppServices.windowControlManager.value.openApp(context)
            }

            action is PlayerPage -> {
                // The shared pending list is cleared and refilled with this page's items before
                // the player opens, so it holds only the current batch.
                val events = BatchSupport.pendingEvents
                events.clear()
                events.addAll(action.batchDataList)
                val pageId = MediaPlayerActivity.pageId
                val batchData = action.batchData
                val record = com.bumptech.glide.c_2.toPostDownloadResource(batchData)
                val sortType = SortField.DownloadTime
                MediaPlayerActivity.stable(
                    context,
                    record,
                    "",
                    if (batchData.isVideo()) MediaType2.VIDEO else MediaType2.IMAGE,
                    sortType,
                    false
                )
            }

            action == ActionBatchDownload -> {
                // A non-Activity context, or a null SKU, ends this branch without doing anything
                // or calling back.
                val activity = if (context is Activity) context else null
                if (activity != null) {
                    val sku = com.bumptech.glide.d_2.batchVipSku()
                    if (sku != null) {
                        val tag = VipManager.TAG
                        VipManager.startPurchase(
                            activity,
                            sku.productId,
                            "batch_download",
                            callback
                        )
                    }
                }
            }

            action is WatchAdReward -> {
                // Everything here requires a ComponentActivity, because the ad load and the reward
                // coroutine both use its lifecycleScope.
                val activity = if (context is ComponentActivity) context else null
                if (activity != null) {
                    val adManager = AdManager
                    AdManager.getAdUnitIds()
                    // A ready ad is shown right away. Otherwise the status flow is set to 1 and a
                    // load starts with a Long.MAX_VALUE timeout, tied to the activity's lifecycle.
                    if (adManager.isAdReady("", "DravaVik")) {
                        AdManager.getAdUnitIds()
                        adManager.showInterstitialAd(activity, "DravaVik")
                    } else {
                        EventBus.logger.log(ValueSupplier(16))
                        val adStatus = action.adStatus
                        val integer = 1
                        adStatus.value = integer
                        AdManager.getAdUnitIds()
                        AdManager.loadAdWithTimeout("", "DravaVik", Long.MAX_VALUE, activity.lifecycleScope, ActionLaunch(5, action, callback))
                    }
                    // This launch runs on both paths, whether the ad was shown or a load was
                    // started.
                    @Suppress("UNCHECKED_CAST")
                    activity.lifecycleScope.launch { loadRewardCoroutine(callback as kotlin.jvm.functions.Function1<Any?, Any?>) }
                }
            }

            action is ActionBatchSave -> {
                // One sync manager serves every item, and items are saved in list order.
                val downloadManager = AppServices.getSyncManager()
                val iterator = action.items.iterator()
                while (iterator.hasNext()) {
                    val record = com.bumptech.glide.c_2.toPostDownloadResource(iterator.next())
                    // Any missing first info, item or post throws here and stops the remaining
                    // items.
                    val info = record.firstInfo!!
                    val firstItem = record.firstItem!!
                    val variant = firstItem.post!!
                    downloadManager.updateVariant(info, true, variant)
                }
            }

            action is ActionBatchDelete -> {
                val iterator = action.items.iterator()
                while (iterator.hasNext()) {
                    val record = com.bumptech.glide.c_2.toPostDownloadResource(iterator.next())
                    // The sync manager is fetched again for each item, and each record's entities
                    // are deleted with the flag set.
                    AppServices.getSyncManager().deleteEntities(record.entities, true)
                }
            }

            action is UserParseFailed -> {
                // The toast appears before the network post starts. It does not wait for the form
                // submission to succeed.
                AppHelper.showToast(R.string.submission_success)
                val entryLink = action.userLink
                val map = mapOf("entry.1632512719" to entryLink)
                val formBody = DeviceInfoProvider(map, 1)
                // The user link is sent as one form field through a coroutine on
                // CommonUtils.dispatcher, so this call returns immediately.
                CommonUtils.dispatcher.launch(
                    block = CacheLookupLambda(
                        formBody,
                        "https://docs.google.com/forms/u/0/d/e/FORM_ID_PLACEHOLDER/formResponse",
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        @JvmField
        var instance: AppHelpers? = null

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Drops HTTP_1_0 by identity and keeps the given order, using each protocol's
            // toString. For example, [HTTP_1_0, HTTP_2] gives ["h2"].
            return ArrayList(protocols.filter { it !== Protocol.HTTP_1_0 }.map { t -> t.toString() })
        }

        /** Returns 1 when the subscription page may open at launch, otherwise a negative reason code. */
        @JvmStatic
        fun checkSubscriptionStatus(): Int {
            // Checks run in a fixed order and the first match decides the result: -1 VIP, -2 bad
            // level or lower, -3 gate refuses, -4 isAllowedRegion true, -5 project rule on the
            // first startup day.
            val tag = VipManager.TAG
            if (BillingManager.defaultFilter.isVip()) {
                return -1
            } else if (LevelState.isBadOrLower()) {
                return -2
            } else {
                val userId = WindowShowGate.currentUserId
                if (!WindowShowGate.shouldShow(ExperimentKey.SUBSCRIPTION_LAUNCH)) {
                    return -3
                } else if (AdFeatureFlags.isAllowedRegion()) {
                    return -4
                } else if ((AppServices.getSettingsManager().buildConfig.projectName == "fbd2" && StartupTimes.isFirstStartupDay() && !(AdFeatureFlags.configListG.value as List<String>).contains(
                        AppHelper.getCountryCode()
                    )) || (AppServices.getSettingsManager().buildConfig.projectName == "xd" && StartupTimes.isFirstStartupDay() && !(AdFeatureFlags.configListM.value as List<String>).contains(
                        AppHelper.getCountryCode()
                    ))
                ) {
                    return -5
                } else {
                    return 1
                }
            }
        }

        /** Writes each protocol name prefixed by its length. */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // writeByte keeps the low 8 bits of the length. For example, [HTTP_1_1, HTTP_2] yields
            // 8 "http/1.1" 2 "h2", 12 bytes in all.
            val byteString = Buffer()
            protocolNames(protocols).forEach { s: String ->
                byteString.writeByte(s.length)
                byteString.writeUtf8(s)
            }
            return byteString.readByteArray(byteString.size)
        }

        /** Decodes standard or URL-safe Base64; returns null on invalid input. */
        @JvmStatic
        fun decodeBase64(base64: String): ByteString? {
            // The lookup below maps characters itself, accepting both '+'/'-' for 62 and '/'/'_'
            // for 63.
            val alphabet = BASE64
            // Trailing padding and whitespace carry no data.
            var limit = base64.length
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Each character holds 6 bits, so this estimate can be too large when the text
            // contains inner whitespace. The array is trimmed at the end.
            val capacity = (limit * 6L / 8L).toInt()
            var outBytes = ByteArray(capacity)
            var inCharCount = 0
            var word = 0
            var outCount = 0
            var index = 0
            while (index < limit) {
                val c = base64[index].code
                val bits: Int
                // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 (97-71=26), and '0'..'9' to 52..61
                // (48+4=52).
                if (c in 65..90) {
                    bits = c - 65
                } else if (c in 97..122) {
                    bits = c - 71
                } else if (c in 48..57) {
                    bits = c + 4
                } else if (c == 43 || c == 45) {
                    bits = 62
                } else if (c == 47 || c == 95) {
                    bits = 63
                } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                    index++
                    continue
                } else {
                    // Any other character, including an '=' before the last data character, makes
                    // the whole input invalid.
                    return null
                }
                // word is never reset. Only its low 24 bits matter, because each toByte keeps just
                // the low 8 bits of its shifted value.
                word = bits or (word shl 6)
                inCharCount++
                if (inCharCount % 4 == 0) {
                    outBytes[outCount] = (word shr 16).toByte()
                    outBytes[outCount + 1] = (word shr 8).toByte()
                    outBytes[outCount + 2] = word.toByte()
                    outCount += 3
                }
                index++
            }
            // A single leftover character holds only 6 bits, which is not enough for a byte, so it
            // is rejected. Two leftovers give one byte and three give two.
            when (inCharCount % 4) {
                1 -> return null
                2 -> {
                    outBytes[outCount] = (word shl 12 shr 16).toByte()
                    outCount++
                }
                3 -> {
                    // Example: "TWE=" trims to three characters with values 19, 22 and 4. Shifting
                    // in a zero group gives the bytes 0x4D and 0x61, which is "Ma", and outCount 2
                    // equals capacity.
                    val shifted = word shl 6
                    outBytes[outCount] = (shifted shr 16).toByte()
                    outBytes[outCount + 1] = (shifted shr 8).toByte()
                    outCount += 2
                }
            }
            // Copies only when whitespace or the remainder made the estimate too large.
            if (outCount != capacity) {
                outBytes = outBytes.copyOf(outCount)
            }
            return ByteString(outBytes)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            var hex = hex
            // An odd length throws IllegalArgumentException before any byte is produced.
            require(hex.length % 2 == 0) { "Unexpected hex string: ${hex}" }
            val bytes = ByteArray(hex.length / 2)
            for (i in bytes.indices) {
                val c1 = hex[i * 2]
                // The first character of each pair is the high nibble. For example, "1f" gives (1
                // shl 4) + 15 = 31.
                val plus = (Character.digit(c1, 16) shl 4) + Character.digit(hex.get(i * 2 + 1), 16)
                bytes[i] = plus.toByte()
            }
            return ByteString(bytes)
        }

        /** Returns a [ByteString] containing the UTF-8 bytes of [s].  */
        @JvmStatic
        fun toByteString(s: String): ByteString {
            // The ByteString holds the UTF-8 bytes of s.
            var byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Presets the ByteString's internal utf8 field with s, so reading it back as text
            // returns s without decoding the bytes again.
            byteString.utf8 = s
            return byteString
        }

        /** Deletes around the cursor, widening the range to cover any [EmojiSpan] it touches. */
        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection,
            editableText: Editable?,
            leftLength: Int,
            rightLength: Int,
            updateComposing: Boolean
        ): Boolean {
            // Returns false, with nothing deleted, for null text, a negative length, or a
            // selection that is missing or not a collapsed caret.
            if (editableText == null) return false
            if (leftLength >= 0 && rightLength >= 0) {
                var text = editableText
                val selectionStart = Selection.getSelectionStart(text)
                val selectionEnd = Selection.getSelectionEnd(text)
                if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false
                var start = selectionStart
                var end = selectionEnd
                // With updateComposing, lengths count code points and a broken surrogate pair
                // aborts. Without it, lengths count chars and are clamped to the text.
                if (updateComposing) {
                    start = scanBackward(text, selectionStart, max(leftLength, 0))
                    val length = text.length
                    end = scanForward(text, selectionEnd, max(rightLength, 0), length)
                    if (start == -1 || end == -1) return false
                } else {
                    start = max(selectionStart - leftLength, 0)
                    end = min(selectionEnd + rightLength, text.length)
                }
                // With no EmojiSpan in range, nothing is deleted and false is returned. Otherwise
                // the range grows to the union of every touched span. For example, a caret at 5
                // with leftLength 1 and a marker over 2..5 deletes 2..5.
                val spans = text.getSpans(start, end, EmojiSpan::class.java)
                if (spans == null || spans.isEmpty()) return false
                for (element in spans) {
                    val spanStart = text.getSpanStart(element)
                    val spanEnd = text.getSpanEnd(element)
                    val coerceAtMost = min(spanStart, start)
                    val coerceAtLeast = max(spanEnd, end)
                    start = coerceAtMost
                    end = coerceAtLeast
                }
                // Span bounds can lie outside the requested range, so the union is clamped to the
                // text before deleting.
                val coerceAtLeast2 = max(start, 0)
                val coerceAtMost2 = min(end, text.length)
                // The delete runs between begin and end batch edit, so the editor receives it as
                // one edit.
                inputConnection.beginBatchEdit()
                text.delete(coerceAtLeast2, coerceAtMost2)
                inputConnection.endBatchEdit()
                return true
            }
            return false
        }

        /** Moves back by [beforeLength] code points; -1 on bad input or a broken surrogate pair. */
        private fun scanBackward(text: CharSequence, start: Int, beforeLength: Int): Int {
            var start = start
            var beforeLength = beforeLength
            // Returns -1 when start lies outside 0..length or the count is negative. Zero returns
            // start unchanged.
            if (start < 0 || text.length < start || beforeLength < 0) return -1
            var lengthCounted = 0
            while (true) {
                if (beforeLength == 0) return start
                start--
                if (start < 0) {
                    // Running out of text returns 0, so fewer code points than asked is allowed.
                    // It returns -1 only when a low surrogate was left without its high half.
                    return if (lengthCounted != 0) -1 else 0
                }
                val c = text[start]
                // A pending low surrogate must be preceded by a high one, and the pair counts as
                // one. For example, "a" plus an emoji pair with start 3 and count 1 returns 1.
                if (lengthCounted != 0) {
                    if (!Character.isHighSurrogate(c)) return -1
                    beforeLength--
                    lengthCounted = 0
                } else if (!Character.isSurrogate(c)) {
                    beforeLength--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate met with nothing pending has no low half after it, which
                    // counts as a broken pair.
                    return -1
                } else {
                    lengthCounted = 1
                }
            }
        }

        /** Moves forward by [afterLength] code points; -1 on bad input or a broken surrogate pair. */
        private fun scanForward(text: CharSequence, start: Int, afterLength: Int, textLength: Int): Int {
            var start = start
            var afterLength = afterLength
            // Bounds are checked against textLength, which the caller passes as the text length.
            if (start < 0 || textLength < start || afterLength < 0) return -1
            var lengthCounted = 0
            while (true) {
                if (afterLength == 0) return start
                if (start >= textLength) {
                    // Reaching the end returns textLength, unless a high surrogate is still
                    // waiting for its low half, which returns -1.
                    return if (lengthCounted != 0) -1 else textLength
                }
                val c = text[start]
                // After a high surrogate the next char must be a low one. The two chars then count
                // as one code point.
                if (lengthCounted != 0) {
                    if (!Character.isLowSurrogate(c)) return -1
                    afterLength--
                    start++
                    lengthCounted = 0
                } else if (!Character.isSurrogate(c)) {
                    afterLength--
                    start++
                } else if (Character.isLowSurrogate(c)) {
                    // A low surrogate with no high surrogate before it returns -1.
                    return -1
                } else {
                    start++
                    lengthCounted = 1
                }
            }
        }

        @JvmStatic
        fun isDalvikVm(): Boolean = "Dalvik" == java.lang.System.getProperty("java.vm.name")

        @JvmStatic
        fun wrapBytes(data: ByteArray): ByteString {
            val byteString = ByteString.EMPTY
            val byteCount = data.size
            // The range covers the whole array, so this check passes for any input.
            checkOffsetAndCount(data.size.toLong(), 0, byteCount.toLong())
            // The result holds a copy, so later changes to data do not affect it.
            val copyOfRange = data.copyOfRange(0, byteCount)
            val actByteString = ByteString(copyOfRange)
            return actByteString
        }

        //  jumps to purchase page

        @JvmStatic
        @JvmOverloads
        fun startPurchaseActivity(activity: Context?, from: String, bundle: Bundle?, uri: Uri? = null) {
            // A null context makes this a no-op.
            if (activity == null) return
            val intent = Intent(activity, PurchaseActivity::class.java)
            // A bundle passed in by the caller gets key_page_from written into it. A new bundle is
            // used only when none is given.
            val purchaseBundle = bundle ?: Bundle()
            purchaseBundle.putString("key_page_from", from)
            intent.putExtras(purchaseBundle)

            // JvmOverloads gives Java callers a version without uri. When uri is null, the intent
            // carries no data URI.
            if (uri != null) {
                intent.data = uri
            }
            activity.startActivity(intent)
        }
    }
}
