@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers2

import android.app.AppOpsManager
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.os.Process
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.platformLocale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.Preferences
import billing.BillingUtils
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.android.billingclient.api.SkuDetails
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ByteBufferEncoder
import com.bumptech.glide.load.model.ByteBufferFileLoader
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.MediaStoreFileLoader
import app.resource.loader.ResourceLoader
import com.bumptech.glide.load.model.ResourceUriLoader
import com.bumptech.glide.load.model.StreamEncoder
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder
import com.bumptech.glide.load.resource.file.FileDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.module.GlideModule
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import dialogs.PlanChangeDialogContent
import effects.DialogShownEffect
import enums.EnumEntriesList
import feedback.SubmitFeedbackClick
import feedback.SurveyConfirmClick
import image.ImageLoaderProvider
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.nio.ByteBuffer
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import jvm.DefaultJvmTypeFactory
import kotlin.enums.EnumEntries
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameSafe
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.propertyIfAccessor
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNullable
import overrides.CollectingOverrideStrategy
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import survey.SurveyOptionToggle
import theme.LocalAppColors
import app.billing.util.CommonUtils
import widget.RemoteViewsImageTarget
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList

/**
 * The members of PurchaseUiHelpers that no built caller asks for (loadRoundedImage, for the download
 * notification, is in PurchaseUiHelpers.kt); this file stays out of the build (see README).
 */
abstract class PurchaseUiHelpers() {

    companion object {

        @JvmStatic
        fun pangleSdkError(code: Int, message: String): AdError {
            // The third argument is the error domain. Errors from the SDK and errors raised here
            // use different domains so they can be told apart.
            return AdError(code, message, "com.pangle.ads")
        }

        /**
         * Returns true when a parameter of the Java method maps to a primitive JVM type while the matching
         * parameter of the overridden function does not, or the other way round.
         */
        @JvmStatic
        fun hasPrimitiveParameterMismatch(
            superDescriptor: CallableDescriptor,
            subDescriptor: CallableDescriptor
        ): Boolean {
            // Only a Java method overriding a function is compared; every other pairing returns
            // false. zip stops at the shorter parameter list, so extra parameters on either side
            // are ignored.
            if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                val subParameters = subDescriptor.original.valueParameters
                val superParameters = superDescriptor.original.valueParameters
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    val subIsPrimitive = mapValueParameterJvmType(subDescriptor, subParameter) is JvmType.Primitive
                    if (subIsPrimitive != mapValueParameterJvmType(superDescriptor, superParameter) is JvmType.Primitive) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun requireBundleKey(bundle: Bundle, key: String) {
            // Only key presence is checked, so a key mapped to null passes.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Bundle must contain ".plus(key))
            }
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: FqName): ReflectJavaAnnotation? {
            var found: Annotation? = null
            // The first annotation whose class id matches fqName is returned, wrapped. No match
            // returns null.
            for (annotation in annotations) {
                if (com.bumptech.glide.d_2.I(com.bumptech.glide.d_2.F(annotation)).classId.asSingleFqName() == fqName) {
                    found = annotation
                    break
                }
            }
            if (found != null) {
                return ReflectJavaAnnotation(found)
            }
            return null
        }

        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassDescriptor?): ValueParameterDescriptor? {
            if (name == null) {
                reportNull(19)
                throw NullPointerException()
            }
            if (annotationClass == null) {
                reportNull(20)
                throw NullPointerException()
            }
            val constructors = annotationClass.constructors
            // Only annotation classes with exactly one constructor are searched. Any other count
            // returns null rather than guessing which constructor to use.
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().valueParameters) {
                if (parameter.name == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun toReflectAnnotations(annotations: Array<Annotation>): ArrayList<ReflectJavaAnnotation> {
            // Preallocated to the input size. The order of the annotations is kept.
            val list = ArrayList<ReflectJavaAnnotation>(annotations.size)
            for (annotation in annotations) {
                list.add(ReflectJavaAnnotation(annotation))
            }
            return list
        }

        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            // An id is resolved through the context first so the context's theme applies. A
            // literal value, an id of 0 or an unresolvable id falls back to the value stored in
            // the attributes.
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextCompat.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
            val typedArray = attributes.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextCompat.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, attributes: TypedArray, index: Int): Drawable? {
            // Same lookup order as getColorStateList, but drawables go through AppCompatResources.
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attributes.getDrawable(index)
        }

        @JvmStatic
        fun jvmErasureOfClassifier(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // Prefer the first bound that is a class rather than an interface or annotation class
            val bound = upperBounds.firstOrNull { type ->
                val classDescriptor = (type as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null &&
                    classDescriptor.kind != ClassKind.INTERFACE &&
                    classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            if (bound != null) {
                return jvmErasureOfType(bound)
            }
            return Any::class
        }

        @JvmStatic
        fun jvmErasureOfType(type: KType): KClass<*> {
            val classifier = type.classifier
                ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
            return jvmErasureOfClassifier(classifier)
        }

        @JvmStatic
        fun <T> valueOrDefault(preferences: Preferences, key: Preferences.Key<T>, defaultValue: Serializable): Any {
            // Returns Any because the default need not be of type T.
            return preferences[key] ?: defaultValue
        }

        @JvmStatic
        fun <T> getLazyValue(lazyValue: NotNullLazyValue<T>, property: KProperty<*>): T {
            return lazyValue.invoke()
        }

        @JvmStatic
        fun isChildUser(): Boolean {
            val requestConfiguration = MobileAds.getRequestConfiguration()
            // A value of 1 is the library's TRUE tag for both fields. Either one alone marks the
            // user as a child; unspecified (-1) and false (0) do not.
            return requestConfiguration.tagForChildDirectedTreatment == 1 ||
                requestConfiguration.tagForUnderAgeOfConsent == 1
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The bound is inclusive, so a font scale of exactly 1.3 counts as large.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun mapValueParameterJvmType(f: FunctionDescriptor, valueParameter: ValueParameterDescriptor): JvmType {
            val isRemove = f.name.asString() == "remove"
            val factory = DefaultJvmTypeFactory
            // Covers a Kotlin remove(Int) that is neither declared in Java nor built in. If it
            // overrides the MutableCollection remove whose Java parameter erases to Object, the
            // parameter maps as a nullable type. That turns it into the boxed java/lang/Integer,
            // so it still overrides remove(Object) rather than becoming remove(int).
            if (isRemove && f.valueParameters.size == 1 &&
                f.propertyIfAccessor.containingDeclaration !is JavaClassDescriptor &&
                !KotlinBuiltIns.isBuiltIn(f)
            ) {
                val type = f.original.valueParameters.single().type
                val jvmType = com.bumptech.glide.c_2.G0(type, TypeMappingMode.DEFAULT, factory) as JvmType
                val primitive = jvmType as? JvmType.Primitive
                if (primitive?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val overridden = BuiltinMethodsWithSpecialGenericSignature
                        .getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
                    if (overridden != null) {
                        val overriddenType = overridden.original.valueParameters.single().type
                        val overriddenJvmType =
                            com.bumptech.glide.c_2.G0(overriddenType, TypeMappingMode.DEFAULT, factory) as JvmType
                        val container = overridden.containingDeclaration
                        // An Int parameter overriding MutableCollection.remove(Object) has to be boxed
                        if (container.fqNameUnsafe == StandardNames.FqNames.mutableCollection.toUnsafe() &&
                            overriddenJvmType is JvmType.Object &&
                            overriddenJvmType.internalName == "java/lang/Object"
                        ) {
                            return com.bumptech.glide.c_2.G0(
                                valueParameter.type.makeNullable(),
                                TypeMappingMode.DEFAULT,
                                factory
                            ) as JvmType
                        }
                    }
                }
            }
            if (f.valueParameters.size != 1) {
                return com.bumptech.glide.c_2.G0(valueParameter.type, TypeMappingMode.DEFAULT, factory) as JvmType
            }
            val classDescriptor = f.containingDeclaration as? ClassDescriptor
                ?: return com.bumptech.glide.c_2.G0(valueParameter.type, TypeMappingMode.DEFAULT, factory) as JvmType
            val parameterClass =
                f.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
            // For a single-parameter function declared in a primitive built-in class whose
            // parameter is that same class, the parameter maps as nullable and therefore boxed.
            // Every other case keeps the declared type.
            if (parameterClass == null ||
                KotlinBuiltIns.getPrimitiveType(classDescriptor) == null ||
                classDescriptor.fqNameSafe != parameterClass.fqNameSafe
            ) {
                return com.bumptech.glide.c_2.G0(valueParameter.type, TypeMappingMode.DEFAULT, factory) as JvmType
            }
            return com.bumptech.glide.c_2.G0(
                valueParameter.type.makeNullable(),
                TypeMappingMode.DEFAULT,
                factory
            ) as JvmType
        }

        @Composable
        @JvmStatic
        fun rememberDefaultScrollState(): ScrollState {
            // rememberSaveable with ScrollState.Saver keeps the scroll position across
            // configuration changes and saved-state restore. It starts at 0.
            return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
        }

        @JvmStatic
        fun resolveLineHeightPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
            val type = lineHeight.type
            val ratio: Float
            if (type == TextUnitType.Sp) {
                // Up to a font scale of 1.05 an sp line height converts straight to pixels. Above
                // that it is kept as a ratio of the font size, so the line height stays
                // proportional to fontSize, which is already in pixels. Example: 20.sp over a
                // 15.sp font gives a ratio of 1.333. With fontSize 39px that yields 52px.
                if (!(density.fontScale > 1.05)) {
                    return with(density) { lineHeight.toPx() }
                }
                val fontSizeSp = with(density) { fontSize.toSp() }
                ratio = lineHeight.value / fontSizeSp.value
            } else {
                // Em is already a multiple of the font size, so 1.5.em with fontSize 30px gives
                // 45px. Any other unit, such as Unspecified, returns NaN, and callers must treat
                // NaN as "no line height".
                if (type != TextUnitType.Em) {
                    return Float.NaN
                }
                ratio = lineHeight.value
            }
            return ratio * fontSize
        }

        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<D>?,
            membersFromCurrent: Collection<D>,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticContext: Boolean
        ): LinkedHashSet<D> {
            if (name == null) {
                // reportNull returns Unit as far as the compiler knows, so the explicit throw is
                // what lets name be smart-cast to non-null below. The same pattern follows every
                // reportNull call in this file.
                reportNull(12)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNull(13)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(15)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(16)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(17)
                throw NullPointerException()
            }
            // Insertion order is kept. Static resolution passes true here; the non-static variant
            // passes false.
            val result = LinkedHashSet<D>()
            overridingUtil.generateOverridesInFunctionGroup(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                CollectingOverrideStrategy(errorReporter, result, isStaticContext)
            )
            return result
        }

        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForNonStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<D>,
            membersFromCurrent: Collection<D>,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<D> {
            if (name == null) {
                reportNull(0)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(3)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(4)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(5)
                throw NullPointerException()
            }
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        // Always throws; it never returns. The index encodes both the method and the parameter.
        // Indexes 0-5 belong to resolveOverridesForNonStaticMembers, 6-11 to
        // resolveOverridesForStaticMembers, 12-17 to resolveOverrides and 19-20 to
        // getAnnotationParameterByName. Within each group of six, the offset picks the parameter:
        // 0 name, 1 membersFromSupertypes, 2 membersFromCurrent, 3 classDescriptor, 4
        // errorReporter, 5 overridingUtil. Index 18 uses the return-value message and throws
        // IllegalStateException; every other index throws IllegalArgumentException.
        @JvmStatic
        fun reportNull(index: Int) {
            val format = if (index != 18) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            when (index) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            // Example: index 15 produces "Argument for @NotNull parameter 'classDescriptor' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
            // must not be null".
            val message = String.format(format, *args)
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun <D : CallableMemberDescriptor> resolveOverridesForStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<D>?,
            membersFromCurrent: Collection<D>,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<D> {
            if (name == null) {
                reportNull(6)
                throw NullPointerException()
            }
            if (membersFromSupertypes == null) {
                reportNull(7)
                throw NullPointerException()
            }
            if (classDescriptor == null) {
                reportNull(9)
                throw NullPointerException()
            }
            if (errorReporter == null) {
                reportNull(10)
                throw NullPointerException()
            }
            if (overridingUtil == null) {
                reportNull(11)
                throw NullPointerException()
            }
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }

        @Composable
        @JvmStatic
        fun SubmitFeedbackButton(
            enabled: Boolean,
            otherSelected: Boolean,
            otherText: TextFieldValue,
            onClick: () -> Unit
        ) {
            val colors = LocalAppColors.current
            val context = LocalContext.current
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The button is highlighted once an option is picked and, for "other", some text was entered
                val background = if (enabled && !otherSelected || enabled && otherText.text.isNotEmpty()) {
                    colors.primary
                } else {
                    Color(0xFFCCCACC)
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(background, RoundedCornerShape(12.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(onClick, enabled, otherSelected, otherText, context) {
                                SubmitFeedbackClick(onClick, otherSelected, context, enabled, otherText)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResourceOf(R.string.submit_feedback),
                        textAlign = TextAlign.Center,
                        style = TextStyle(color = colors.onPrimary, fontSize = 15.sp, lineHeight = 20.sp)
                    )
                }
            }
        }

        @JvmStatic
        fun scrollModifier(modifier: Modifier, state: ScrollState, isVertical: Boolean): Modifier {
            return if (isVertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)
        }

        @Composable
        @JvmStatic
        fun OtherReasonTextField(textState: MutableState<TextFieldValue>, modifier: Modifier) {
            val colors = LocalAppColors.current
            TextField(
                value = textState.value,
                onValueChange = remember { { value: TextFieldValue -> textState.value = value } },
                modifier = modifier,
                textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp),
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = colors.accent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }

        @Composable
        @JvmStatic
        fun DownloadIssuesSurvey(
            surveyList: ArrayList<Pair<String, Int>>,
            closeListener: () -> Unit,
            confirmListener: (Set<String>, String) -> Unit
        ) {
            val context = LocalContext.current
            val colors = LocalAppColors.current
            // Held with remember, not rememberSaveable, so the selections and typed text are lost
            // on a configuration change.
            val otherTextState = remember { mutableStateOf(TextFieldValue()) }
            val selectedKeys = remember { mutableStateOf(emptySet<String>()) }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colors.background, RoundedCornerShape(24.dp))
            ) {
                // Placed after the background box inside the outer Box, it draws over the column's
                // top-end corner. It gives a 40dp touch area around a 24dp icon.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { closeListener() }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_close_circle_bg_dark),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(colors.accent)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResourceOf(R.string.download_issues_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colors.textPrimary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(Modifier.height(12.dp))
                    // Selection is tracked by key, so two entries with the same key are toggled
                    // together.
                    for ((key, labelRes) in surveyList) {
                        val selected = selectedKeys.value.contains(key)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            SurveyOptionItem(
                                labelRes,
                                selected,
                                remember(selected, key, context) {
                                    // Keyed on selected, so each toggle builds a callback that
                                    // sees the current state.
                                    SurveyOptionToggle(selected, key, context, selectedKeys)
                                }
                            )
                            // The free text field is only shown for the "other" option
                            if (selected && key == "other") {
                                Spacer(Modifier.height(8.dp))
                                OtherReasonTextField(
                                    otherTextState,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 24.dp)
                                        .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    SubmitFeedbackButton(
                        enabled = selectedKeys.value.isNotEmpty(),
                        otherSelected = selectedKeys.value.contains("other"),
                        otherText = otherTextState.value,
                        onClick = remember(confirmListener) {
                            SurveyConfirmClick(confirmListener, otherTextState, selectedKeys)
                        }
                    )
                    Spacer(Modifier.height(24.dp))
                }
            }
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
            // Unspecified carries no real color, so no span is added for it.
            if (color != Color.Unspecified) {
                spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // The first float's raw bits go in the high 32 bits and the second float's in the low
            // 32. The mask is needed because toLong() sign-extends. Without it, a second value
            // with its sign bit set (for example -1f, raw bits 0xBF800000) would fill the high
            // word with ones and wipe out the first value. Example: packFloats(1f, 2f) is
            // 0x3F800000_40000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
            val type = fontSize.type
            if (type == TextUnitType.Sp) {
                // Sp is converted to pixels and rounded. dip = false makes AbsoluteSizeSpan read
                // the value as pixels. Example: 14.sp at density 2.75 and font scale 1 gives 38.5,
                // which rounds to 39px.
                val sizePx = with(density) { fontSize.toPx() }
                spannable.setSpan(AbsoluteSizeSpan(sizePx.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            // Em becomes a size multiplier. Any other unit adds no span.
            if (type == TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun PlanChangeDialog(
            newPlan: String,
            currentPlan: String?,
            onDismissRequest: () -> Unit,
            dialogCallback: (() -> Unit)?
        ) {
            BasicAlertDialog(
                onDismissRequest = remember { {} },
                properties = DialogProperties(usePlatformDefaultWidth = true),
                content = { PlanChangeDialogContent(newPlan, currentPlan, onDismissRequest) }
            )
            DialogShownEffect(dialogCallback)
        }

        @JvmStatic
        fun setLocaleListSpan(spannable: Spannable, localeList: ComposeLocaleList?, start: Int, end: Int) {
            // A null locale list adds no span.
            if (localeList != null) {
                val locales = localeList.localeList.map { it.platformLocale }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String?): String {
            // This is only for building the message once an index is already known to be bad. A
            // negative index is reported before size is checked. A non-negative index is assumed
            // to exceed size. A negative size throws IllegalArgumentException instead of returning
            // a message.
            if (index < 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @Composable
        @JvmStatic
        fun stringResourceOf(id: Int): String {
            return LocalResources.current.getString(id)
        }

        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun dimensionToPx(dimension: Dimension, scale: Scale): Int {
            if (dimension is Dimension.Pixels) {
                return dimension.px
            }
            return when (scale) {
                // A dimension that is not in pixels has no size, so it maps to a sentinel:
                // Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT. Callers must check for these
                // before using the result as a real size.
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun checkArgumentWithLong(expression: Boolean, template: String?, value: Long) {
            if (!expression) {
                throw IllegalArgumentException(CommonUtils.lenientFormat(template, value))
            }
        }

        /** Converts the bits of [value], read as an unsigned number, to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // A Long with its top bit set would convert as a negative number, so the value is
            // split. The upper 53 bits fit a double's mantissa exactly, so scaling them by 2048 is
            // exact, and the low 11 bits are added afterwards with a single rounding. Example: -1L
            // gives (2^53 - 1) * 2048 + 2047, which is about 1.8446744073709552E19, instead of
            // -1.0. Long.MIN_VALUE gives 2^52 * 2048 + 0, which is 9.223372036854775808E18.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun checkArgumentWithValue(expression: Boolean, template: String?, value: Serializable?) {
            if (!expression) {
                throw IllegalArgumentException(CommonUtils.lenientFormat(template, value))
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // An element index must be strictly below size, so index == size fails here. The
            // position checks below accept index == size.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative size is rejected only when the index itself is non-negative. A negative
            // index is reported as such first.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkListElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkNotNullWithMessage(reference: Any?, message: String?) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                // The message states which bound failed. The list variant below reports only the
                // raw index and size.
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkListPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The start index is judged first. If start is in range and end is also in range, the
            // only remaining fault is end < start. Example: start 5, end 3, size 10 gives "end
            // index (3) must not be less than start index (5)". Start -1 gives the start message
            // even when end is also wrong.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            CommonUtils.lenientFormat(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before ordering, and the two failures throw different types.
            // fromIndex 5, toIndex 3, size 10 throws IllegalArgumentException. fromIndex -1 throws
            // IndexOutOfBoundsException whatever toIndex is.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Returns 0 when the permission and its app op are granted, -1 when the permission is denied
         * and -2 when the app op is denied.
         */
        @JvmStatic
        fun checkSelfPermissionCompat(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            // Here -1 means the permission itself is denied. A permission without an app op
            // returns 0 without any op check.
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // With no package name, the first package for this uid is used. A uid with no
                    // packages counts as denied.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackageName = context.packageName
                    val mode: Int
                    if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                        // On API 29+ the op must be allowed (mode 0) for the calling uid and then
                        // also for this uid with the op package name. A missing AppOpsManager
                        // counts as mode 1, which is not allowed. Older APIs use
                        // noteProxyOpNoThrow instead.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            var result = if (appOpsManager == null) {
                                1
                            } else {
                                appOpsManager.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (result == 0) {
                                val opPackageName = androidx.core.app.f_2.e(context)
                                result = if (appOpsManager != null) {
                                    appOpsManager.checkOpNoThrow(op, myUid, opPackageName)
                                } else {
                                    1
                                }
                            }
                            mode = result
                        } else {
                            mode = context.getSystemService(AppOpsManager::class.java)
                                .noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)
                            .noteProxyOpNoThrow(op, packageName)
                    }
                    // Any mode other than 0 means the app op is denied, reported as -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateWithMessage(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun pangleAdapterError(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.pangle")
        }

        /** Builds the registry with the default Glide components. */
        @JvmStatic
        fun createRegistry(glide: Glide, manifestModules: ArrayList<*>): Registry {
            val bitmapPool = glide.bitmapPool
            val glideContext = glide.glideContext
            val applicationContext = glideContext.applicationContext
            val experiments = glideContext.experiments
            // append adds to the end of each model/data list, and entries are tried in
            // registration order. Moving a line changes which loader or decoder wins. For example,
            // the file-descriptor image decoder is tried before the video-frame decoder, and
            // ResourceUriLoader before the general UriLoader.
            val registry = Registry()
            registry.register(DefaultImageHeaderParser())
            val sdkInt = Build.VERSION.SDK_INT
            // On API 27+ the EXIF-based parser is registered after the default one and is tried
            // second.
            if (sdkInt >= 27) {
                registry.register(ExifInterfaceImageHeaderParser())
            }
            val resources = applicationContext.resources
            val imageHeaderParsers = registry.imageHeaderParsers
            val arrayPool = glide.arrayPool
            val byteBufferGifDecoder =
                ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelFileDescriptorVideoDecoder = VideoDecoder.parcel(bitmapPool)
            val downsampler =
                Downsampler(registry.imageHeaderParsers, resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: ResourceDecoder<ByteBuffer, Bitmap>
            val streamBitmapDecoder: ResourceDecoder<InputStream, Bitmap>
            // On API 28+ with that experiment enabled, bitmaps come from the platform
            // ImageDecoder-based decoders. Otherwise they come from the Downsampler. The
            // BitmapDrawable decoders below wrap whichever pair is chosen here.
            if (sdkInt >= 28 && experiments.isEnabled(com.bumptech.glide.c_2::class.java)) {
                streamBitmapDecoder = InputStreamBitmapImageDecoderResourceDecoder()
                byteBufferBitmapDecoder = ByteBufferBitmapImageDecoderResourceDecoder()
            } else {
                byteBufferBitmapDecoder = ByteBufferBitmapDecoder(downsampler)
                streamBitmapDecoder = StreamBitmapDecoder(downsampler, arrayPool)
            }
            if (sdkInt >= 28) {
                registry.append(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool)
                )
                registry.append(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool)
                )
            }
            val resourceDrawableDecoder = ResourceDrawableDecoder(applicationContext)
            val bitmapEncoder = BitmapEncoder(arrayPool)
            val bitmapBytesTranscoder = BitmapBytesTranscoder()
            val gifDrawableBytesTranscoder = GifDrawableBytesTranscoder()
            val contentResolver = applicationContext.contentResolver
            registry.append(ByteBuffer::class.java, ByteBufferEncoder())
            registry.append(InputStream::class.java, StreamEncoder(arrayPool))
            registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Parcel file descriptors can't be rewound under Robolectric
            if ("robolectric" != fingerprint) {
                registry.append(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ParcelFileDescriptorBitmapDecoder(downsampler)
                )
            }
            registry.append(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                parcelFileDescriptorVideoDecoder
            )
            registry.append(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                VideoDecoder.asset(bitmapPool)
            )
            registry.append(Bitmap::class.java, Bitmap::class.java, UnitModelLoader.Factory.getInstance<Bitmap>())
            registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitBitmapDecoder())
            registry.append(Bitmap::class.java, bitmapEncoder)
            registry.append(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, streamBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, parcelFileDescriptorVideoDecoder)
            )
            registry.append(BitmapDrawable::class.java, BitmapDrawableEncoder(bitmapPool, bitmapEncoder))
            registry.append(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
            )
            registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, byteBufferGifDecoder)
            registry.append(GifDrawable::class.java, GifDrawableEncoder())
            registry.append(
                GifDecoder::class.java,
                GifDecoder::class.java,
                UnitModelLoader.Factory.getInstance<GifDecoder>()
            )
            registry.append("Bitmap", GifDecoder::class.java, Bitmap::class.java, GifFrameResourceDecoder(bitmapPool))
            registry.append("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
            registry.append(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool)
            )
            registry.register(com.bumptech.glide.load.data.h_2(2))
            registry.append(File::class.java, ByteBuffer::class.java, ByteBufferFileLoader.Factory())
            registry.append(File::class.java, InputStream::class.java, FileLoader.StreamFactory())
            registry.append("legacy_append", File::class.java, File::class.java, FileDecoder())
            registry.append(File::class.java, ParcelFileDescriptor::class.java, FileLoader.FileDescriptorFactory())
            registry.append(File::class.java, File::class.java, UnitModelLoader.Factory.getInstance<File>())
            registry.register(com.bumptech.glide.load.data.m(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.register(com.bumptech.glide.load.data.h_2(1))
            }
            val context = applicationContext
            val inputStreamFactory = DirectResourceLoader.inputStreamFactory(context)
            val assetFileDescriptorFactory = DirectResourceLoader.assetFileDescriptorFactory(context)
            val drawableFactory = DirectResourceLoader.drawableFactory(context)
            val intClass: Class<Int> = Integer.TYPE
            val integerClass: Class<Int> = Int::class.javaObjectType
            // Resource ids can arrive typed as either primitive int or boxed Integer, so each
            // factory is registered under both classes.
            registry.append(intClass, InputStream::class.java, inputStreamFactory)
            registry.append(integerClass, InputStream::class.java, inputStreamFactory)
            registry.append(intClass, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.append(integerClass, AssetFileDescriptor::class.java, assetFileDescriptorFactory)
            registry.append(intClass, Drawable::class.java, drawableFactory)
            registry.append(integerClass, Drawable::class.java, drawableFactory)
            registry.append(Uri::class.java, InputStream::class.java, ResourceUriLoader.newStreamFactory(context))
            registry.append(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                ResourceUriLoader.newAssetFileDescriptorFactory(context)
            )
            val uriFactory = ResourceLoader.UriFactory(resources)
            val resourceAssetFileDescriptorFactory = ResourceLoader.AssetFileDescriptorFactory(resources)
            val resourceStreamFactory = ResourceLoader.StreamFactory(resources)
            registry.append(integerClass, Uri::class.java, uriFactory)
            registry.append(intClass, Uri::class.java, uriFactory)
            registry.append(integerClass, AssetFileDescriptor::class.java, resourceAssetFileDescriptorFactory)
            registry.append(intClass, AssetFileDescriptor::class.java, resourceAssetFileDescriptorFactory)
            registry.append(integerClass, InputStream::class.java, resourceStreamFactory)
            registry.append(intClass, InputStream::class.java, resourceStreamFactory)
            registry.append(String::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<String>())
            registry.append(Uri::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<Uri>())
            registry.append(String::class.java, InputStream::class.java, StringLoader.StreamFactory())
            registry.append(String::class.java, ParcelFileDescriptor::class.java, StringLoader.FileDescriptorFactory())
            registry.append(
                String::class.java,
                AssetFileDescriptor::class.java,
                StringLoader.AssetFileDescriptorFactory()
            )
            registry.append(Uri::class.java, InputStream::class.java, AssetUriLoader.StreamFactory(context.assets))
            registry.append(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                AssetUriLoader.FileDescriptorFactory(context.assets)
            )
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreImageThumbLoader.Factory(context))
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreVideoThumbLoader.Factory(context))
            if (sdkInt >= 29) {
                registry.append(
                    Uri::class.java,
                    InputStream::class.java,
                    QMediaStoreUriLoader.InputStreamFactory(context)
                )
                registry.append(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    QMediaStoreUriLoader.FileDescriptorFactory(context)
                )
            }
            val resolver = contentResolver
            registry.append(Uri::class.java, InputStream::class.java, UriLoader.StreamFactory(resolver))
            registry.append(
                Uri::class.java,
                ParcelFileDescriptor::class.java,
                UriLoader.FileDescriptorFactory(resolver)
            )
            registry.append(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                UriLoader.AssetFileDescriptorFactory(resolver)
            )
            registry.append(Uri::class.java, InputStream::class.java, UrlUriLoader.StreamFactory())
            registry.append(URL::class.java, InputStream::class.java, UrlLoader.StreamFactory())
            registry.append(Uri::class.java, File::class.java, MediaStoreFileLoader.Factory(context))
            registry.append(GlideUrl::class.java, InputStream::class.java, HttpGlideUrlLoader.Factory())
            val byteArrayClass = ByteArray::class.java
            registry.append(byteArrayClass, ByteBuffer::class.java, ByteArrayLoader.ByteBufferFactory())
            registry.append(byteArrayClass, InputStream::class.java, ByteArrayLoader.StreamFactory())
            registry.append(Uri::class.java, Uri::class.java, UnitModelLoader.Factory.getInstance<Uri>())
            registry.append(
                Drawable::class.java,
                Drawable::class.java,
                UnitModelLoader.Factory.getInstance<Drawable>()
            )
            registry.append("legacy_append", Drawable::class.java, Drawable::class.java, UnitDrawableDecoder())
            registry.register(Bitmap::class.java, BitmapDrawable::class.java, BitmapDrawableTranscoder(resources))
            registry.register(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.register(
                Drawable::class.java,
                byteArrayClass,
                DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifDrawableBytesTranscoder)
            )
            registry.register(GifDrawable::class.java, byteArrayClass, gifDrawableBytesTranscoder)
            val byteBufferVideoDecoder = VideoDecoder.byteBuffer(bitmapPool)
            registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferVideoDecoder)
            )
            // Manifest modules run last, so their appends come after every default. Each element
            // must be a GlideModule, or the cast throws ClassCastException.
            for (module in manifestModules) {
                (module as GlideModule).registerComponents(applicationContext, glide, registry)
            }
            return registry
        }

        @JvmStatic
        fun childUserError(): AdError {
            return AdError(
                103,
                "MobileAds.getRequestConfiguration() indicates the user is a child. Pangle SDK V71 or higher does not support child users.",
                "com.google.ads.mediation.pangle"
            )
        }
    }
}
