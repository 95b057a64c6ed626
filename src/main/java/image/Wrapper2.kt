/*
 * Puts one untyped payload behind many interfaces, so a single class can hold a thread pool, read
 * a stream, write a Parcel, build loaders or convert a trace. The constructor fixes `kind` and
 * usually creates or stores `payload`. Methods then cast `payload` to the type they need, so a
 * method only works on an instance built with a matching payload. `kind` is read only when the
 * kind-only constructor picks a payload and when createLoader picks a loader. The stream-reading
 * methods share one InputStream payload, so each call consumes bytes the next call will not see.
 */
package image

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RemoteViews

import androidx.viewpager2.widget.ViewPager2

import accessibility.ByteReader
import accessibility.DecoderHolder
import accessibility.NodeInfo

import animation.AnimationStates
import animation.TransitionValue

import cache.LoaderCache

import caching.LayoutCache

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.k_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.TraceMetric
import com.brilano.sdk.core.common.thread.NamedThreadFactory2

import encode.BitmapSink
import encode.EncodeOptions
import encode.ExtrasHolder

import fetching.ImageLoader

import fonts.FontResolver

import gestures.ApproachResult
import gestures.DecayAnimations
import gestures.ProgressListener
import gestures.ValueReader

import graphics.BitmapSizes

import input.InputSession

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.storage3.UrlResolver

import app.animation2.LambdaDispatcher

import lazy.LazyMeasureResult
import app.download.ui2.MultiStateHolder

import loader.ActionSink

import app.cache3.BitmapValue
import memory.DecodeStateTwo
import app.cache3.ExtrasKey
import memory.ImageSource

import metrics.TraceCounter

import model.ByteSink
import model.DataLoader
import model.ImageTarget
import model.LoaderRegistry
import model.ResourceLoader
import model.ResourceLoader2
import model.TypeAdapterFactory
import model.TypeAdapterHolder
import model.TypeAdapterSource

import pager.PagerAccessibility

import parsing.SizeReader

import pin.pinterest.video.downloader.forpinterest.pinsaver.R

import pool.ArrayPoolHolder

import prefetch.DecodeState2

import session.TraceSession

import app.storage3.SnapshotHelper

import source.DefaultSourceMode
import source.DefaultSourcePolicy
import source.SourceHandle
import source.SourceOptions

import app.core2.ValueHolder

import text.TextStyleSpec

import app.ui.common.ViewUtilsBase

import unit.Direction
import density.SizeHolder
import unit.SizeUnit

class Wrapper2 : ImageSource, ImageTarget, TypeAdapterFactory, BitmapSink, ByteSink, ValueReader, ByteReader, ValueHolder, SizeReader, ActionSink, ExtrasHolder {
    val kind: Int
    /**
     * Null after the (kind, flag) constructor, so any method that casts it to a non-null type then
     * throws.
     */
    var payload: Any? = null

    companion object {
        @JvmStatic
        fun obtainSnapshot(coordinator: Wrapper2, index: Int): DecodeState2 {
            val multiStateHolder = coordinator.payload as MultiStateHolder
            val previousSnapshot = SnapshotHelper.currentSnapshot()
            val observer = previousSnapshot?.readSnapshot()
            val mutable = SnapshotHelper.reuseOrCreate(previousSnapshot)
            val value: LazyMeasureResult
            try {
                value = multiStateHolder.measureResultState.value as LazyMeasureResult
            }
            finally {
                SnapshotHelper.restoreSnapshot(previousSnapshot, mutable, observer)
            }
            val constraints = value.constraints
            val lookahead = multiStateHolder.lookahead
            val dispatcher = LambdaDispatcher(index, value)
            return multiStateHolder.prefetchState.schedule(index, constraints, dispatcher, lookahead)
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, isHierarchical : Boolean): Wrapper2 {
            return Wrapper2(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, isHierarchical, selectionMode), 1)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(fontResolver: FontResolver, textStyle: TextStyleSpec, direction: Direction) {
        this.kind = 26
        this.payload = LayoutCache(8)
    }

    /**
     * Picks the payload so later casts line up. Kind 25's 4-byte ByteBuffer holds exactly one Int
     * for updateDiskCacheKey, kind 8 feeds createLoader's kind 8 branch, and kind 16's LoaderCache
     * feeds its default branch. Kinds not listed get a DecoderHolder built around this instance.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.payload = when(kind) {
            3 -> LinkedHashSet<Any>()
            6 -> HashSet<Any>()
            8 -> TypeAdapterHolder(7)
            14 -> Region()
            16 -> LoaderCache(12)
            25 -> ByteBuffer.allocate(4)
            27 -> ViewUtilsBase.createAsyncHandler(Looper.getMainLooper())
            else -> DecoderHolder(this)
        }
    }

    constructor(payload: SourceHandle, options: SourceOptions) {
        this.kind = 19
        val defaultMode = DefaultSourceMode.DEFAULT
        val defaultPolicy = DefaultSourcePolicy.DEFAULT
        this.payload = payload
    }

    /**
     * Kind 0 gets an elastic pool with no core threads, no thread limit and a 60-second idle
     * timeout. The SynchronousQueue stores no tasks, so each submission reuses an idle thread or
     * starts a new one.
     */
    constructor(executorFactory: NamedThreadFactory2) {
        kind = 0
        payload = ThreadPoolExecutor(0,
            Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            executorFactory)
    }

    /**
     * Payload must be a WeakReference to RemoteViews, and once the reference is cleared the call
     * does nothing. A null or non-bitmap drawable passes a null bitmap to R.id.postCover.
     */
    fun setRemoteBitmap(drawable: Drawable?) {
        val views = (payload as WeakReference<RemoteViews?>).get() ?: return
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        views.setImageViewBitmap(R.id.postCover, bitmap)
    }

    override fun resolve(key: ExtrasKey): BitmapValue? {
        return null
    }

    override fun onTrimMemory(level: Int) {}

    /**
     * The payload must be the TransitionValue handed to animateDecay. The first value passed is
     * |offset| with the sign of velocity, for example offset -120 with velocity 800 gives 120, and
     * a zero velocity gives 0.
     */
    override suspend fun animateScroll(scope: InputSession, offset: Float, velocity: Float, onProgress: ProgressListener): ApproachResult {
        val animationState = AnimationStates.createState(28, 0.0f, velocity)
        val distance = Math.abs(offset)
        return DecayAnimations.animateDecay(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            payload as TransitionValue,
            onProgress) as ApproachResult
    }

    override fun updateDiskCacheKey(bytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        // A null value returns before anything is digested, so even `bytes` stays out of the key.
        val n: Int? = value as Int?
        if (n == null) {
            return
        }
        messageDigest.update(bytes)
        // Locking the shared buffer and rewinding it to 0 makes putInt overwrite all four bytes
        // without concurrent callers mixing their writes. In the default big-endian order, 300
        // adds 00 00 01 2C after `bytes`.
        synchronized(payload as ByteBuffer) {
            (payload as Buffer).position(0)
            messageDigest.update((payload as ByteBuffer).putInt(n).array())
        }
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian, so the first byte read is the high byte: 0x12 then 0x34 give 0x1234 (4660).
        // End of stream on either byte throws EndOfFileException.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun onResourceReady(drawable: Drawable) {
        setRemoteBitmap(drawable)
    }

    override fun onBitmapLoaded(key: ExtrasKey, bitmap: Bitmap, map: Map<*, *>) {
        val size = BitmapSizes.bitmapByteCount(bitmap)
        (payload as DecodeStateTwo).put(key, bitmap, map, size)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        setRemoteBitmap(drawable)
    }

    override fun buildUriLoadData(uri: Uri): DataFetcher<*> {
        return a_2(payload as ContentResolver, uri, 1)
    }

    /**
     * Copies `data`, which must be an InputStream, into `file` through an array of 65536 bytes
     * requested from the ArrayPoolHolder payload. It returns true only after the whole stream is
     * written and the writer closed. An IOException is logged at Log.DEBUG (3) when loggable and
     * yields false. The finally block hands the array back to the pool on every path, and the
     * input stream is not closed here.
     */
    override fun encodeToFile(data: Any?, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = payload as ArrayPoolHolder
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var writer: OutputStream? = null
        var success = false
        try {
            writer = FileOutputStream(file)
            var length = stream.read(buffer)
            while (length != -1) {
                writer.write(buffer, 0, length)
                length = stream.read(buffer)
            }
            writer.close()
            success = true
        } catch (e: IOException) {
            if(Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        }
        finally {
            if (writer != null) {
                try {
                    writer.close()
                }
                catch (ignored: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray): Int {
        var read = 0
        var count = length
        while(count > 0) {
            read = (payload as InputStream).read(buffer, length - count, count)
            if (read  != -1)
                count -= read
            else
                break
        }
        if (count == length && read == -1) {
            throw EndOfFileException()
        }
        return length - count
    }

    /**
     * The next index comes from the passed view, which must be a ViewPager2. It is applied to the
     * PagerAccessibility payload's pager behind that pager's check, and true is returned either
     * way.
     */
    override fun advancePage(view: View?): Boolean {
        val value = (view as ViewPager2).currentItem + 1
        val pager = (payload as PagerAccessibility).pager as ViewPager2
        if (pager.q)
            pager.b(value)
        return true
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val read = (payload as InputStream).read()
        if(read == -1)
            throw EndOfFileException()
        return read.toShort()
    }

    override fun buildAssetLoadData(manager: AssetManager, asset: String): DataFetcher<*> {
        return k_2(manager, asset, 0)
    }

    fun onCustomAction(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, iterator: Iterator<*>) {
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val name = entry.key
            val joiner = payload as UrlResolver
            builder.append(UrlResolver.encode(name))
            builder.append("=")
            builder.append(UrlResolver.encode(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val nextEntry = iterator.next() as Map.Entry<*, *>
                builder.append(UrlResolver.encode(nextEntry.key))
                builder.append("=")
                builder.append(UrlResolver.encode(nextEntry.value))
            }
        }
    }

    /**
     * The kind decides how payload is read: 7 as an AssetManager, 8 as a TypeAdapterHolder, and 9
     * as Resources plus the registry's Uri→InputStream loader. Kind 11 does not read it, and every
     * other kind reads it as a LoaderCache.
     */
    override fun createLoader(factory: LoaderRegistry): DataLoader {
        when (kind) {
            7 -> {
                return ResourceLoader2(0, payload as AssetManager, this)
            }
            8 -> {
                return ResourceLoader((payload as TypeAdapterHolder), 1)
            }
            9 -> {
                val uriLoader = factory.getLoader(Uri::class.java, InputStream::class.java)
                return ResourceLoader2(payload as Resources, uriLoader)
            }
            11 -> return TypeAdapterSource(this)
            else -> return ImageLoader(payload as LoaderCache)
        }
    }

    /**
     * Builds a TraceMetric from the Trace payload: timing, each counter's current count,
     * subtraces, custom attributes and the non-null sessions. Each subtrace is wrapped as kind 18
     * and converted by this same method, so nesting follows the subtrace tree.
     */
    fun buildTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        builder.setName((payload as Trace).d)
        builder.setClientStartTimeUs((payload as Trace).k.a)
        val trace = payload as Trace
        builder.setDurationUs(trace.k.c(trace.l))
        for (counter in (payload as Trace).e.values as Collection<TraceCounter>) {
            builder.putCounters(counter.name, counter.count.get())
        }
        val subtraces = (payload as Trace).h
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.addSubtraces(Wrapper2(subtrace, 18)
                    .buildTraceMetric())
            }
        }
        builder.putAllCustomAttributes((payload as Trace).attributes)
        val sessionOwner = payload as Trace
        // The list is copied while synchronized on the same list it iterates, with nulls dropped,
        // so the conversion below sees one unmodifiable snapshot.
        val list = synchronized(sessionOwner.g) {
            val sessions = ArrayList<TraceSession>()
            for (session in sessionOwner.g as List<TraceSession?>) {
                if (session != null) {
                    sessions.add(session)
                }
            }
            return@synchronized Collections.unmodifiableList(sessions)
        }
        val perfSessionArr = TraceSession.toPerfSessions(list)
        if(perfSessionArr != null) {
            builder.addAllPerfSessions(Arrays.asList(*perfSessionArr))
        }
        return builder.build() as TraceMetric
    }

    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        if (byteCount < 0L)
            return 0L
        var remaining = byteCount
        while(remaining > 0L) {
            val stream = payload as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            else if(stream.read() == -1) {
                break
            }
            remaining -= 1
        }
        return byteCount - remaining
    }

    fun getAdapterItem(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun writeByte2(w: Byte) {
        (payload as Parcel).writeByte(w)
    }

    fun writeFloat2(f: Float) {
        (payload as Parcel).writeFloat(f)
    }

    /**
     * Needs a Parcel payload. One type byte is always written, and the float follows unless the
     * value's type matches 0L, so such a value takes one byte and others take five.
     */
    fun writeCompactLong(value: Long) {
        val type = SizeHolder.typeOf(value)
        // 0 = unspecified, 1 = sp, 2 = em; any other type is written as unspecified
        val typeCode = if (SizeUnit.matches(type, 0L)) {
            0.toByte()
        }
        else if (SizeUnit.matches(type, 4294967296L)) {
            1.toByte()
        }
        else if (SizeUnit.matches(type, 8589934592L)) {
            2.toByte()
        }
        else {
            0.toByte()
        }
        writeByte2(typeCode)
        if (!SizeUnit.matches(SizeHolder.typeOf(value), 0L)) {
            writeFloat2(SizeHolder.valueOf(value))
        }
    }

    fun getFrame(focus: Int): NodeInfo? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }
}
