/*
 * Kept out of the build (listed in build/excluded.txt): the library members that R8 merged into
 * app.image.AppUtils (Glide's media initializer, a clock, WorkManager's work-info mapping, a
 * lifecycle, Compose's platform font loader, DataStore's corruption handler, Okio paths, OkHttp's
 * public-suffix search), with the two app members nothing calls. Moved here unchanged.
 */
package app.image

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import androidx.datastore.core.CorruptionException
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import app.billing.BillingManager
import ad.revenue.AdRevenueRecord
import app.core3.AppState
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * type only affects j and i: 0 expects an AssetFileDescriptor, any other value a
 * ParcelFileDescriptor; a wrong source throws ClassCastException.
 */
class AppUtilsMerged(val type: Int) : ResultCallback, t.a_2<Any?, Any?>, o6.c_2, p3.r_2, p5.b_2<Any>,
    qk.f_2, qk.m, wv.s_2<Any>, tn.a_2 {

    /**
     * The unsynchronized read skips locking once an instance exists; the second read inside the
     * lock stops two threads from each creating one.
     */
    fun getBillingManager(): BillingManager {
        val current = BillingManager.instance
        if (current == null) {
            return synchronized(this) {
                BillingManager.instance ?: BillingManager().also { BillingManager.instance = it }
            }
        }
        return current
    }

    @Suppress("NewApi")
    override fun j(retriever: MediaMetadataRetriever, source: Any) {
        when(type) {
            0 -> {
                source as AssetFileDescriptor
                // Offset and length restrict reading to the asset's slice of a shared file
                // descriptor, not the whole file.
                retriever.setDataSource(source.fileDescriptor, source.startOffset, source.length)
            }
            else -> {
                source as ParcelFileDescriptor
                retriever.setDataSource(source.fileDescriptor)
            }
        }
    }

    @Throws(IOException::class)
    override fun i(extractor: MediaExtractor, source: Any) {
        when(type) {
            0 -> {
                source as AssetFileDescriptor
                // Same slice handling as j, for the extractor.
                extractor.setDataSource(source.fileDescriptor, source.startOffset, source.length)
            }
            else -> {
                source as ParcelFileDescriptor
                extractor.setDataSource(source.fileDescriptor)
            }
        }
    }

    override fun b(): Long {
        // Monotonic time since boot, unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime()
    }

    /**
     * Results are ignored; no state changes.
     */
    override fun a(code: Int, value: Serializable?) {

    }

    /** Maps the first work spec of the list to its info, or null for an empty list. */
    override fun apply(input: Any?): Any? {
        var periodicity: l7.f0_2? = null
        val list = input as List<*>?
        if (list != null && list.size > 0) {
            val workSpec = list[0] as u7.m
            val progressList = workSpec.q
            // An empty progress list falls back to k_2.b_4.
            val progress = if (!progressList.isEmpty()) progressList[0] as l7.k_2 else l7.k_2.b_4
            val uuid = UUID.fromString(workSpec.a)
            val tags = HashSet(workSpec.p)
            val interval = workSpec.e
            // A zero interval leaves periodicity null.
            if (interval != 0L) {
                periodicity = l7.f0_2(interval, workSpec.f)
            }
            val enqueued = l7.g0_2.ENQUEUED
            val attempts = workSpec.h
            val delay = workSpec.d
            val state = workSpec.b_4
            val nextRunTime: Long
            // Only enqueued specs get a computed next run time; any other state gets
            // Long.MAX_VALUE.
            if (state == enqueued) {
                // Inside this branch state is already enqueued, so any attempt count above zero
                // marks a retry.
                val retried = state == enqueued && attempts > 0
                val periodic = interval != 0L
                nextRunTime = st.q_2.n(
                    retried, attempts, workSpec.i, workSpec.j, workSpec.k, workSpec.l,
                    periodic, delay, workSpec.f, interval, workSpec.n
                )
            } else {
                nextRunTime = Long.MAX_VALUE
            }
            return l7.h0_2(
                uuid, workSpec.b_4, tags, workSpec.c, progress, attempts, workSpec.m,
                workSpec.g, delay, periodicity, nextRunTime, workSpec.o
            )
        }
        return null
    }

    override fun c(listener: qk.h_2) {

    }

    override fun d() {

    }

    override fun e(font: p3.n, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
        return createTypeface(font.f, weight, style)
    }

    override fun f(exception: CorruptionException): Any {
        // Rethrows, so corruption is never replaced by a default value.
        throw exception
    }

    override fun g(listener: qk.h_2) {
        listener.onStart()
    }

    override fun h(weight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    companion object {
        @JvmStatic
        fun readFloatSetting(): Float {
            // Throws ClassCastException if the lazy value is not a Number.
            return (AdRevenueRecord.lazyValue.value as Number).toFloat()
        }

        /** Checks the name of [path] against `.class`. */
        @JvmStatic
        fun isNotClassFile(path: ry.y_2): Boolean {
            return !path.b().endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
            return when {
                // Style 0, weight h and no name return Typeface.DEFAULT without creating a new
                // typeface.
                style == 0
                        && weight == androidx.compose.ui.text.font.FontWeight.Normal
                        && (name == null || name.isEmpty()) -> Typeface.DEFAULT

                else -> {
                    // style 1 alone means italic; weight.a is passed as the numeric weight.
                    Typeface.create(
                        (if (name == null)
                            Typeface.DEFAULT
                        else
                            Typeface.create(name, 0)),
                        weight.weight,
                        style == 1
                    )
                }
            }
        }

        @JvmStatic
        fun String.toPath(): ry.y_2 {
            val buffer = ry.g_2()
            buffer.i0(this)
            return sy.c_2.d(buffer, false)
        }

        @JvmStatic
        fun File.toFilePath(): ry.y_2 {
            val path = toString()
            return path.toPath()
        }

        @JvmStatic
        fun binarySearchDomain(
            publicSuffixListBytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // The array holds sorted entries, each ending in '\n'; the search narrows byte ranges,
            // not entry indices, and the labels from labelIndex on are compared as if joined by
            // dots.
            var lo = 0
            var hi = publicSuffixListBytes.size
            while (lo < hi) {
                // mid can land inside an entry, so it backs up to the byte after the previous
                // '\n', or to 0.
                var mid = (lo + hi) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of
                // the array.
                while (mid > -1 && publicSuffixListBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                // Now look for the ending '\n'.
                var end = 1
                while (publicSuffixListBytes[mid + end] != '\n'.code.toByte()) {
                    end++
                }
                // This equals end, the entry length without its newline: "co.uk\n" at mid gives 5.
                val publicSuffixLength = mid + end - mid

                var compareResult: Int
                var currentLabelIndex = labelIndex
                var currentLabelByteIndex = 0
                var publicSuffixByteIndex = 0

                var expectDot = false

                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        expectDot = false
                        byte0 = '.'.code
                    } else {
                        // Bytes are compared unsigned so the order matches the list's byte order.
                        byte0 = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val byte1 = publicSuffixListBytes[mid + publicSuffixByteIndex].toInt() and 0xff

                    compareResult = byte0 - byte1
                    if (compareResult != 0) {
                        break
                    }

                    publicSuffixByteIndex++
                    currentLabelByteIndex++

                    if (publicSuffixByteIndex == publicSuffixLength) {
                        break
                    }
                    if (labels[currentLabelIndex].size == currentLabelByteIndex) {
                        // We've reached the end of this label. Compare against the next one.
                        if (currentLabelIndex == labels.size - 1) {
                            break
                        } else {
                            currentLabelIndex++
                            currentLabelByteIndex = -1
                            expectDot = true
                        }
                    }
                }

                // Smaller labels search before this entry; larger ones resume after its newline.
                if (compareResult < 0) {
                    hi = mid - 1
                } else if (compareResult > 0) {
                    lo = mid + end + 1
                } else {
                    // We found a match, but are the lengths equal?
                    val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex

                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }

                    if (labelBytesLeft < publicSuffixBytesLeft) {
                        hi = mid - 1
                    } else if (labelBytesLeft > publicSuffixBytesLeft) {
                        lo = mid + end + 1
                    } else {
                        // Returns the matched entry, not the labels.
                        val result = String(publicSuffixListBytes, mid, publicSuffixLength, StandardCharsets.UTF_8)
                        return result
                    }
                }
            }
            return null
        }
    }
}
