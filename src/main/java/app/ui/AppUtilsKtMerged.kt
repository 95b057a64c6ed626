package app.ui

// Members of AppUtilsKt that nothing in the build calls, moved here unchanged (out of the build).

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.allViews
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.action2.sendFileNotFoundFeedback
import com.synerix.android.appcontext.AppContextHolder
import com.google.common.base.Preconditions
import com.google.firebase.components.DependencyCycleException
import app.author.AuthorModel
import app.theme.LocalDownloaderColorScheme
import billing.sku.RetentionDialogContent
import billing.sku.SkuPackageBean
import app.mediaList.ActionSheetContent
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import app.scheduling.FileLocationDialog
import app.analytics2.LocalAnalyticsEvents
import app.ui.common.firstMediaFile
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.RenameDialog
import app.download7.SortField
import app.shared2.BaseDialog
import app.shared2.SortOptionItem
import app.download.ui3.BottomSheetContainer
import app.download.ui3.TipDialog
import app.ui.compose2.DeleteConfirmDialog
import app.services.AppServices
import androidx.compose.foundation.clickable

class AppUtilsKtMerged {
    companion object {
        /**
         * Volatile so that once one thread turns this off after a NoClassDefFoundError, every
         * thread skips the themed path.
         */
        @Volatile
        @JvmField
        var useAppCompatDrawable: Boolean = true

        @JvmField
        var startTimeNanos: Long = 0

        @JvmStatic
        fun formatDuration(
            durationNanos: Long
        )  : String {
            // Rounds half away from zero by adding half a unit, or subtracting it below zero,
            // before integer division, which truncates toward zero. Example: 1_499_999 ns gives 1
            // ms and 1_500_000 ns gives 2 ms.
            val (value, unit) = when {
                durationNanos <= -999_500_000 -> (durationNanos - 500_000_000) / 1_000_000_000 to " s "
                durationNanos <= -999_500 -> (durationNanos - 500_000) / 1_000_000 to " ms"
                durationNanos <= 0 -> (durationNanos - 500) / 1_000 to " \u00b5s"
                // Each bound sits half a unit below 1000, so a value that would round to 1000 µs
                // or 1000 ms moves up to the next unit. Example: 999_499 ns gives 999 µs, while
                // 999_500 ns gives 1 ms.
                durationNanos < 999_500 -> (durationNanos + 500) / 1_000 to " \u00b5s"
                durationNanos < 999_500_000 -> (durationNanos + 500_000) / 1_000_000 to " ms"
                else -> (durationNanos + 500_000_000) / 1_000_000_000 to " s "
            }

            // The result is right-aligned in six characters. Seconds carry a trailing space so
            // every unit is three characters wide. Example: 2_500_000 ns gives "  3 ms".
            return String.format("%6s", "${value.toString()}$unit")
        }

        @JvmStatic
        fun packAlignmentFlags(
            position: androidx.compose.ui.text.font.FontWeight,
            layoutDirection: Int
        ): Int {
            // The result is a two-bit mask. Bit 0 is set when position is at or above FontWeight.W600,
            // and bit 1 when layoutDirection is 1. The chain below equals rtl or (isRtl shl 1).
            val rtl = if (position.compareTo(androidx.compose.ui.text.font.FontWeight.W600) >= 0) 1 else 0
            val isRtl = if (layoutDirection == 1) 1 else 0
            return if (isRtl != 0 && rtl != 0) 3
            else if (rtl != 0) 1
            else if (isRtl != 0) 2
            else 0
        }

        @JvmStatic
        fun loadDrawableCompat(
            cryptoResources: Context,
            pluginResources: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                // While the flag holds, the themed lookup is tried first. A
                // Resources.NotFoundException from it falls through to ResourcesCompat below.
                if (useAppCompatDrawable) {
                    return getDrawableWithTheme(pluginResources, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class disables the themed path for the rest of the process, not only
                // for this call.
                useAppCompatDrawable = false
            } catch (e: IllegalStateException) {
                // When both contexts come from the same package the failure is rethrown. Otherwise
                // the drawable is loaded from the second context without the given theme.
                if (cryptoResources.packageName == pluginResources.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(pluginResources, id)
            } catch (e: Resources.NotFoundException) {
            }

            // Without an explicit theme, the second context's own theme is used. A null from the
            // themed lookup above is returned as it is and never reaches this fallback.
            val resolvedTheme = theme ?: pluginResources.theme
            return ResourcesCompat.getDrawable(pluginResources.resources, id, resolvedTheme)
        }

        @JvmStatic
        fun getPoolingContainerListener(view: View): k5.a_2 {
            // Created once per view and kept in its tag, so later calls return the same holder.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as k5.a_2?

            if (holder == null) {
                holder = k5.a_2()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }

            return holder
        }

        // Packs the drag position as x in the high and y in the low 32 bits.
        @JvmStatic
        fun packDragPosition(
            event: e2.c_2
        ): Long {
            val x: Float = event.a.getX()
            val y: Float = event.a.getY()
            // Masking y is required: a negative y has its sign bit set and would sign-extend over
            // x when widened. Example: -1f is 0xBF800000, which widens to 0xFFFFFFFFBF800000
            // without the mask.
            return (java.lang.Float.floatToRawIntBits(x)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
        }

        @JvmStatic
        suspend fun readStringSetting(
            dataStore: DataStore<Preferences>,
            key: String
        ): String? {
            // Null both when the key is missing and when the store emits nothing.
            val prefs = dataStore.data.firstOrNull()
            if (prefs != null) {
                return prefs[stringPreferencesKey(key)]
            }
            return null
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the high half into the low half, as Long.hashCode does. Example: 0x1_0000_0001
            // gives 1 xor 1 = 0.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun getDrawableWithTheme(
            cryptoResources: Context,
            id: Int,
            theme: Resources.Theme?
        ): Drawable? {
            var context = cryptoResources
            // Only when a theme is given is the lookup routed through an o.c_2 built from the
            // context, carrying that theme and its resources' configuration. Without a theme the
            // context is passed directly.
            if (theme != null) {
                val wrapper = o.c_2(cryptoResources)
                wrapper.b = theme
                wrapper.a(theme.resources.configuration)
                context = wrapper
            }

            return sp.e0_2.r(context, id)
        }

        @JvmStatic
        fun maxOfInts(
            first: Int,
            vararg elements: Int
        ): Int {
            // With no extra elements the first value is returned.
            var result = first
            for (element in elements) {
                result = Math.max(result, element)
            }

            return result
        }

        @JvmStatic
        fun getOuterType(
            extension: qv.s0_2,
            typeTable: nt.b_2
        ): qv.s0_2? {
            val flags = extension.c
            // When both bits are set the inline type wins over the type-table index; with neither
            // bit set there is no outer type.
            if ((flags and 0x100) == 256) {
                return extension.m
            }
            if ((flags and 0x200) == 512) {
                return typeTable.D(extension.n)
            }
            return null
        }

        @JvmStatic
        fun getReceiverType(
            extension: qv.a0_2,
            typeTable: nt.b_2
        ): qv.s0_2? {
            val flags = extension.c
            // Same rule as for the outer type: the inline type first, then the table index,
            // otherwise null.
            if ((flags and 0x20) == 32) {
                return extension.j
            }
            if ((flags and 0x40) == 64) {
                return typeTable.D(extension.k)
            }
            return null
        }

        @JvmStatic
        fun fillNulls(
            objArr: Array<Any?>,
            start: Int,
            end: Int
        ) {
            // end is exclusive, so start equal to end changes nothing.
            for (i in start until end) {
                objArr[i] = null
            }
        }

        @JvmStatic
        fun getFunctionReturnType(
            function: qv.a0_2,
            typeTable: nt.b_2
        ): qv.s0_2 {
            val flags = function.c
            // Unlike the nullable lookups, a return type must exist in one of the two forms, so
            // having neither bit set is an error.
            if ((flags and 8) == 8) {
                return function.g
            }
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            return typeTable.D(function.h)
        }

        @JvmStatic
        fun getPropertyReturnType(
            property: qv.i0_2,
            typeTable: nt.b_2
        ): qv.s0_2 {
            val flags = property.c
            // Same rule as for functions.
            if ((flags and 8) == 8) {
                return property.g
            }
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            return typeTable.D(property.h)
        }

        @JvmStatic
        fun withShadow(
            modifier: Modifier,
            elevation: Float,
            shape: t0.d_2,
            clip: Boolean = elevation.compareTo(0f) > 0,
        ): Modifier {
            // Float.compareTo ranks NaN above 0f, so a NaN elevation also adds the layer. When
            // there is nothing to draw or clip, the modifier is returned unchanged.
            return if (clip || elevation.compareTo(0f) > 0) {
                modifier.then(
                    ShadowGraphicsLayerElement(elevation, shape, clip, i2.x_2.a, i2.x_2.a)
                )
            } else {
                modifier
            }
        }

        // Subtracts the amount from both packed dimensions, clamped at zero.
        @JvmStatic
        fun shrinkSizeBy(size: Long, horizontal: Float): Long {
            // The one amount is taken from both dimensions. Example: 100 x 40 shrunk by 50 gives
            // 50 x 0. A NaN amount carries through, because Math.max returns NaN.
            val width = Math.max(0f, Float.fromBits((size shr 32).toInt()) - horizontal)
            val height = Math.max(0f, Float.fromBits((size and 0xFFFFFFFFL).toInt()) - horizontal)
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun topLevelClassId(shortName: vv.f_2): vv.c_2 {
            val name = shortName.b()
            return vv.c_2(vv.d_2(name, vv.c_2.c.a, shortName))
        }

        @JvmStatic
        fun getValueParameterType(
            parameter: qv.a1_2,
            typeTable: nt.b_2
        ): qv.s0_2 {
            val flags = parameter.c
            // Here bits 4 and 8 play the roles that 8 and 16 play for functions and properties.
            if ((flags and 4) == 4) {
                return parameter.f
            }
            if ((flags and 8) != 8) {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return typeTable.D(parameter.g)
        }

        @JvmStatic
        fun createUnitScale(): x3.d_2 {
            return x3.d_2(1f, 1f)
        }

        @JvmStatic
        @Composable
        fun DiscountBadge(
            modifier: Modifier,
            discountPercentage: String
        ) {
            Box(modifier = modifier.size(328.dp, 204.dp)) {
                Image(
                    painter = painterResource(R.drawable.bg_discount),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().align(Alignment.TopEnd)
                )

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = discountPercentage, color = i2.s_2.c, fontSize = 60.sp,
                        fontWeight = p3.l_2.f
                    )
                    Text(
                        text = "OFF", color = i2.s_2.c, fontSize = 50.sp,
                        fontWeight = p3.l_2.f
                    )
                }
            }
        }

        @JvmStatic
        fun toSpanValue(value: Int): Long {
            if (value <= 0) {
                k0.a_2.a("The span value should be higher than 0")
            }
            return value.toLong()
        }

        @JvmStatic
        @Composable
        fun HorizontalPanel(
            state: q0.e0_2,
            modifier: Modifier = Modifier,
            contentPadding: l0.f1_2 = l0.f1_2(0f, 0f, 0f, 0f),
            pageSize: q0.h_2 = q0.h_2.a,
            beyondViewportPageCount: Int = 0,
            pageSpacing: Float = 0f,
            verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
            flingBehavior: i0.h_2 = ju.a_2.Z(state),
            userScrollEnabled: Boolean = true,
            pageNestedScrollConnection: q0.a_2 = ju.a_2.m0(state, Orientation.Horizontal),
            snapPosition: i0.m = i0.m.a,
            overscrollEffect: d0.t_2 = rememberOverscrollEffect(),
            pageContent: androidx.compose.runtime.internal.ComposableLambda
        ) {
            hh.b_2.l(
                modifier,
                state,
                contentPadding,
                Orientation.Horizontal,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                beyondViewportPageCount,
                pageSpacing,
                pageSize,
                pageNestedScrollConnection,
                Alignment.CenterHorizontally,
                verticalAlignment,
                snapPosition,
                pageContent
            )
        }

        @JvmStatic
        @Composable
        fun HorizontalPanelDefaults(
            state: q0.e0_2,
            modifier: Modifier,
            contentPadding: l0.f1_2 = l0.f1_2(0f, 0f, 0f, 0f),
            pageSize: q0.h_2 = q0.h_2.a,
            pageSpacing: Float = 0f,
            verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
            flingBehavior: i0.h_2 = ju.a_2.Z(state),
            userScrollEnabled: Boolean = true,
            pageNestedScrollConnection: q0.a_2 = ju.a_2.m0(state, Orientation.Horizontal),
            snapPosition: i0.m = i0.m.a,
            pageContent: androidx.compose.runtime.internal.ComposableLambda
        ) {
            // Fixes beyondViewportPageCount at 0 and creates a fresh overscroll effect.
            HorizontalPanel(
                state,
                modifier,
                contentPadding,
                pageSize,
                0,
                pageSpacing,
                verticalAlignment,
                flingBehavior,
                userScrollEnabled,
                pageNestedScrollConnection,
                snapPosition,
                rememberOverscrollEffect(),
                pageContent
            )
        }

        @JvmStatic
        fun createNavigationEntry(
            uri: ry.y_2,
            params: ry.l_2,
            postParams: String? = null,
            headers: t8.g_2? = null,
        )  = s8.n(uri, params, postParams, headers)

        @JvmStatic
        @Composable
        fun NewBadgeHeader() {
            val colors = LocalDownloaderColorScheme.current
            Column(modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(AppServices.getInstance().newHeaderConfig.titleRes),
                        color = colors.titleTextColor, fontSize = 20.sp, fontWeight = p3.l_2.e
                    )
                    Image(painter = painterResource(R.drawable.icon_new_header_star), contentDescription = "")
                }

                Text(
                    text = stringResource(AppServices.getInstance().newHeaderConfig.subtitleRes),
                    color = colors.subtitleTextColor, fontSize = 14.sp
                )
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun RetentionPopup(
            show: Boolean,
            onRetainShow: (String) -> Unit,
            onClickConfirm: () -> Unit,
            onClickCancel: () -> Unit,
            dismissOnBackPress: Boolean,
            dismissOnClickOutside: Boolean,
            skuPackage: SkuPackageBean
        )  {
            // A blank or missing retention text shows nothing and logs nothing, even when show is
            // true.
            if (show && !skuPackage.retentionText.isNullOrBlank()) {
                val retentionTriggered = remember { mutableStateOf(false) }
                // The flag is remembered inside the show branch. The view event therefore fires
                // once each time the popup appears, not on every recomposition.
                if (!retentionTriggered.value) {
                    onRetainShow("exit_retention_popup_view")
                    retentionTriggered.value = true
                }

                BasicAlertDialog(
                    onDismissRequest = onClickCancel,
                    properties = b4.x_2(dismissOnBackPress, dismissOnClickOutside, false)
                ) {
                    RetentionDialogContent(skuPackage, onClickConfirm, onClickCancel)
                }
            }
        }

        @JvmStatic
        @Composable
        fun TitleBar(
            modifier: Modifier = Modifier,
            title: String,
            onTitleIconClick: () -> Unit
        ) {
            Box(modifier = modifier.fillMaxWidth().height(48.dp)) {
                BackTitleBar(Modifier, title, onTitleIconClick)
                HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter), thickness = 0.5.dp)
            }
        }

        @JvmStatic
        @Composable
        fun CloseIconButton(onDismiss: () -> Unit)  {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Padding after the first modifier grows the 24dp icon into a 48dp box.
                Image(
                    painter = painterResource(R.drawable.ic_close_round),
                    contentDescription = null,
                    // shared click helper; the last argument marks its defaulted parameters
                    modifier = st.q_2.Y(Modifier, null, false, { onDismiss() }, 5)
                        .padding(12.dp)
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }

        @JvmStatic
        @Composable
        fun BackTitleBar(
            modifier: Modifier,
            title: String,
            onTitleIconClick: () -> Unit
        ) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                // Padding after the first modifier gives a 56 x 48dp box around the 24dp arrow,
                // matching the 48dp title bar height.
                Image(
                    painter = painterResource(R.mipmap.ic_back_arrow),
                    contentDescription = null,
                    // shared click helper; the last argument marks its defaulted parameters
                    modifier = Modifier.clickable(onClick = { onTitleIconClick() })
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .size(24.dp)
                )

                // An empty title leaves only the arrow.
                if (title.isNotEmpty()) {
                    Text(text = title, fontSize = 17.sp, fontWeight = p3.l_2.i)
                }
            }
        }

        @JvmStatic
        @Composable
        fun VerticalPanel(
            state: q0.b_2,
            modifier: Modifier,
            contentPadding: l0.f1_2,
            pageSize: q0.h_2,
            pageSpacing: Float,
            horizontalAlignment: Alignment.Horizontal,
            flingBehavior: i0.h_2,
            userScrollEnabled: Boolean,
            pageNestedScrollConnection: q0.a_2,
            snapPosition: i0.m,
            overscrollEffect: d0.t_2,
            pageContent: androidx.compose.runtime.internal.ComposableLambda,
        ) {
            hh.b_2.l(
                modifier,
                state,
                contentPadding,
                Orientation.Vertical,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                0,
                pageSpacing,
                pageSize,
                pageNestedScrollConnection,
                horizontalAlignment,
                Alignment.CenterVertically,
                snapPosition,
                pageContent
            )
        }

        @JvmStatic
        @Composable
        fun VerticalPanelDefaults(
            state: q0.b_2,
            modifier: Modifier,
            contentPadding: l0.f1_2 = l0.f1_2(0f, 0f, 0f, 0f),
            pageSize: q0.h_2 = q0.h_2.a,
            pageSpacing: Float = 0f,
            horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            flingBehavior: i0.h_2 = ju.a_2.Z(state),
            userScrollEnabled: Boolean = true,
            pageNestedScrollConnection: q0.a_2 = ju.a_2.m0(state, Orientation.Vertical),
            snapPosition: i0.m = i0.m.a,
            pageContent: androidx.compose.runtime.internal.ComposableLambda
        ) {
            // Creates a fresh overscroll effect; VerticalPanel always passes 0 pages beyond the
            // viewport.
            VerticalPanel(
                state,
                modifier,
                contentPadding,
                pageSize,
                pageSpacing,
                horizontalAlignment,
                flingBehavior,
                userScrollEnabled,
                pageNestedScrollConnection,
                snapPosition,
                rememberOverscrollEffect(),
                pageContent
            )
        }

        @JvmStatic
        fun logFine(flowableTransform: fy.a_2, viewLog: fy.b_2, msg: String) {
            // msg is padded to 22 characters so the colons line up. Example: "init" is followed by
            // 18 spaces.
            fy.d_2.i.fine(viewLog.b + " " + String.format("%-22s", msg) + ": " + flowableTransform.a_5)
        }

        @JvmStatic
        fun arrayRangeEquals(
            objArr: Array<Any?>,
            start: Int,
            end: Int,
            other: List<*>
        ): Boolean {
            // end is a count, not an end index. It must equal other.size, and elements start
            // through start + end - 1 are compared with equals.
            if (end == other.size) {
                for (i in 0 until end) {
                    if (objArr[start + i] != other[i]) return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun arrayRangeToString(
            objArr: Array<Any?>,
            start: Int,
            end: Int,
            self: st.h_2
        ): String {
            // end is again a count; the capacity allows about three characters per element plus
            // the brackets.
            val sb = StringBuilder(end * 3 + 2)
            sb.append('[')
            for (i in 0 until end) {
                if (i > 0) {
                    sb.append(", ")
                }
                val obj = objArr[start + i]
                // A collection holding itself prints a marker instead of recursing without end,
                // and null elements print as null. Example: a and null give "[a, null]".
                if (obj === self) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(obj)
                }
            }
            sb.append(']')
            return sb.toString()
        }

        @JvmStatic
        fun withBorder(
            modifier: Modifier,
            borderWidth: Float,
            color: Long,
            shape: t0.d_2
        ): Modifier {
            return modifier.then(
                BorderModifierNodeElement(borderWidth, i2.n0_2(color), shape)
            )
        }

        @JvmStatic
        fun disposePoolingContainers(view: View) {
            // allViews includes the view itself. Looking up the holder creates and tags an empty
            // one on every view that had none.
            val iter = view.allViews.iterator()
            while (iter.hasNext()) {
                val listenerList = getPoolingContainerListener(iter.next()).a
                // Listeners run from last to first. Because the index goes downward, a callback
                // that removes the entry at its own index does not cause any remaining entry to be
                // skipped.
                for (i in listenerList.lastIndex downTo 0) {
                    (listenerList[i] as b3.a3_2).a.d()
                }
            }
        }

        @JvmStatic
        fun compareNullable(
            valueA: Comparable<Any>?,
            valueB: Comparable<Any>?
        ): Int {
            // The identity check covers the case where both are null; otherwise null sorts before
            // any value.
            if (valueA === valueB) {
                return 0
            }
            if (valueA == null) {
                return -1
            }
            if (valueB == null) {
                return 1
            }
            return valueA.compareTo(valueB)
        }

        @JvmStatic
        fun concatLongArrays(
            vararg arrays: LongArray
        ): LongArray {
            // Summed as a Long so the check below catches totals beyond Int.MAX_VALUE instead of
            // wrapping. Example: two arrays of 2^30 elements total 2^31, which fails.
            var length = 0L
            for (array in arrays) {
                length += array.size.toLong()
            }
            val result = length.toInt()
            // Fails with IllegalArgumentException. Passing no arrays gives an empty result.
            Preconditions.checkArgument(
                length == result.toLong(),
                "the total number of elements (%s) in the arrays must fit in an int",
                length
            )
            val result2 = LongArray(result)
            var pos = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result2, pos, array.size)
                pos += array.size
            }
            return result2
        }

        @JvmStatic
        fun createAsyncHandler(
            looper: Looper
        ): Handler {
            // From API 28, Handler.createAsync gives asynchronous messages, which synchronization
            // barriers do not hold back.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            // Below API 28, the same behaviour comes only from the hidden Handler(Looper,
            // Callback, boolean) constructor. It is reached by reflection with async set to true.
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor can't be found or called, a plain Handler is returned.
                // Messages then lose the asynchronous flag instead of the call failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure inside the constructor is unwrapped. Unchecked exceptions and errors
                // are rethrown as they are, and checked ones are wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun validateDependencyGraph(
            components: ArrayList<gq.b_2>
        ) {
            // Builds a graph with one node per component, then repeatedly removes nodes that
            // nothing depends on. If fewer nodes are removed than there are components, the rest
            // form a cycle, together with what the cycle depends on, and a
            // DependencyCycleException is thrown.
            val componentsMap = HashMap<gq.i_2, MutableSet<gq.h_2>>(components.size)
            for (component in components) {
                val node = gq.h_2(component)
                for (provided in component.b) {
                    val isValueComponent = component.e == 0
                    val key = gq.i_2(provided, !isValueComponent)
                    if (!componentsMap.containsKey(key)) {
                        componentsMap[key] = HashSet()
                    }
                    val currentSet = componentsMap[key]!!
                    // A key built with the flag unset admits only one provider: a second one is
                    // rejected here. Components with e other than 0 use the flagged key, so any
                    // number of them may provide the same type.
                    if (currentSet.isNotEmpty() && isValueComponent) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    currentSet.add(node)
                }
            }

            for (entry in componentsMap.values) {
                for (node in entry) {
                    for (dependency in node.a.c) {
                        // Only dependencies with c == 0 become edges; the others never hold up the
                        // ordering.
                        if (dependency.c == 0) {
                            val key = gq.i_2(dependency.a, dependency.b_4 == 2)
                            // A dependency that nothing provides adds no edge and is not reported
                            // here.
                            val mainNodes = componentsMap[key] ?: continue
                            for (mainNode in mainNodes) {
                                // Edges are kept both ways: b lists what the node depends on, c
                                // lists what depends on it.
                                node.b.add(mainNode)
                                mainNode.c.add(node)
                            }
                        }
                    }
                }
            }

            val allNodes = HashSet<gq.h_2>()
            for (nodeSet in componentsMap.values) {
                allNodes.addAll(nodeSet)
            }

            // The walk starts from nodes that no other node depends on.
            val mainNodes = HashSet<gq.h_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    mainNodes.add(node)
                }
            }

            var visitedCount = 0
            while (!mainNodes.isEmpty()) {
                val currentMainNode = mainNodes.iterator().next()
                mainNodes.remove(currentMainNode)
                visitedCount++

                for (mainNode in currentMainNode.b) {
                    // Removing the node may leave one of its dependencies with no dependents, and
                    // that dependency then becomes ready. Example: A needs B and B needs C, so A
                    // goes first, then B, then C, and the count reaches 3.
                    mainNode.c.remove(currentMainNode)
                    if (mainNode.c.isEmpty()) {
                        mainNodes.add(mainNode)
                    }
                }
            }

            if (visitedCount != components.size) {
                val componentsInCycle = ArrayList<gq.b_2>()
                for (node in allNodes) {
                    // Only nodes with edges on both sides are listed, so dependencies at the
                    // bottom of a chain below a cycle are left out of the message.
                    if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                        componentsInCycle.add(node.a)
                    }
                }
                throw DependencyCycleException("Dependency cycle detected: ${Arrays.toString(componentsInCycle.toTypedArray())}")
            }
        }

        /**
         * The argument is in dp despite its name. Adding 0.5 before truncation rounds to nearest
         * for non-negative values. Example: 10 at density 2.75 gives 27.5 + 0.5, so 28. The system
         * display density is used, not that of any particular context.
         */
        @JvmStatic
        fun dpToPx(
            px: Float
        ): Int = (px * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
