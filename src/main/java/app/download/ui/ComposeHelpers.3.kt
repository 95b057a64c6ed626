package app.download.ui

import app.analytics2.AnalyticsEvents
import analytics.AnalyticsLocals
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.Modifier
import callbacks.CallbackLambda
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import app.core.utils.AppHelpers
import app.settings.DefaultOptions
import app.config.AppRes
import app.config.ConfigHolder
import app.main.ComposeActionFunction
import app.main.HomeClickAction
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import app.animation2.w4_2
import androidx.compose.runtime.Composer
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.core.utils.i1_2
import app.ui.helpers2.PurchaseUiHelpers
import theme.AppColors
import theme.ThemeColors
import theme.ThemeLocals
import upgrade.UpgradeLambda

abstract class ComposeHelpers {
    companion object {
        @JvmField
        var list: ArrayList<Any?>? = null

        @JvmStatic
        fun showHistoryButton(enable: Boolean, onClick: kotlin.jvm.functions.Function0<Any?>, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as Composer
            composer.startRestartGroup(-1688518761)
            var dirty: Int
            // Bits 1-2 of the mask record the first argument's state: 4 or 2, set from composer.g
            // when the caller left them 0. Bits 4-5 do the same for onClick with 32 or 16.
            // Example: changed = 0 with both checks false gives dirty = 2 | 16 = 18.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(enable)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // 0x13 covers both low argument states plus bit 0. The body is bypassed through
            // composer.R() only when dirty is exactly 18 and composer.A() is true.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val themeColors = composer.consume(ThemeLocals.localThemeColors) as ThemeColors
                val analyticsEvents = composer.consume(AnalyticsLocals.localAnalyticsEvents) as AnalyticsEvents
                val modifierCompanion = Modifier
                val fillWidth = d_2.b(modifierCompanion, 1.0f)
                val corner = 8f
                val clipped = hh.b_2.y(fillWidth, t0.e_2.b(corner))
                composer.startReplaceGroup(-1633490746)
                // Non-short-circuit "or": both change checks must run
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(analyticsEvents)
                var clickAction = composer.rememberedValue()
                // The remembered click action is rebuilt when onClick's bits read 32, when
                // analyticsEvents differs, or when the slot holds l_2.a. Otherwise the stored
                // instance is reused.
                if (invalid || clickAction == Composer.Empty) {
                    clickAction = HomeClickAction(onClick, analyticsEvents, 3)
                    composer.updateRememberedValue(clickAction)
                }
                val onRowClick = clickAction as kotlin.jvm.functions.Function0<Any?>
                composer.endReplaceGroup()
                val rowModifier = ly.d_2.t(
                    d_2.c(st.q_2.Y(clipped, null, false, onRowClick, 7), 40f),
                    1f,
                    themeColors.border,
                    t0.e_2.b(corner)
                )
                val centerVertically = b2.c_2.k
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
                p1.b_2.x(a3.j_2.f, rowPolicy, composer)
                p1.b_2.x(a3.j_2.e, localMap, composer)
                val setKeyHash = a3.j_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a0.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                p1.b_2.x(a3.j_2.d, materialized, composer)
                val historyIcon = i1_2.E(R.drawable.ic_menu_download_history, 0, composer)
                val iconSize = 20f
                i1_2.f(
                    historyIcon,
                    null,
                    d_2.i(modifierCompanion, iconSize),
                    null,
                    null,
                    0.0f,
                    ThemeLocals.iconColorFilter(themeColors),
                    composer,
                    432,
                    56
                )
                l0.c_2.d(d_2.m(modifierCompanion, corner), composer)
                val title = PurchaseUiHelpers.stringRes(composer, R.string.view_all_history)
                w4_2.c(
                    title,
                    null,
                    themeColors.text,
                    null,
                    i1_2.x(15),
                    null,
                    p3.l_2.i,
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
                val dotArea = d_2.c(modifierCompanion, iconSize)
                val dotSize = 10f
                // enable only picks the dot colour. The row stays clickable and calls onClick
                // either way.
                l0.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.l(
                            d_2.i(
                                androidx.compose.foundation.layout.a_2.p(dotArea, 0.0f, 0.0f, 0.0f, dotSize, 7),
                                dotSize
                            ),
                            2f
                        ),
                        if (enable) AppColors.accent else i2.s_2.f,
                        t0.e_2.a
                    ),
                    composer
                )
                composer.endNode()
            }
            // The stored lambda captures the original arguments and the caller's changed mask, not
            // dirty.
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.d = ComposeActionFunction(enable, onClick, changed, 0)
            }
        }

        @JvmStatic
        fun showUpgradeVip(
            detail: EntitlementWithProductDetail?,
            onClickUpgradeVip: kotlin.jvm.functions.Function0<Any?>,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as Composer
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
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val applicationContext = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val cardModifier = androidx.compose.foundation.layout.a_2.m(Modifier, 12f, 8f)
                // With a null detail the card gets the upgrade_to_premium title, no subtitle, and
                // isEntitled and highlighted both false.
                val isEntitled = detail != null
                val title = PurchaseUiHelpers.stringRes(
                    composer,
                    if (detail != null) PurchaseUiHelpers.labelRes(detail) else R.string.upgrade_to_premium
                )
                composer.startReplaceGroup(-1856436867)
                val subtitle = if (detail == null) null else PurchaseUiHelpers.descriptionText(detail, composer, dirty and 0xe)
                composer.endReplaceGroup()
                val highlighted = detail != null && PurchaseUiHelpers.isHighlighted(detail)
                composer.startReplaceGroup(-1633490746)
                // Non-short-circuit "or": both change checks must run
                val detailChanged = composer.changedInstance(detail) or composer.changedInstance(applicationContext)
                var detailAction = composer.rememberedValue()
                val empty = Composer.Empty
                if (detailChanged || detailAction == empty) {
                    detailAction = UpgradeLambda(7, detail, applicationContext)
                    composer.updateRememberedValue(detailAction)
                }
                val onDetailClick = detailAction as kotlin.jvm.functions.Function0<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                // The upgrade action is rebuilt only from onClickUpgradeVip's bits in dirty or an
                // empty slot; detail changes do not touch it.
                val onClickChanged = (dirty and 0x70) == 32
                var upgradeAction = composer.rememberedValue()
                if (onClickChanged || upgradeAction == empty) {
                    upgradeAction = CallbackLambda(9, onClickUpgradeVip)
                    composer.updateRememberedValue(upgradeAction)
                }
                val onUpgradeClick = upgradeAction as kotlin.jvm.functions.Function0<Any?>
                composer.endReplaceGroup()
                val content = DefaultOptions.content
                AppHelpers.UpgradeCard(
                    cardModifier,
                    isEntitled,
                    title,
                    subtitle,
                    highlighted,
                    onDetailClick,
                    onUpgradeClick,
                    composer,
                    12582918
                )
            }
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.d =
                    androidx.media3.ui.compose.ext.ui.pager.a_2(detail, onClickUpgradeVip, changed, 9)
            }
        }

        @JvmStatic
        fun showVersionInfo(
            hasNewVersion: Boolean,
            onClick: kotlin.jvm.functions.Function0<Any?>,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as Composer
            composer.startRestartGroup(531214033)
            val dirtyFirst: Int
            if ((changed and 6) == 0) {
                dirtyFirst = changed or (if (composer.changed(hasNewVersion)) 4 else 2)
            } else {
                dirtyFirst = changed
            }
            val dirty = if ((changed and 0x30) == 0) dirtyFirst or (if (composer.changedInstance(onClick)) 32 else 16) else dirtyFirst
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val appRes = composer.consume(ConfigHolder.localAppRes) as AppRes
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
                // Example: versionName "1.2.3" with versionCode 45 gives "V1.2.3[45]".
                val string = "V" + buildConfig.versionName + "[" + buildConfig.versionCode + "]"
                w4_2.c(
                    string,
                    null,
                    AppColors.versionText,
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
                // This group opens before the if and is closed by composer.p(false) after it, so
                // the same calls happen whether hasNewVersion is true or false.
                composer.startReplaceGroup(580416061)
                if (hasNewVersion) {
                    val badgeClip = hh.b_2.y(modifierCompanion, t0.e_2.b(11f))
                    composer.startReplaceGroup(5004770)
                    val onClickChanged = (dirty and 0x70) == 32
                    var clickAction = composer.rememberedValue()
                    if (onClickChanged || clickAction == Composer.Empty) {
                        clickAction = CallbackLambda(8, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onBadgeClick = clickAction as kotlin.jvm.functions.Function0<Any?>
                    composer.endReplaceGroup()
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        st.q_2.Y(badgeClip, null, false, onBadgeClick, 7),
                        AppColors.accent,
                        i2.o_2.a
                    )
                    val badgePadding = 2f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.m(badgeBackground, spacing, badgePadding)
                    val badgePolicy = l0.j1_2.a(l0.h_2.a, centerVertically, composer, 48)
                    val badgeKeyHash = composer.compoundKeyHash.hashCode()
                    val badgeLocalMap = composer.currentCompositionLocalMap
                    val badgeMaterialized = b2.a_2.c(badgeModifier, composer)
                    // The badge node reuses the row's nodeFactory and setters; only its policy,
                    // local map, key hash and modifier differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p1.b_2.x(setMeasurePolicy, badgePolicy, composer)
                    p1.b_2.x(setLocalMap, badgeLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        a0.a_2.v(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    p1.b_2.x(setModifier, badgeMaterialized, composer)
                    w4_2.c(
                        PurchaseUiHelpers.stringRes(composer, R.string.new_version),
                        null,
                        i2.s_2.c,
                        null,
                        i1_2.x(10),
                        null,
                        p3.l_2.i,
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
                composer.endReplaceGroup()
                composer.endNode()
            }
            val objCheckProgress = composer.endRestartGroup()
            if (objCheckProgress != null) {
                objCheckProgress.d = ComposeActionFunction(hasNewVersion, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun e2.f_2.isInsideBounds(underPointerPosition: Long): Boolean {
            if (this.a.n_2) {
                val coordinates = a3.f_2.x(this).E.d as a3.x_2
                if (coordinates.O.n_2) {
                    val topLeft = coordinates.O(0L)
                    val left = Float.fromBits((topLeft shr 32).toInt())
                    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
                    val size = this.r
                    // The size holds Ints in the same layout (width high, height low), so it is
                    // added as integers, not decoded with Float.fromBits.
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val pointerX = Float.fromBits((underPointerPosition shr 32).toInt())
                    // Both edges are inclusive. Example: top-left (10, 20) and size 100x50 accept
                    // x in 10..110 and y in 20..70, so the point (110, 70) counts as inside.
                    if (left <= pointerX && pointerX <= (size shr 32).toInt() + left) {
                        val pointerY = Float.fromBits((underPointerPosition and 0xffffffffL).toInt())
                        if (top <= pointerY && pointerY <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun toBundle(vararg someArray: Pair<Any?, Any?>): Bundle {
            val bundle_2 = Bundle(someArray.size)
            for (pair in someArray) {
                val value = pair.first as String
                val type = pair.second
                // A null value is stored as a null String under its key, so the key is present
                // with no value.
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
                    val componentType = type.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putParcelableArray(value, type as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putStringArray(value, type as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle_2.putCharSequenceArray(value, type as Array<CharSequence>)
                    } else {
                        // An array of any other component type is stored as one Serializable value
                        // only if the component is Serializable. Otherwise it throws, naming the
                        // component class and the key.
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type " + canonicalName + " for key \"" + value + "\""
                            )
                        }
                        bundle_2.putSerializable(value, type as Serializable)
                    }
                } else if (type is Serializable) {
                    bundle_2.putSerializable(value, type)
                } else if (type is IBinder) {
                    bundle_2.putBinder(value, type)
                } else if (type is Size) {
                    bundle_2.putSize(value, type)
                } else {
                    // Anything left that is not SizeF is rejected with IllegalArgumentException,
                    // naming the value's class and the key.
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

        @JvmStatic
        suspend fun buildRequest(networkRequest: z8.r_2): cy.h0_2 {
            val builder = cy.g0_2()
            builder.g(networkRequest.a)
            builder.f(networkRequest.b_4, null as cy.i0_2?)
            val headersBuilder = am.h0_2(2, false)
            // Each value becomes its own header entry: a key with two values is added twice, and a
            // key with an empty list adds nothing.
            for (entry in networkRequest.c.a.entries) {
                val key = entry.key as String
                @Suppress("UNCHECKED_CAST")
                for (value in entry.value as List<String>) {
                    headersBuilder.f(key, value)
                }
            }
            builder.e(headersBuilder.g())
            return builder.b()
        }

        @JvmStatic
        fun toIntExact(j: Long): Int {
            // Example: 2147483648 narrows to -2147483648, which differs from the input, so the
            // check fails with "Out of range: 2147483648". The value -1 round-trips and passes.
            val i: Int = j.toInt()
            PurchaseUiHelpers.checkArgument(i.toLong() == j, "Out of range: %s", j)
            return i
        }

        @JvmStatic
        fun buildResponse(httpResponse: cy.n0_2): z8.s_2 {
            val code = httpResponse.d
            val headerMap = LinkedHashMap<String, MutableList<String>>()
            for (element in httpResponse.f) {
                val pair = element as Pair<Any?, Any?>
                val name = pair.first as String
                val headerValue = pair.second as String
                // Names are lower-cased with Locale.ROOT, so "Content-Type" and "content-type"
                // share one list in arrival order, and locale-specific casing cannot alter the
                // key.
                val key = name.lowercase(Locale.ROOT)
                var values = headerMap[key]
                if (values == null) {
                    values = ArrayList()
                    headerMap[key] = values
                }
                values.add(headerValue)
            }
            val networkHeaders = z8.q_2(st.c0_2.q0(headerMap))
            val responseBody = httpResponse.g
            // A response with no body yields a null source rather than an empty one.
            val bufferedSource = responseBody?.source()
            val responseSource = if (bufferedSource != null) z8.t_2(bufferedSource) else null
            return z8.s_2(code, httpResponse.k, httpResponse.l, networkHeaders, responseSource, httpResponse)
        }

        @JvmStatic
        fun combineHeaders(
            networkHeaders2: cy.w_2,
            networkHeaders: cy.w_2
        ): cy.w_2 {
            // The result lists the kept networkHeaders2 entries first, then the networkHeaders
            // entries. Example: networkHeaders2 has "Cache-Control: max-age=60" and networkHeaders
            // has "Cache-Control: no-cache". The first is dropped and only "no-cache" remains.
            val builder = am.h0_2(2, false)
            val size = networkHeaders2.size()
            for (i in 0 until size) {
                val c = networkHeaders2.c(i)
                val value = networkHeaders2.i(i)
                // Drop 1xx warnings; keep entity headers and headers the network response does not replace
                if ((!"Warning".equals(c, ignoreCase = true) || !yw.v_2.r0(value, "1", false)) &&
                    ("Content-Length".equals(c, ignoreCase = true) ||
                        "Content-Encoding".equals(c, ignoreCase = true) ||
                        "Content-Type".equals(c, ignoreCase = true) ||
                        !isNotHopByHopHeader(c) ||
                        networkHeaders.b(c) == null)
                ) {
                    builder.f(c, value)
                }
            }
            val networkSize = networkHeaders.size()
            // Only end-to-end, non-entity headers are copied from networkHeaders. Content-Length,
            // Content-Encoding and Content-Type therefore always come from networkHeaders2.
            for (i in 0 until networkSize) {
                val c = networkHeaders.c(i)
                if (!"Content-Length".equals(c, ignoreCase = true) &&
                    !"Content-Encoding".equals(c, ignoreCase = true) &&
                    !"Content-Type".equals(c, ignoreCase = true) &&
                    isNotHopByHopHeader(c)
                ) {
                    builder.f(c, networkHeaders.i(i))
                }
            }
            return builder.g()
        }

        @JvmStatic
        fun asList(vararg intArray: Int): List<Int> {
            // No arguments give Collections.emptyList(), which cannot be modified.
            if (intArray.size == 0) {
                return Collections.emptyList()
            }
            return rp.b_2(0, intArray.size, intArray)
        }

        @JvmStatic
        fun toWrapperTypeIfNeeded(possiblyPrimitiveType: Any, needWrapper: Boolean): Any {
            var result = possiblyPrimitiveType
            // Without needWrapper the input is returned as is. With it, the input must be an
            // ov.l_2, and only an ov.k_2 whose i is non-null is replaced by the type built from
            // the wrapper's internal name.
            if (needWrapper) {
                result = result as ov.l_2
                if (result is ov.k_2) {
                    val primitiveType = result.i
                    if (primitiveType != null) {
                        val internalName = dw.b_2.b(primitiveType.getWrapperFqName()).d()
                        result = ov.g_2.d(internalName)
                    }
                }
            }
            return result
        }
    }
}
