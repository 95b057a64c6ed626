/*
 * Bundles many small, unrelated actions behind one zero-argument function object. The constructor
 * captures an untyped argument and an integer selector, and invoke casts the argument to the type
 * its branch expects and returns that branch's result. The branches include building a SQLite open
 * helper, decoding a still image with EXIF-driven sampling, rotation and flipping, decoding a GIF
 * into a movie drawable, building ad objects per configured ad unit, input-method lookups and
 * formatting log strings. No state is shared between branches or between calls. A selector paired
 * with an argument of another type fails at the cast.
 */
package app.action

import ad.impl.AdSession2
import ads.state.AdEntityInfo
import ads.state.AdFormat
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.a1_2
import androidx.lifecycle.l1_2
import androidx.media3.datasource.DataSpec
import androidx.media3.ui.compose.ext.core.PlayStateSource
import androidx.room.e1_2
import androidx.room.s0_2
import app.ads.manager.BaseAdManager
import app.ads.nativead.NativeAdPlatform
import app.ads2.AdsProvider
import cache.CacheEntry
import cache.CacheKey
import cloud.StorageClient
import com.synerix.android.appcontext.AppContextHolder
import com.android.now.batch.fb.data.UserInfoDatabase_Impl
import com.synerix.android.downloader.downloading.DownloadingActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager
import dao.UserInfoDaoImpl
import decode.BitmapFactoryDecoder
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifInputStream
import decode.ExifOrientationPolicy
import decode.ExifUtils
import decode.GifDecoder
import decode.GifSource
import decode.ResourceMetadata
import dimension.Dimensions
import exif.ExifReader
import flow.StateSource
import foundation.ClickableNode
import foundation.EdgeEffectOverscroll
import foundation.OverscrollConfiguration
import foundation.OverscrollLocals
import foundation.OverscrollNode
import geometry.OffsetValue
import gif.MovieDrawable
import history.HistoryViewModel
import holder.DbRefHolder
import input.InputConnectionHost
import input.InputSessionFactory
import input.TextInputService
import layout.LayoutDefaults
import list.ListState
import locals.CompositionLocals
import media.MediaType
import model.NamedEntry
import okio.buffer
import remote.LazyServices
import remote.PushMessage
import repository.Repositories
import selection.InputMode
import selection.MagnifierNode
import service.ServiceConfig
import size.Scale
import size.Size
import snapshot.SnapshotStates
import sqlite.DatabaseHelper
import sqlite.HelperConfiguration
import store.PostStorage
import transform.PixelOpacity
import unit.SizeValue
import java.io.File
import java.util.concurrent.Callable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs one of several small actions on [__sequence], chosen by [sequence].
 */
class DispatchTask(
    val __sequence: Any?, val sequence: Int
) : () -> Any? {
    /**
     * The return type is Any? because branches yield unrelated types (a helper, a DecodeResult,
     * Unit, a String, a map or null), so each caller must know what its selector produces.
     */
    override fun invoke(): Any? {
        return when (sequence) {
            0 -> {
                // Only an attached node is passed on; a detached one yields LayoutDefaults.none
                // without the call.
                val node = __sequence as ActionNode
                if (node.isAttached) com.bumptech.glide.c_2.o0(node) else LayoutDefaults.none
            }
            1 -> {
                val configuration = __sequence as HelperConfiguration
                // A named database with useNoBackupDirectory set gets an absolute path under the
                // no-backup files directory; otherwise the name is passed through unchanged, so a
                // null name reaches the helper as null.
                val supportSQLiteOpenHelper: SQLiteOpenHelper = if (configuration.name != null && configuration.useNoBackupDirectory) {
                    DatabaseHelper(
                        configuration.context,
                        File(configuration.context.getNoBackupFilesDir(), configuration.name).getAbsolutePath(),
                        DbRefHolder(2), configuration.callback, configuration.allowDataLossOnRecovery
                    )
                } else {
                    DatabaseHelper(
                        configuration.context, configuration.name, DbRefHolder(2),
                        configuration.callback, configuration.allowDataLossOnRecovery
                    )
                }
                // The WAL setting is applied after construction on both paths, so the returned
                // helper always carries the configuration's choice.
                supportSQLiteOpenHelper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled)
                supportSQLiteOpenHelper
            }
            2 -> {
                val temp: ExifData
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // Reads one buffered stream several times: the bounds pass and the EXIF read both
                // go through peek(), which leaves the buffer unconsumed, so the final full decode
                // still starts at the first byte.
                val decoder = __sequence as BitmapFactoryDecoder
                val imageSource = decoder.source
                // This wrapper's exception field is checked after each of the three read steps
                // below and rethrown when set.
                val source2 = ExceptionCatchingSource(imageSource.source(), 0)
                val bufferedSource = source2.buffer()
                // Read only the bounds and mime type first
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                if (source2.exception as Exception? != null) {
                    throw source2.exception as Exception
                }
                options.inJustDecodeBounds = false
                // RESPECT_ALL always reads EXIF, RESPECT_PERFORMANCE reads it only when the bounds
                // pass reported a mime type listed in ExifUtils.supportedMimeTypes, and any other
                // policy skips it.
                val isSWSupported = if (decoder.exifOrientationPolicy === ExifOrientationPolicy.RESPECT_ALL) {
                    true
                } else if (decoder.exifOrientationPolicy === ExifOrientationPolicy.RESPECT_PERFORMANCE) {
                    val type = options.outMimeType
                    type != null && ExifUtils.supportedMimeTypes.contains(type)
                } else {
                    false
                }
                temp = if (isSWSupported) {
                    val caveat = ExifReader(ExifInputStream(bufferedSource.peek().inputStream(), 0))
                    val orientation = caveat.orientation()
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored variants, so they set the
                    // flip flag; the rotation angle is taken separately from rotationDegrees.
                    ExifData(orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5, caveat.rotationDegrees())
                } else {
                    ExifData.NONE
                }
                if (source2.exception as Exception? != null) {
                    throw source2.exception as Exception
                }
                options.inMutable = false
                val decodeOptions = decoder.options
                if (decodeOptions.colorSpace != null) {
                    options.inPreferredColorSpace = decodeOptions.colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config: Bitmap.Config? = decodeOptions.config
                // A flip or rotation later redraws the bitmap onto a software Canvas, which can't
                // draw a HARDWARE bitmap, so a null or HARDWARE config becomes ARGB_8888.
                if (temp.isFlipped || temp.rotationDegrees > 0) {
                    if (config == null || config == Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // RGB_565 replaces ARGB_8888 only for JPEG, which has no alpha channel; a PNG, for
                // example, keeps ARGB_8888.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that wide format unless
                // HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val temp1 = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource image at original size keeps sample size 1 and lets BitmapFactory
                // scale from the resource's density to the display density.
                if (temp1 is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = temp1.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    // Non-positive bounds mean the header couldn't be read, and the else branch
                    // then decodes with no sampling or scaling.
                    var srcWidth = options.outWidth
                    var srcHeight = options.outHeight
                    if (srcWidth > 0 && srcHeight > 0) {
                        // Width and height are swapped for 90 and 270 degree rotation so the
                        // target is compared against the orientation in which the image will be
                        // shown.
                        val updateRotation = temp.rotationDegrees == 90 || temp.rotationDegrees == 270
                        if (updateRotation) {
                            val updateSize = srcWidth
                            srcWidth = srcHeight
                            srcHeight = updateSize
                        }
                        val scaleType = decodeOptions.scale
                        val destWidth = if (size == Size.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scaleType)
                        val destHeight = if (size == Size.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scaleType)
                        // Sample sizes are powers of two no larger than the integer ratio: a
                        // 4000x3000 source into 1000x1000 gives highestOneBit(4)=4 and
                        // highestOneBit(3)=2; FILL takes 2 so both sides stay at least the target,
                        // FIT takes 4 so both fit inside it.
                        val widthSample = Integer.highestOneBit(srcWidth / destWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / destHeight)
                        var sampleSize = when (scaleType) {
                            Scale.FILL -> min(widthSample, heightSample)
                            Scale.FIT -> max(widthSample, heightSample)
                        }
                        // A source smaller than the target gives ratio 0, and highestOneBit(0) is
                        // 0, hence the clamp to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }

                        options.inSampleSize = sampleSize
                        // Continuing the example, FILL at sample 2 leaves 2000x1500 and
                        // max(1000/2000, 1000/1500) is about 0.667, a further downscale; FIT at
                        // sample 4 leaves 1000x750 and min(1.0, 1.333) is 1.0, so no extra
                        // scaling.
                        val scaledWidth = srcWidth / sampleSize.toDouble()
                        val scaledHeight = srcHeight / sampleSize.toDouble()
                        // Calculate the rest of the scale (after the downsampling already applied using inSampleSize).
                        var scale = when (scaleType) {
                            Scale.FILL -> max(destWidth / scaledWidth, destHeight / scaledHeight)
                            Scale.FIT -> min(destWidth / scaledWidth, destHeight / scaledHeight)
                        }
                        // With allowInexactSize any upscale is dropped and the smaller decoded
                        // bitmap is returned as is.
                        if (decodeOptions.allowInexactSize && scale > 1.0) {
                            scale = 1.0
                        }
                        options.inScaled = scale != 1.0
                        // BitmapFactory scales by inTargetDensity/inDensity, so fixing one side at
                        // Int.MAX_VALUE turns the ratio into the computed scale with the finest
                        // integer precision; for 0.667, inDensity is Int.MAX_VALUE and
                        // inTargetDensity about two thirds of it.
                        if (options.inScaled) {
                            if (scale > 1.0) { // Upscale
                                options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else { // Downscale
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // This is the only read that consumes the buffer, and use closes it afterwards
                // even when decoding throws.
                val decodedBitmap = bufferedSource.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                if (source2.exception as Exception? != null) {
                    throw source2.exception as Exception
                }
                // A null bitmap with no stored source exception means the bytes weren't in a
                // format BitmapFactory could read.
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Matching the bitmap density to the display density used by
                // BitmapDrawable(resources) keeps the drawable at the decoded pixel size.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi
                var resultBitmap: Bitmap = decodedBitmap
                if (temp.isFlipped || temp.rotationDegrees > 0) {
                    // Flip and rotation both pivot on the centre, then mapRect finds where the
                    // bounds landed and a translate moves them back to the origin; a 200x100
                    // bitmap rotated 90 degrees about (100,50) maps to left 50, top -50, so it
                    // shifts by (-50, 50) onto a 100x200 target.
                    val matrix = Matrix()
                    val pX = decodedBitmap.width / 2f
                    val pY = decodedBitmap.height / 2f
                    // 如果翻转，处理翻转动作
                    if (temp.isFlipped) {
                        matrix.postScale(-1f, 1f, pX, pY)
                    }
                    // 如果是依据exif转换的 角度信息，假如有参数转换生成，那么需要手动扶正
                    if (temp.rotationDegrees > 0) {
                        matrix.postRotate(temp.rotationDegrees.toFloat(), pX, pY)
                    }
                    // 处理完旋转和翻转的情况下针对translate平移动作，处理平移真均整理
                    val updatedRect =
                        RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(updatedRect)
                    if (updatedRect.left != 0f || updatedRect.top != 0f) {
                        matrix.postTranslate(-updatedRect.left, -updatedRect.top)
                    }
                    // 处理完遗留的 offset问题，检查旋转角度，update targetBitmap widthSize和heightSize
                    val rotatedBitmap = if (temp.rotationDegrees == 90 || temp.rotationDegrees == 270) Bitmap.createBitmap(
                        decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                    ) else Bitmap.createBitmap(
                        decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                    )

                    // The source bitmap is recycled right after the draw, so decodedBitmap must
                    // not be used past this point.
                    Canvas(rotatedBitmap).drawBitmap(decodedBitmap, matrix, DecodeUtils.paint)
                    decodedBitmap.recycle()
                    resultBitmap = rotatedBitmap
                }
                // The flag is true when the result was sampled or density-scaled, so its size may
                // differ from the source.
                DecodeResult(
                    BitmapDrawable(context.resources, resultBitmap),
                    options.inSampleSize > 1 || options.inScaled
                )
            }
            3 -> {
                val gifDecoder = __sequence as GifDecoder
                // The whole stream is read by Movie.decodeStream and closed by use; a null movie
                // or a non-positive dimension raises IllegalStateException through error.
                val source1 = GifSource(gifDecoder.source.source())
                val bufferedSource = source1.buffer()
                val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) error("Failed to decode GIF.")
                val decodeOptions = gifDecoder.options
                // An opaque movie may use RGB_565 when allowed; otherwise the requested config is
                // used, with HARDWARE replaced by ARGB_8888.
                val config = if (movie.isOpaque && decodeOptions.allowRgb565) Bitmap.Config.RGB_565 else decodeOptions.config.let {
                    if (it === Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else it
                }
                val drawable = MovieDrawable(movie, config, decodeOptions.scale)
                val parameters = decodeOptions.parameters
                parameters.value("coil#repeat_count")
                drawable.repeatCount = -1
                parameters.value("coil#animation_start_callback")
                parameters.value("coil#animation_end_callback")
                parameters.value("coil#animated_transformation")
                drawable.animatedTransformation = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.hasTransformation = false
                drawable.invalidateSelf()
                // The result is always reported as not sampled.
                DecodeResult(drawable, false)
            }
            4 -> {
                // Each call builds a new DAO over the given database instance.
                UserInfoDaoImpl(__sequence as UserInfoDatabase_Impl)
            }
            5 -> {
                a1_2.g(__sequence as l1_2)
            }
            6 -> {
                PlayStateSource.b(__sequence as PlayStateSource)
            }
            // Runs the runnable on the calling thread; the branch returns Unit.
            7 -> {
                (__sequence as Runnable).run()
            }
            // Returns whatever the callable produces, and any exception it throws propagates out
            // of invoke.
            8 -> {
                (__sequence as Callable<*>).call()
            }
            9 -> {
                val statementSource = __sequence as e1_2
                // The SQL text is fetched first, then compiled on the object held in b_4; the
                // compiled statement is the result.
                val sql = statementSource.b()
                (statementSource.b_4 as s0_2).compileStatement(sql)
            }
            10 -> {
                // Wraps the value that is current at call time.
                SnapshotStates.of((__sequence as StateSource<*>).current())
            }
            // The safe calls let a null throwable produce null for both cause and message instead
            // of throwing.
            11 -> {
                "reportParseResult: ${(__sequence as Throwable?)?.cause}" +
                        ", ${(__sequence as Throwable?)?.message}"
            }
            12 -> {
                val i: MediaType
                // A missing intent or extra falls back to MediaType.DEFAULT; a present name goes
                // through MediaType.fromName.
                val stringExtra = (__sequence as HistoryActivity).intent?.getStringExtra("init_media_type")
                if (stringExtra != null) {
                    i = MediaType.fromName(stringExtra)
                } else {
                    i = MediaType.DEFAULT
                }
                HistoryViewModel(i, Repositories.media(), false)
            }
            13 -> {
                val services = __sequence as LazyServices
                // When the storage value is null no client is built and the provider Lazy is never
                // resolved.
                val value = (services.storage as Lazy<*>).value as com.google.firebase.storage.b_2?
                if (value != null) {
                    StorageClient(value, (services.provider as Lazy<*>).value as ServiceConfig)
                } else {
                    null
                }
            }
            14 -> {
                EntitlementManager.e(__sequence as EntitlementManager)
            }
            // A node with no onClick still returns true.
            15 -> {
                (__sequence as ClickableNode).onClick?.invoke()
                true
            }
            16 -> {
                val node = __sequence as OverscrollNode
                // Both node fields are rewritten together on each call: a null configuration
                // clears the effect, otherwise a new EdgeEffectOverscroll is built from its
                // context, density, glow colour and padding.
                val configuration = CompositionLocals.currentValueOf(node, OverscrollLocals.configuration) as OverscrollConfiguration?
                node.configuration = configuration
                node.overscrollEffect = if (configuration != null) {
                    EdgeEffectOverscroll(
                        configuration.context, configuration.density,
                        configuration.glowColor, configuration.drawPadding
                    )
                } else {
                    null
                }
                Unit
            }
            // Returns the item count from the current layout info.
            17 -> {
                (__sequence as ListState).layoutInfo().totalItemsCount
            }
            18 -> {
                // Keeps only entries with a non-empty adUnitId and maps each by format to one ad
                // object stored under the entry's key; AppOpen, Reward and Interstitial all use
                // AdSession2 with 2, 1 and 0 respectively. Other formats get no entry, so the map
                // can hold fewer keys than adEntries.
                val provider: BaseAdManager = __sequence as AdsProvider
                val ads = HashMap<Any?, Any>()
                (provider.adEntries as Iterable<Map.Entry<*, *>>).filter {
                    (it.value as AdEntityInfo).adUnitId.isNotEmpty()
                }.forEach { entry ->
                    val info = entry.value as AdEntityInfo
                    info.format.run {
                        when (this) {
                            AdFormat.Native -> {
                                NativeAdPlatform(AppContextHolder.appContext, info, provider)
                            }
                            AdFormat.AppOpen -> {
                                AdSession2(AppContextHolder.appContext, info, provider, 2)
                            }
                            AdFormat.Reward -> {
                                AdSession2(AppContextHolder.appContext, info, provider, 1)
                            }
                            AdFormat.Interstitial -> {
                                AdSession2(AppContextHolder.appContext, info, provider, 0)
                            }
                            else -> null
                        }
                    }?.let { ads[entry.key] = it }
                }
                ads
            }
            // Calls the function with fixed arguments and discards its result.
            19 -> {
                (__sequence as (String, String) -> Any?).invoke("", "home_icon")
                Unit
            }
            20 -> {
                (__sequence as InputSessionFactory).create()
            }
            // The view is used only for its context, from which the system InputMethodManager is
            // fetched.
            21 -> {
                ((__sequence as TextInputService).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            22 -> {
                // false makes this a connection without full editor support.
                BaseInputConnection((__sequence as InputConnectionHost).view, false)
            }
            23 -> {
                // The folder sits under the app's external files directory; when
                // getExternalFilesDir returns null, File treats the child name alone as a relative
                // path.
                File((__sequence as PostStorage).context.getExternalFilesDir(null), "private_posts")
            }
            24 -> {
                val message = __sequence as PushMessage
                val bundle = message.bundle
                // The id is read under "google.message_id" first and under "message_id" only when
                // that is absent; when both are missing it logs as null.
                var messageId = bundle.getString("google.message_id")
                if (messageId == null) {
                    messageId = bundle.getString("message_id")
                }
                val from = message.bundle.getString("from")
                val data = message.data
                // Each notification field uses a safe call, so a message without a notification
                // logs null for all four.
                val body = message.notification()?.body as String?
                val channelId = message.notification()?.channelId as String?
                val eventTime = message.notification()?.eventTime as Long?
                val clickAction = message.notification()?.clickAction as String?
                "onMessageReceived: messageId: $messageId from: $from data: $data body: $body" +
                        " channelId: $channelId eventTime: $eventTime clickAction: $clickAction"
            }
            25 -> {
                val magnifier = __sequence as MagnifierNode
                // Only the combination of hidden and non-touch input skips the computation; a
                // visible magnifier or touch input always derives the offset from the text,
                // selection, layout and packed size states.
                if (!magnifier.visible && magnifier.selectionState.inputMode.value as InputMode != InputMode.Touch) {
                    // Packed sentinel offset
                    OffsetValue(9205357640488583168L)
                } else {
                    OffsetValue(
                        com.bumptech.glide.d_2.x(
                            magnifier.textState,
                            magnifier.selectionState,
                            magnifier.layoutState,
                            (magnifier.sizeState.value as SizeValue).packed
                        )
                    )
                }
            }
            // Finishes the activity; the branch returns Unit.
            26 -> {
                (__sequence as DownloadingActivity).finish()
            }
            // Includes the calling thread's name in the log text; a null spec prints as null.
            27 -> {
                "[${Thread.currentThread().name}]Build DataSpec: ${__sequence as DataSpec?}"
            }
            // The same value fills both placeholders.
            28 -> {
                "Take send signal(${(__sequence as Long?)}), will upload after ${(__sequence as Long?)} mills"
            }
            else -> {
                // Any selector outside 0 through 28 lands here and expects a NamedEntry whose name
                // is a String.
                CacheEntry(CacheKey((__sequence as NamedEntry).name as String))
            }
        }
    }
}
