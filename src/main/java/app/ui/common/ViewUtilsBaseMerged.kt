package app.ui.common

import ads.error.AdErrorInfo
import adinfo.AdThirdInfo
import adinfo.AdValueInfo
import ads.state.AdNetwork
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.EventTracker
import app.AppKit
import app.GradientButton
import billing.skuPeriodText
import billing.skuPlanName
import carousel.BenefitItem
import coil3.compose.AsyncImage
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.brilano.sdk.core.api.ATAdInfo
import com.brilano.sdk.core.api.AdError
import common.MainHandler
import common.SpUtils
import compat.Throwables
import config.AppConfig
import app.callback.CommonDialogInfo
import entry.ClassSerializer
import entry.DescriptorSource
import image.AppImageLoader
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import media.MediaType
import model.ClassDescriptorLike
import model.DescriptorInfo
import model.PinInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.common.a_2
import app.ui.common.d0_2
import app.ui.common.e0_2
import app.ui.common.g0_2
import app.ui.common.i0_2
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import plan.PlanOption
import result.BindingResult
import scale.ScaleType
import sdk.AndroidVersion
import style.LocalSheetColors
import subscription.MessageDialog
import subscription.subscriptionMessage
import subscription.subscriptionTitleRes
import support.BindingConfig
import support.BindingContext
import support.BindingFactory
import support.BindingRequest
import support.annotatedStringResource
import text.AutoSizeRange
import theme.LocalAppColors
import app.billing3.noRippleClickable
import view.DownloaderView
import viewmodel.SubscriptionViewModel
import vip.PlanItem
import vip.PlanSummary
import vip.vipBenefitItems
import widget.AutoSizeText
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier as ReflectModifier
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class ViewUtilsBase(@JvmField val kind: Int) : DownloaderView {
    companion object {
        @JvmField
        var useAlphaApi = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var cachedTimestamp: Long = 0L

        /**
         * Maps a Kotlin type to a Java reflection Type. With forceWrapper a primitive classifier
         * becomes its boxed class (Int gives java.lang.Integer rather than int).
         */
        @JvmStatic
        fun toJavaType(type: KType, forceWrapper: Boolean): Type {
            val classifier = type.classifier
            // A type parameter has no KClass, so it is handled before the KClass check below,
            // which would otherwise reject it.
            if (classifier is KTypeParameter) {
                return e0_2(classifier)
            }
            if (classifier !is KClass<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }
            val javaClass: Class<*> = if (forceWrapper) classifier.javaObjectType else classifier.java
            val arguments = type.arguments
            if (arguments.isEmpty()) {
                return javaClass
            }
            // Non-array generic classes become parameterized types; only arrays go through the
            // element-variance logic below.
            if (!javaClass.isArray) {
                return toParameterizedType(javaClass, arguments)
            }
            // An array of primitives such as IntArray carries no generic element type, so its raw
            // class is already complete.
            if (javaClass.componentType.isPrimitive) {
                return javaClass
            }
            val argument = arguments.singleOrNull()
                ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
            return when (argument.variance) {
                // A star projection (null variance) or an in-projected element gives no usable
                // element type, so the raw array class is returned.
                null, KVariance.IN -> javaClass
                KVariance.INVARIANT, KVariance.OUT -> {
                    // The element is converted without forcing wrappers; if it comes back as a
                    // plain Class, the raw array class already describes it exactly.
                    val elementType = toJavaType(argument.type!!, false)
                    if (elementType is Class<*>) javaClass else a_2(elementType)
                }
            }
        }

        /**
         * Returns the factor that scales an actualW x actualH image into a viewW x viewH view.
         * FILL takes the larger ratio, so the view is fully covered and the image may overflow;
         * FIT takes the smaller, so the whole image fits. For a 200x100 image in a 400x400 view,
         * scaleX is 2 and scaleY is 4, so FILL gives 4 and FIT gives 2. A zero actual size gives
         * Infinity or NaN from double division, not an exception.
         */
        @JvmStatic
        fun computeScale(actualW: Int, actualH: Int, viewW: Int, viewH: Int, scaleType: ScaleType): Double {
            val scaleX = viewW.toDouble() / actualW
            val scaleY = viewH.toDouble() / actualH
            return when (scaleType) {
                ScaleType.FILL -> Math.max(scaleX, scaleY)
                ScaleType.FIT -> Math.min(scaleX, scaleY)
            }
        }

        /**
         * A top-level class gets no owner type. A static nested class gets its raw declaring class
         * as owner. An inner class gets a recursively parameterized owner.
         */
        @JvmStatic
        fun toParameterizedType(kcls: Class<*>, typeArgs: List<KTypeProjection>): d0_2 {
            val ownerKeyClass = kcls.declaringClass
            if (ownerKeyClass == null) {
                val transformedArgs = typeArgs.map { toJavaTypeArgument(it) }
                return d0_2(kcls, null, transformedArgs)
            }

            val isStat = ReflectModifier.isStatic(kcls.modifiers)
            if (isStat) {
                val transformedArgs = typeArgs.map { toJavaTypeArgument(it) }
                return d0_2(kcls, ownerKeyClass, transformedArgs)
            }

            // Inner classes take the leading arguments; the rest belong to the outer class.
            val typeParamsLength = kcls.typeParameters.size
            val ownerArgs = typeArgs.subList(typeParamsLength, typeArgs.size)
            // For Outer<A>.Inner<B> the projections arrive as [B, A]. Inner declares one
            // parameter, so B stays with Inner and [A] goes to Outer.
            val ownerObj = toParameterizedType(ownerKeyClass, ownerArgs)
            val parameterArgs = typeArgs.subList(0, typeParamsLength)
            val transformedParams = parameterArgs.map { toJavaTypeArgument(it) }
            return d0_2(kcls, ownerObj, transformedParams)
        }

        @JvmStatic
        fun absoluteScrollOffset(state: q0.e0_2): Long {
            // k() is widened to Long before the multiply, so the product cannot overflow Int.
            val pageOffset = state.k().toLong() * state.o()
            return ju.a_2.q0((state.d.d as androidx.compose.runtime.MutableFloatState).floatValue * state.o()) + pageOffset
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        /**
         * Returns f when it is non-null, otherwise l. Throws NullPointerException only when both
         * are null.
         */
        @JvmStatic
        fun <T> firstNonNull(f: T?, l: T?): T {
            return f ?: l ?: throw NullPointerException("Both parameters are null")
        }

        /**
         * Byte size of a bitmap. A recycled bitmap is rejected because its pixel data is gone.
         */
        @JvmStatic
        fun bitmapByteCount(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
            }
            return try {
                bitmap.allocationByteCount
            } catch (caught: Exception) {
                // Fallback bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, RGBA_F16 is
                // 8, and any other or null config is 4. A 100x50 ARGB_8888 bitmap gives 100 * 50 *
                // 4 = 20000.
                var factor = 4
                if (bitmap.config == Bitmap.Config.ALPHA_8) {
                    factor = 1
                } else if (bitmap.config == Bitmap.Config.RGB_565 || bitmap.config == Bitmap.Config.ARGB_4444) {
                    factor = 2
                } else if (bitmap.config == Bitmap.Config.RGBA_F16) {
                    factor = 8
                }
                bitmap.width * bitmap.height * factor
            }
        }

        @JvmStatic
        fun toAdInfoModel(info: ATAdInfo?): AdThirdInfo {
            // With a null info each field becomes the text "null", because toString on a null
            // receiver returns "null".
            return AdThirdInfo(info?.ecpm.toString(), info?.segmentId.toString(), info?.abTestId.toString(), info?.country.toString())
        }

        @JvmStatic
        fun toRevenueInfo(info: ATAdInfo?): AdValueInfo {
            var currencyCode = ""
            var valueMicros = 0.0
            var precisionStr = ""
            // AdMob reports its paid event values in the extra info map.
            if (info != null && info.networkFirmId == 2 && info.extInfoMap != null) {
                // The currency comes from the extra map only when it holds a String there.
                // Otherwise the SDK's own currency field is used, and the code stays empty if both
                // are missing.
                if (info.extInfoMap?.get("currency_code") is String) {
                    currencyCode = info.extInfoMap?.get("currency_code") as String
                } else if (info.currency != null) {
                    currencyCode = info.currency ?: ""
                }
                // Only a positive Long counts. An Int or any other boxed value falls back to
                // publisherRevenue.
                val extMicros = info.extInfoMap?.get("value_micros") as? Long
                if (extMicros != null && extMicros > 0L) {
                    // Micros are converted to whole units: 1_500_000 becomes 1.5.
                    valueMicros = extMicros / 1e6
                } else if (info.publisherRevenue != null) {
                    valueMicros = info.publisherRevenue
                }
                // precision_type is used only when stored as an Int and is passed on as its
                // decimal string.
                precisionStr = when {
                    info.extInfoMap?.get("precision_type") is Int -> info.extInfoMap?.get("precision_type").toString()
                    info.ecpmPrecision != null -> info.ecpmPrecision!!
                    else -> ""
                }
                return AdValueInfo(currencyCode, valueMicros, precisionStr)
            }

            // Every other network, and a null info, uses the SDK fields directly, with "" and 0.0
            // for missing values.
            currencyCode = info?.currency ?: ""
            valueMicros = info?.publisherRevenue ?: 0.0
            precisionStr = info?.ecpmPrecision ?: ""
            return AdValueInfo(currencyCode, valueMicros, precisionStr)
        }

        @JvmStatic
        fun toAdErrorInfo(error: AdError?): AdErrorInfo {
            // -999 marks a missing error or a missing code. The description falls back to
            // "Unknown".
            val code = if (error == null || error.code == null) {
                -999
            } else {
                error.code.toInt()
            }
            val descriptor = error?.desc ?: "Unknown"
            return AdErrorInfo(code, descriptor)
        }

        /**
         * Maps the SDK network firm id to AdNetwork. A null info or an id not listed here gives
         * AdNetwork.Unknown.
         */
        @JvmStatic
        fun toNetworkType(info: ATAdInfo?): AdNetwork {
            if (info != null) {
                val networkType = when (info.networkFirmId) {
                    2 -> AdNetwork.Admob
                    5 -> AdNetwork.Applovin
                    13 -> AdNetwork.Vungle
                    9 -> AdNetwork.Chartboost
                    11 -> AdNetwork.Ironsource
                    12 -> AdNetwork.Unity
                    66 -> AdNetwork.TopOn
                    101284 -> AdNetwork.Max
                    50 -> AdNetwork.Pangle
                    83 -> AdNetwork.TaurusX
                    81 -> AdNetwork.Xiaomi
                    3 -> AdNetwork.Inmobi
                    65 -> AdNetwork.Bidmachine
                    6 -> AdNetwork.Mintegral
                    37 -> AdNetwork.Fyber
                    59 -> AdNetwork.Bigo
                    else -> null
                }
                if (networkType != null) {
                    return networkType
                }
            }
            return AdNetwork.Unknown
        }

        /**
         * Recurses through xx.k1_2 descriptors via their a. Returns null for any descriptor that
         * is neither xx.k1_2 nor vx.b_2.
         */
        @JvmStatic
        fun capturedKClass(descriptor: SerialDescriptor): KClass<*>? {
            return when (descriptor) {
                is vx.b_2 -> descriptor.b
                is xx.k1_2 -> capturedKClass(descriptor.a)
                else -> null
            }
        }

        /**
         * Java type arguments cannot be primitive, so every argument is converted with
         * forceWrapper set: List<Int> maps to List<Integer>.
         */
        @JvmStatic
        fun toJavaTypeArgument(arg: KTypeProjection): Type {
            // A star projection has neither variance nor type and maps to the shared i0_2.c.
            val variance = arg.variance ?: return i0_2.c
            val innerType = arg.type!!
            return when (variance) {
                KVariance.IN -> i0_2(null, toJavaType(innerType, true))
                KVariance.INVARIANT -> toJavaType(innerType, true)
                KVariance.OUT -> i0_2(toJavaType(innerType, true), null)
            }
        }

        /**
         * Asks each parser in order and returns the first orientation other than -1. A null
         * stream, or no parser knowing the orientation, gives -1.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(parsers: ArrayList<ImageHeaderParser>, stream: InputStream?, callbacks: ArrayPool): Int {
            var wrapped = stream ?: return -1
            // mark and reset are required so every parser can start from the first byte. Streams
            // without mark support are wrapped so that reset works.
            if (!wrapped.markSupported()) {
                wrapped = RecyclableBufferedInputStream(wrapped, callbacks)
            }
            // Parsers may read up to 5 MiB (5 * 1024 * 1024 bytes) past the mark before reset
            // stops being valid.
            wrapped.mark(5 * 1024 * 1024)
            val count = parsers.size
            for (i in 0 until count) {
                val parser = parsers[i]
                try {
                    val orientation = parser.getOrientation(wrapped, callbacks)
                    if (orientation != -1) return orientation
                } finally {
                    // The stream is reset in finally, so the next parser starts at the mark even
                    // when this one throws.
                    wrapped.reset()
                }
            }
            return -1
        }

        @JvmStatic
        fun getDescriptor(cls: DescriptorSource): DescriptorInfo? {
            return toDescriptor(cls)?.info
        }

        /**
         * A ClassSerializer yields its descriptor, a ClassDescriptorLike yields itself, and
         * anything else gives null.
         */
        @JvmStatic
        fun toDescriptor(cls: DescriptorSource): ClassDescriptorLike? {
            return if (cls is ClassSerializer) {
                cls.descriptor
            } else if (cls is ClassDescriptorLike) {
                cls
            } else {
                null
            }
        }

        /**
         * Same dispatch as toDescriptor, but a ClassSerializer yields all of its items, and
         * anything else gives an empty list.
         */
        @JvmStatic
        fun descriptorsOf(cls: DescriptorSource): List<ClassDescriptorLike> {
            return if (cls is ClassSerializer) {
                cls.items
            } else if (cls is ClassDescriptorLike) {
                listOf(cls)
            } else {
                emptyList()
            }
        }

        /**
         * Returns the process-wide SpUtils for one preferences file, creating it at most once per
         * name.
         */
        @JvmStatic
        fun getSpUtilsInstance(): SpUtils {
            var name = "Utils"
            // A blank name falls back to the default preferences name.
            var index = 0
            while (true) {
                if (index >= 5) {
                    name = "spUtils"
                    break
                }
                // The loop scans the literal "Utils" rather than name. Its first character is not
                // whitespace, so the loop always stops at index 0 and name stays "Utils".
                if (!Character.isWhitespace("Utils"[index])) {
                    break
                }
                index++
            }
            val cache: HashMap<String, SpUtils> = SpUtils.cache
            val cachedInstance = cache[name]
            if (cachedInstance == null) {
                synchronized(SpUtils::class.java) {
                    // The cache is checked again under the lock, so two threads that both missed
                    // above do not create two instances.
                    var newInst = cache[name]
                    if (newInst == null) {
                        newInst = SpUtils()
                        newInst.prefs = AppKit.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)
                        cache[name] = newInst
                    }
                    return newInst
                }
            }
            return cachedInstance
        }

        /**
         * Same mark and reset scheme as getOrientation. Returns the first type other than UNKNOWN,
         * and UNKNOWN for a null stream or when no parser recognizes the data.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(parsers: ArrayList<ImageHeaderParser>, stream: InputStream?, callbacks: ArrayPool): ImageType {
            if (stream == null) {
                return ImageType.UNKNOWN
            }
            var wrapped = stream
            if (!wrapped.markSupported()) {
                wrapped = RecyclableBufferedInputStream(wrapped, callbacks)
            }
            wrapped.mark(5 * 1024 * 1024)
            val listSize = parsers.size
            for (i in 0 until listSize) {
                val parser = parsers[i]
                try {
                    val parsed = parser.getType(wrapped)
                    if (parsed != ImageType.UNKNOWN) return parsed
                } finally {
                    wrapped.reset()
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(parsers: ArrayList<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
            if (buffer == null) return ImageType.UNKNOWN
            val capacity = parsers.size
            for (i in 0 until capacity) {
                val p = parsers[i]
                // Each parser may move the buffer position, so it is rewound to 0 after every
                // attempt. The cast to Buffer binds the call to Buffer.position(int), because the
                // ByteBuffer override returning ByteBuffer does not exist on Java 8 runtimes.
                try {
                    val result = p.getType(buffer)
                    if (result != ImageType.UNKNOWN) return result
                } finally {
                    (buffer as Buffer).position(0)
                }
            }
            return ImageType.UNKNOWN
        }

        /**
         * Returns check.description only when check.b rejects target, and null when it passes.
         */
        @JvmStatic
        fun describeIfFailed(check: sw.e_2, target: iv.f_2): String? {
            if (!check.b(target)) {
                return check.description
            } else {
                return null
            }
        }

        /**
         * False for a null, finishing or destroyed activity.
         */
        @JvmStatic
        fun isActivityAlive(activity: Activity?): Boolean {
            if (activity != null && !activity.isFinishing) {
                return !activity.isDestroyed
            } else {
                return false
            }
        }

        @JvmStatic
        @Composable
        @ReadOnlyComposable
        fun isDarkTheme(): Boolean {
            // 0x30 is the night-mode mask of Configuration.uiMode and 32 is night-yes. An
            // undefined night mode counts as light.
            return (LocalConfiguration.current.uiMode and 0x30) == 32
        }

        /**
         * Picks a serializer for the built-in collection, map, tuple and array classes. argSers
         * must hold one serializer per type argument (two for maps, entries and Pair, three for
         * Triple), otherwise indexing throws.
         */
        @JvmStatic
        fun serializerFor(
            c: KClass<*>,
            argSers: ArrayList<KSerializer<Any?>>,
            elemGetter: () -> KClassifier?
        ): KSerializer<*>? {
            val resultFac: KSerializer<*>? = when {
                c == Collection::class || c == List::class || c == MutableList::class || c == ArrayList::class ->
                    xx.d_2(argSers[0], 0)
                c == HashSet::class -> xx.d_2(argSers[0], 1)
                c == Set::class || c == MutableSet::class || c == LinkedHashSet::class -> xx.d_2(argSers[0], 2)
                c == HashMap::class -> xx.e0_2(argSers[0], argSers[1], 0)
                c == Map::class || c == MutableMap::class || c == LinkedHashMap::class ->
                    xx.e0_2(argSers[0], argSers[1], 1)
                c == Map.Entry::class -> xx.s0_2(argSers[0], argSers[1], 0)
                c == Pair::class -> xx.s0_2(argSers[0], argSers[1], 1)
                c == Triple::class -> xx.r1_2(
                    argSers[0],
                    argSers[1],
                    argSers[2]
                )
                // For arrays the element KClass comes from elemGetter, because the runtime array
                // class alone is not passed to xx.j1_2.
                c.java.isArray -> {
                    @Suppress("UNCHECKED_CAST")
                    val elemClass = elemGetter() as KClass<Any>
                    xx.j1_2(elemClass, argSers[0])
                }
                else -> null
            }
            // Classes not listed above go to xx.b1_2.d with all argument serializers.
            return resultFac ?: xx.b1_2.d(c, *argSers.toTypedArray())
        }

        /**
         * Each edge is rounded on its own with Math.round, which rounds halves up: 1.5 gives 2 and
         * -1.5 gives -1.
         */
        @JvmStatic
        fun toIntRect(src: Rect): IntRect {
            return IntRect(Math.round(src.left), Math.round(src.top), Math.round(src.right), Math.round(src.bottom))
        }

        /**
         * On the main thread the task runs before this returns. On any other thread it is only
         * queued and runs later.
         */
        @JvmStatic
        fun runOnMainThread(task: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run()
            } else {
                MainHandler.handler.post(task)
            }
        }

        /**
         * pl.v0_2.z is tried first. When it returns null, the serializer is built through xx.b1_2
         * instead.
         */
        @JvmStatic
        fun serializerOf(module: SerializersModule, type: KType): KSerializer<*> {
            return pl.v0_2.z(module, type, true) ?: xx.b1_2.i(xx.b1_2.h(type))
        }

        @JvmStatic
        fun builtinSerializerOrNull(c: KClass<*>): KSerializer<*>? {
            return xx.b1_2.d(c) ?: xx.i1_2.a[c]
        }

        /**
         * With failOnMissing, every type gets a serializer through serializerOf's fallback.
         * Without it, a single type lacking a serializer makes the whole result null.
         */
        @JvmStatic
        fun serializersForParameters(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<*>>? {
            if (failOnMissing) {
                val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
                for (type in typeArguments) {
                    serializers.add(serializerOf(module, type))
                }
                return serializers
            }
            val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
            for (type in typeArguments) {
                val serializer = pl.v0_2.z(module, type, false) ?: return null
                serializers.add(serializer)
            }
            return serializers
        }

        /**
         * index is zero-based and shown one-based: index 0 of 3 reads "1/3".
         */
        @JvmStatic
        @Composable
        fun PageIndicator(index: Int, count: Int) {
            Text(
                text = "${index + 1}/$count",
                modifier = Modifier
                    .clip(RoundedCornerShape(10))
                    .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }

        @JvmStatic
        fun getStackTraceString(throwable: Throwable): String {
            val strWriter = StringWriter()
            val printWriter = PrintWriter(strWriter)
            throwable.printStackTrace(printWriter)
            // The flush makes sure everything written reaches strWriter before it is read.
            printWriter.flush()
            return strWriter.toString()
        }

        @JvmStatic
        @Composable
        fun IconTextRow(iconUrl: String, text: String, spacing: Dp = 4.dp, fontSize: TextUnit = 14.sp) {
            val colors = LocalAppColors.current
            // The empty case is only logged; the row is still drawn with an empty image and text.
            if (text.isEmpty() && iconUrl.isEmpty()) {
                EventTracker.log("download_page_no_data", null)
            }
            Row(Modifier.padding(end = 36.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(24.dp).clip(CircleShape))
                Spacer(Modifier.width(spacing))
                Text(
                    text = text,
                    color = colors.textSecondary,
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(arr: JSONArray): ArrayList<Any?> {
            val result = ArrayList<Any?>()
            var i = 0
            while (i < arr.length()) {
                // Nested arrays and objects are converted recursively, so the depth of the JSON
                // sets the recursion depth. A JSONObject.NULL element is kept as that sentinel
                // rather than turned into null.
                var element = arr.get(i)
                if (element is JSONArray) {
                    element = jsonArrayToList(element)
                } else if (element is JSONObject) {
                    element = jsonObjectToMap(element)
                }
                result.add(element)
                i++
            }
            return result
        }

        @JvmStatic
        @Composable
        fun BoxScope.PinOverlay(
            pin: PinInfo?,
            favIconPainter: Painter,
            hideText: String,
            seeMoreText: String,
            index: Int,
            count: Int
        ) {
            if (pin == null) return
            val expanded = remember { mutableStateOf(false) }
            Column(
                Modifier.fillMaxWidth().align(Alignment.BottomStart),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The page counter appears only when there is more than one page.
                if (count > 1) {
                    PageIndicator(index, count)
                    Spacer(Modifier.height(8.dp))
                }
                Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 88.dp, bottom = 52.dp)) {
                    PinAuthor(pin)
                    PinDescription(pin.description, expanded.value)
                    // The lambda only flips the same state object, so it needs no remember keys.
                    val toggle = remember { { expanded.value = !expanded.value } }
                    PinActions(pin, expanded.value, toggle, favIconPainter, hideText, seeMoreText)
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): y.e_2<String, Any?> {
            val map = y.e_2<String, Any?>(0)
            val keyIterator = obj.keys()
            while (keyIterator.hasNext()) {
                val k = keyIterator.next()
                var valObj = obj.get(k)
                if (valObj is JSONArray) {
                    valObj = jsonArrayToList(valObj)
                } else if (valObj is JSONObject) {
                    valObj = jsonObjectToMap(valObj)
                } else if (valObj == JSONObject.NULL) {
                    valObj = null
                }
                map.put(k, valObj)
            }
            return map
        }

        @JvmStatic
        @Composable
        fun PinAuthor(pin: PinInfo?) {
            if (pin == null) return
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = pin.avatarUrl,
                    contentDescription = null,
                    imageLoader = AppImageLoader.get(),
                    modifier = Modifier.size(28.dp).clip(CircleShape)
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = pin.authorName ?: "",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        @JvmStatic
        @Composable
        fun PinDescription(description: String?, expanded: Boolean) {
            // Nothing is drawn for a null or empty description, not even the spacer.
            if (description.isNullOrEmpty()) return
            Spacer(Modifier.height(6.dp))
            // Collapsed text shows two lines and expanded text up to ten, both ending in an
            // ellipsis.
            Text(
                text = description,
                color = Color.White,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) 10 else 2
            )
        }

        @JvmStatic
        @Composable
        fun PinActions(
            pin: PinInfo?,
            expanded: Boolean,
            onSeekMoreClick: () -> Unit,
            favIconPainter: Painter,
            hideText: String,
            seeMoreText: String
        ) {
            if (pin == null) return
            val description = pin.description
            val noDescription = description == null || description.length == 0
            Box(Modifier.fillMaxWidth()) {
                // The like count is shown only when it is above zero.
                val likeCount = pin.likeCount.takeIf { it > 0 }
                if (likeCount != null) {
                    Row(
                        Modifier.align(Alignment.BottomStart).padding(top = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(favIconPainter, null, Modifier.size(16.dp))
                        Spacer(Modifier.width(2.dp))
                        Text(text = likeCount.toString(), color = Color.White, fontSize = 12.sp)
                    }
                }
                // The toggle appears only when a description exists, the same condition under
                // which PinDescription draws anything.
                if (!noDescription) {
                    val onClick = remember(onSeekMoreClick) { { onSeekMoreClick() } }
                    Text(
                        text = if (expanded) hideText else seeMoreText,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = onClick)
                            .padding(top = 12.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        @JvmStatic
        fun childName(name: String, parent: vv.c_2): vv.c_2 {
            return parent.a(vv.f_2.e(name))
        }

        /**
         * Java names for array classes read like source code.
         */
        @JvmStatic
        fun typeToString(type: Type): String {
            if (type is Class<*>) {
                if (type.isArray) {
                    // Unwraps nested component types, then appends one "[]" per level.
                    val unwrapped = xw.k_2.d0(g0_2.a, type)
                    // Class.getName for String[][] gives "[[Ljava.lang.String;". This returns
                    // "java.lang.String[][]".
                    return (xw.k_2.f0(unwrapped) as Class<*>).name + "[]".repeat(xw.k_2.X(unwrapped))
                }
                return type.name
            }
            return type.toString()
        }

        @JvmStatic
        fun addSuppressedSafe(throwable: Throwable, suppressed: Throwable) {
            // A throwable cannot suppress itself; Throwable.addSuppressed rejects that with
            // IllegalArgumentException.
            if (throwable != suppressed) {
                // Below API 19 (0x13) the method is called through Throwables.addSuppressed. When
                // that is null, nothing is recorded. A null sdkInt takes the direct call.
                if (AndroidVersion.sdkInt != null && AndroidVersion.sdkInt!! < 0x13) {
                    val addSupp = Throwables.addSuppressed
                    if (addSupp != null) {
                        addSupp.invoke(throwable, suppressed)
                    }
                } else {
                    throwable.addSuppressed(suppressed)
                }
            }
        }

        /** Returns the offset needed to keep [start]..[end] within [offset], measured from either side. */
        @JvmStatic
        fun coerceOffset(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            // An empty or reversed range gives 0 from the end and end - start otherwise, which is
            // zero or negative.
            if (start >= end) {
                if (fromEnd) {
                    return 0
                }
                return end - start
            }
            // With start 2 and end 10: offset 5 gives 3 from the start and 5 from the end, and
            // offset 9 from the end gives 7.
            if (if (!fromEnd) start <= offset else end - start > offset) {
                if (!fromEnd) {
                    return offset - start
                }
            } else {
                if (if (fromEnd) start > offset else end - start <= offset) {
                    if (!fromEnd) {
                        return 0
                    }
                    return end - start
                }
                if (fromEnd) {
                    return offset - start
                }
            }
            return offset
        }
    }

    /**
     * The config is resolved first because newInstanceFor needs it for request.type.
     */
    open fun createHolder(request: BindingRequest, factory: BindingFactory, context: BindingContext): BindingResult {
        val config = factory.resolve(request, context)
        return BindingResult(config, newInstanceFor(request.type, config))
    }

    /**
     * useAlphaApi is shared by every instance. The first NoSuchMethodError switches all of them to
     * View.alpha for the rest of the process.
     */
    open fun getViewAlpha(view: View): Float {
        if (useAlphaApi) {
            try {
                return e7.i0_2.a(view)
            } catch (caught: NoSuchMethodError) {
                useAlphaApi = false
            }
        }
        return view.alpha
    }

    abstract fun newInstanceFor(vgClass: Class<*>, config: BindingConfig): ViewUtilsBase

    override fun onStart() {
    }

    override fun onStop() {
    }

    abstract fun getViewDescriptorOf(view: Class<*>): BindingConfig

    open fun setViewAlpha(view: View, targetAlpha: Float) {
        if (useAlphaApi) {
            try {
                e7.i0_2.b(view, targetAlpha)
                return
            } catch (caught: NoSuchMethodError) {
                // As in getViewAlpha, a missing method disables the e7.i0_2 path for every
                // instance.
                useAlphaApi = false
            }
        }
        view.alpha = targetAlpha
    }

    /**
     * Writes visibility bits directly into the View's private mViewFlags. visType is expected to
     * be 0, 4 or 8; any other bits are ORed into the flags unchanged.
     */
    open fun setViewVisibility(view: View, visType: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Set even when the field is missing, so the lookup is attempted once. Without the
            // field this method does nothing.
            viewFlagsFetched = true
        }
        val targetField = viewFlagsField
        if (targetField != null) {
            try {
                val oldFlags = targetField.getInt(view)
                // Clears the visibility bits before applying the new value.
                val maskCleared = oldFlags and -0xd
                // -0xd is ~0xC, which clears 0x4 (INVISIBLE) and 0x8 (GONE). Flags 0x18 with
                // visType 4 become 0x10 or 4 = 0x14.
                val newFlags = maskCleared or visType
                targetField.setInt(view, newFlags)
            } catch (caught: IllegalAccessException) {
            }
        }
    }

    override fun toString(): String {
        // Only kind 24 uses describe(); every other kind keeps the default Object text.
        return when (kind) {
            24 -> {
                describe()
            }
            else -> super.toString()
        }
    }

    abstract fun describe(): String
}
