package app.download.ui

import store.Store
import app.ads8.BannerAd
import billing.sku.SkuPackageBean
import adhelper.AdHelper
import adunits.AdUnits
import adview.NativeAdBox
import dimens.BannerMaxHeight
import exitpopup.ExitRetentionContent
import nativead.LoadedNativeAd
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.vip.VipViewModel
import app.services.AppServices
import app.main.MainViewModel
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import androidx.compose.runtime.Composer
import animation.AnimationSpecs
import app.billing.util.CommonUtils
import app.download.ui3.UiHelpers
import app.typesystem.ListItem
import builtins.BuiltInsProtoBuf
import builtins.BuiltInsVersion
import common.ScopeLists
import density.Density
import descriptors.ModuleDescriptor
import fling.SnapFling
import fragments.BuiltInsPackageFragment
import helpers.DecayAnimations
import java.io.InputStream
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import lambdas.StateLambdas
import lazylist.ListState
import lazylist.SnapPosition
import metadata.PackageProto
import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import platform.CompositionLocals
import runtime.ComposeUtils
import coroutines.CompositionScope
import viewhost.ViewHolderState
import factories.ViewFactoryLambda
import viewhost.ViewUpdateBlock
import androidx.compose.ui.viewinterop.AndroidViewHost
import app.callback.SwitchActionAdapter
import app.state.StateHolder
import searchbar.LocalAppSearchBarColors
import proto.AbstractProtoMessage
import proto.ExtendableProtoMessage
import proto.ExtensionRegistry
import proto.ProtoExtension
import proto.ProtoInput
import runtime.Composers
import scopes.CompositeMessage
import scopes.EmptyMessage
import scopes.MessageScope
import scopes.SingleMessage
import snapping.SnapLayoutProvider
import storage.StorageManager
import unit.ConstraintsFactory
import unit.LayoutDirection

/**
 * Members of library classes that the decompiled tree had merged into ComposeHelpers: Guava's
 * int-array helpers, Kotlin metadata's scope, built-ins and class-id parsing, protobuf extension
 * reads, Compose's constraint packing and snap-fling state, Firebase IID's executor. Nothing in
 * the app calls them; this file stays out of the build (see README).
 */
abstract class ComposeHelpers {
    companion object {
        /**
         * An empty collection gives an empty array.
         */
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is rp.b_2) {
                // Array-backed list: copy only its visible range.
                return Arrays.copyOfRange(collection.a, collection.b, collection.c)
            }
            val boxed = collection.toTypedArray()
            val length = boxed.size
            val array = IntArray(length)
            for (i in 0 until length) {
                // Each element must be a non-null Number: null throws NullPointerException and other
                // types throw ClassCastException. toInt truncates, so 2.9 becomes 2 and 4294967297L
                // wraps to 1.
                array[i] = (boxed[i]!! as Number).toInt()
            }
            return array
        }

        /**
         * With no scopes this returns the shared EMPTY. With one, that scope is returned unwrapped. With
         * several, they are combined into a CompositeMessage and then wrapped in a SingleMessage.
         */
        fun createMessageScope(message: String, types: Collection<ListItem>): MessageScope {
            val validMessages = ScopeLists.collect(types.map { it.messageScope() })

            return when {
                validMessages.isEmpty() -> EmptyMessage.EMPTY
                validMessages.size == 1 -> validMessages[0]
                else -> CompositeMessage(message, *validMessages.toTypedArray())
            }.let {
                if (validMessages.size > 1)
                    SingleMessage(it)
                else
                    it
            }
        }

        /**
         * Reads the version header and then the package proto from the same stream, so the order of these
         * reads must stay as it is. The stream is closed on every path.
         */
        fun loadBuiltinsPackage(fqName: FqName, storageManager: StorageManager, module: ModuleDescriptor, stream: InputStream): BuiltInsPackageFragment {
            val version = BuiltInsVersion.CURRENT
            val actualVersion: BuiltInsVersion
            val proto: PackageProto?

            stream.use { stream ->
                actualVersion = UiHelpers.readIntArray(stream)

                // Major version 0 needs an exact minor match; otherwise the major must match and the minor may not be newer.
                val compatible = if (actualVersion.major == 0)
                    // For example, with current 1.4, 1.3 and 1.4 are accepted and 1.5 and 2.0 are not.
                    // With current 0.7, only 0.7 is accepted.
                    version.major == 0 && actualVersion.minor == version.minor
                else
                    actualVersion.major == version.major && actualVersion.minor <= version.minor

                proto = if (compatible) {
                    val registry = ExtensionRegistry()
                    BuiltInsProtoBuf.registerAllExtensions(registry)
                    val input = ProtoInput(stream)
                    val parsed = PackageProto.PARSER.parsePartialFrom(input, registry) as AbstractProtoMessage
                    try {
                        // The parse must end cleanly at the end of the stream. Otherwise the exception
                        // carries the partial message.
                        input.checkLastTag(0)
                    } catch (e: InvalidProtocolBufferException) {
                        e.setUnfinishedMessage(parsed)
                        throw e
                    }
                    // A parse can succeed with required fields unset, so this rejects it and still
                    // attaches the partial message.
                    if (!parsed.isInitialized()) {
                        val e = InvalidProtocolBufferException(UninitializedMessageException().message)
                        e.setUnfinishedMessage(parsed)
                        throw e
                    }
                    parsed as PackageProto
                } else {
                    null
                }
            }

            // This is reached only on a version mismatch and reports both versions. Parse failures have
            // already thrown.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                            "expected $version, actual $actualVersion. " +
                            "Please update Kotlin"
                )
            }

            return BuiltInsPackageFragment(fqName, storageManager, module, proto, actualVersion)
        }

        /**
         * Packs the four bounds into one Long; Int.MAX_VALUE on a max bound means unbounded and is passed
         * through as is. For example, maxHeight 10000 gives a height size of 10000, so widthLimit drops to
         * 65534 and maxWidth 100000 is cut to 65534.
         */
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The width bound shrinks as the height needs more bits in the packed value.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // With no upper height bound, the min height alone decides how much room the height takes.
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        ConstraintsFactory.failTooLarge(heightSize)
                    }
                    widthLimit = 8190
                }
            }
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            // Min width is clamped to the same limit as max width, so the pair stays within the range the
            // height leaves free.
            return ConstraintsFactory.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        /**
         * Mirror of packConstraints with the roles swapped: the width keeps its range and the height limit
         * shrinks. For example, maxWidth 40000 gives heightLimit 32766.
         */
        fun packConstraintsSwapped(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The height bound shrinks as the width needs more bits in the packed value.
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // With no upper width bound, the min width alone decides how much room the width takes.
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        ConstraintsFactory.failTooLarge(widthSize)
                    }
                    heightLimit = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        fun rememberDraggableState(state: ListState, composer: Composer, changed: Int): SnapFling {
            val snapPosition = SnapPosition()
            val decay = DecayAnimations.rememberDecay(composer)
            val spring = AnimationSpecs.spring(0.0f, 400.0f, 1.0f, 1)
            val composerImpl = composer as Composer
            val density = composerImpl.consume(CompositionLocals.LOCAL_DENSITY) as Density
            val layoutDirection = composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
            // For state (mask 6) and snapPosition (mask 0x30), a caller bit pattern of 4 or 32 already
            // reports a change. Other patterns fall back to asking the composer.
            val invalid = (((changed and 0xe) xor 6) > 4 && composerImpl.changed(state) || (changed and 6) == 4) or
                    composerImpl.changed(decay) or
                    composerImpl.changed(spring) or
                    (((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(snapPosition) || (changed and 0x30) == 32) or
                    composerImpl.changed(density) or
                    composerImpl.changed(layoutDirection.ordinal)
            var remembered = composerImpl.rememberedValue()
            // The fling is rebuilt when any input changed or on first composition, when nothing is
            // remembered yet.
            if (invalid || remembered === Composers.EMPTY) {
                val offsetLambda = StateLambdas(2, state, layoutDirection)
                val provider = SnapLayoutProvider(state, offsetLambda, snapPosition)
                val fling = SnapFling(provider, decay, spring)
                composerImpl.updateRememberedValue(fling)
                remembered = fling
            }
            return remembered as SnapFling
        }

        fun ExtendableProtoMessage.getDataPath(extension: ProtoExtension): Any? {
            // Returns null when the extension is absent instead of its default value.
            return if (hasExtension(extension)) getExtension(extension) else null
        }

        /**
         * An index at or past the current size returns null rather than throwing. A missing field counts
         * as size 0.
         */
        fun ExtendableProtoMessage.getRepeatedExtensionAt(extension: ProtoExtension, index: Int): Any? {
            verifyExtension(extension)
            val fieldSet = extensions
            val descriptor = extension.descriptor
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }

            val fields = fieldSet.fields
            val current = fields.get(descriptor)
            if (index < (if (current == null) 0 else (current as List<*>).size)) {
                verifyExtension(extension)
                if (!descriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                return extension.fromFieldValue((values as List<*>).get(index))
            }

            return null
        }

        /**
         * Each byte is masked with 255 so that negative bytes don't sign-extend. For example, (0x01, 0x02,
         * 0x03, 0x04) gives 0x01020304, and (0xFF, 0, 0, 0) gives -16777216.
         */
        fun bytesToInt(b5: Byte, b6: Byte, b7: Byte, b8: Byte): Int {
            return (b5.toInt() and 255.toInt()) shl 24 or ((b6.toInt() and 255.toInt()) shl 16) or ((b7.toInt() and 255.toInt()) shl 8) or (b8.toInt() and 255.toInt())
        }

        fun readIntBigEndian(bs: ByteArray): Int {
            // Only the first four bytes are read. Any extra bytes are ignored.
            require(bs.size >= 4) { CommonUtils.lenientFormat("array too small: %s < %s", bs.size, 4) }
            return bytesToInt(bs[0], bs[1], bs[2], bs[3])
        }

        /**
         * Splits a slash-separated id at the last "/" before the first backtick and removes all backticks.
         * For example, "a/b/`x/y`" gives package "a.b" and class "x/y". With no slash, the package is
         * empty.
         */
        fun parseClassId(string: String, local: Boolean): ClassId {
            val classNameStart = string.indexOf('`').let { if (it != -1) it else string.length }
            val packageNameEnd = string.lastIndexOf("/", classNameStart)
            val packageFqName: String
            val className: String

            if (packageNameEnd == -1) {
                packageFqName = ""
                className = string.replace("`", "")
            } else {
                packageFqName = string.substring(startIndex = 0, endIndex = packageNameEnd)
                    .replace('/', '.')
                className = string.substring(startIndex = packageNameEnd + 1)
                    .replace("`", "")
            }

            return ClassId(FqName(packageFqName), FqName(className), local)
        }

        @Suppress("unused")
        fun indexOfInt(arr: IntArray, value: Int, start: Int, end: Int): Int {
            // Linear scan over the half-open range start until end; returns the first matching index, or
            // -1 when there is none or when start >= end. Indices outside the array throw.
            for (i in start until end) {
                if (arr[i] == value) return i
            }
            return -1
        }

        @Suppress("DEPRECATION")
        fun createExecutor(): ThreadPoolExecutor {
            // Core size 0 with an unbounded queue means tasks are queued rather than given new threads.
            // The pool still starts one worker when it has none, so tasks run one at a time in submission
            // order. The idle worker ends after 30 seconds.
            return ThreadPoolExecutor(
                    0,
                    1,
                    30,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue(),
                    NamedThreadFactory("firebase-iid-executor")
                )
        }

        /**
         * Uses the parent as the package and the last segment as the class name. For example,
         * kotlin.collections.List gives package kotlin.collections and class List.
         */
        fun FqName.toClassId(): ClassId{
            return ClassId(parent(), shortName())
        }

        @Composable
        fun ItemGrid(
            items: List<GridItem>,
            onItemClick: (GridItem) -> Unit
        ) {
            val colors = LocalAppSearchBarColors.current
            Column {
                ShareLinkHint()
                Spacer(modifier = Modifier.height(10.dp))
                Column(
                    Modifier.fillMaxWidth()
                ) {
                    // Items are laid out four per row, so 10 items give rows of 4, 4 and 2. An empty list
                    // draws only the hint and spacer.
                    items.chunked(4)
                        .forEach { rowItems ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly
                            ) {
                                rowItems.forEach { item ->
                                    Column(
                                        modifier = Modifier
                                            .height(72.dp)
                                            .weight(1f)
                                            .bouncingClick(
                                                indication = false,
                                                onClick = { onItemClick(item) }
                                            ),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Spacer(modifier = Modifier.height(6.dp))
                                        Image(
                                            painterResource(item.icon),
                                            contentDescription = null
                                        )
                                    }
                                }
                                // Fill the rest of a short row so every cell keeps the same width
                                repeat(4 - rowItems.size) {
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }

                }
            }
        }

        @Composable
        fun rememberDragState(key: DragController, block: DrawingCanvas): DragState {
            // The state is rebuilt only when key changes. A different block passed with the same key keeps
            // the earlier DragState and its block.
            return remember(key) {
                DragState(key, block)
            }
        }


        /**
         * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var sharedContent: (Any?, Any?, Any?) -> Any?
        lateinit var sharedHolder: StateHolder
        lateinit var sharedItems: ArrayList<Any?>

        fun PlayerViewContent(
            modifier: Modifier,
            active: Boolean,
            onUpdate: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            var resolvedActive = active
            val composerImpl = composer as Composer
            // The rememberedValue calls below read slots in sequence, so the remember blocks must keep
            // this order and run unconditionally.
            composerImpl.startRestartGroup(217541314)
            val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or 0xcb0 or
                    (if (composerImpl.changedInstance(onUpdate)) 16384 else 8192)
            // The body is skipped only when the composer reports that none of the tracked arguments
            // changed.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composerImpl.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    flags = dirty and 0x380.inv()
                } else {
                    flags = dirty and 0x380.inv()
                    resolvedActive = active
                }
                composerImpl.endDefaults()
                val empty = Composers.EMPTY
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = ComposeUtils.createCompositionScope(composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CompositionScope
                var rememberedHolder = composerImpl.rememberedValue()
                if (rememberedHolder === empty) {
                    rememberedHolder = ViewHolderState(coroutineScope)
                    composerImpl.updateRememberedValue(rememberedHolder)
                }
                val holder = rememberedHolder as ViewHolderState
                var rememberedFactory = composerImpl.rememberedValue()
                if (rememberedFactory === empty) {
                    rememberedFactory = ViewFactoryLambda(10)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val factory = rememberedFactory as Function1<*, *>
                var rememberedReset = composerImpl.rememberedValue()
                if (rememberedReset === empty) {
                    rememberedReset = ViewFactoryLambda(11)
                    composerImpl.updateRememberedValue(rememberedReset)
                }
                val onReset = rememberedReset as Function1<*, *>
                val updateInvalid = composerImpl.changed(0L) or composerImpl.changedInstance(holder) or
                        ((flags and 0xe000) == 16384) or composerImpl.changedInstance(null)
                var rememberedUpdate = composerImpl.rememberedValue()
                // The update block is recreated when the holder or onUpdate changes, so the view always
                // sees the latest callback.
                if (updateInvalid || rememberedUpdate === empty) {
                    rememberedUpdate = ViewUpdateBlock(holder, onUpdate, resolvedActive, 0)
                    composerImpl.updateRememberedValue(rememberedUpdate)
                }
                AndroidViewHost.androidView(
                    factory, modifier, onReset, null, rememberedUpdate as Function1<*, *>, composerImpl,
                    ((flags shl 3) and 0x70) or 0x186, 8
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val recomposeScope = composerImpl.endRestartGroup()
            if (recomposeScope != null) {
                // On recomposition, this reinvokes with the same arguments and the caller's original
                // changed bits.
                recomposeScope.block = SwitchActionAdapter(modifier, resolvedActive, onUpdate, changed, 3)
            }
        }

        @JvmField
        var playerAdHelper: AdHelper? = null

        @Composable
        @JvmStatic
        fun showBannerPlayer() {
            // The player banner is capped at 100 dp tall.
            BannerAd(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = 100.dp),
                AdUnits.playerBanner,
                "BannerPlayer",
            )
        }

        @Composable
        @JvmStatic
        fun showHomeBanner(
            modifier: Modifier,
            actionHandler: (Any?, Any?) -> Unit,
            videoPlayer: MainViewModel,
        ) {
            Column(modifier) {
                val colors = LocalAppColors.current
                val banner = videoPlayer.banner.collectAsState()
                val nativeAd = videoPlayer.homeNativeAd.collectAsState()

                // The callbacks read banner.value when the event fires, not when they were
                // created, so they always forward the latest banner.
                com.bumptech.glide.d_2.l(
                    Modifier.fillMaxWidth(),
                    banner.value,
                    true,
                    { event -> actionHandler(event, banner.value) },
                    { videoPlayer.refreshBanner() },
                )

                com.bumptech.glide.e_2.P(
                    Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    banner.value,
                    "home_banner",
                    { event -> actionHandler(event, banner.value) },
                )

                Spacer(Modifier.height(12.dp))

                val items = videoPlayer.homeItems.collectAsState()
                // The ad slot appears only once the home list has items; a null or empty list
                // shows no ad.
                if (!items.value.isNullOrEmpty()) {
                    // Remote config picks native or banner. If native is chosen but no
                    // LoadedNativeAd is available yet, nothing is drawn in this slot.
                    if (AppServices.remoteConfig().homeBannerUseNativeAd()) {
                        val ad = nativeAd.value as? LoadedNativeAd
                        if (ad != null) {
                            NativeAdBox(
                                Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(colors.surface),
                                ad,
                                R.layout.layout_ad_native_home_banner,
                                "NativeHome",
                            )
                        }
                    } else {
                        BannerAd(
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = BannerMaxHeight)
                                .clip(RoundedCornerShape(12.dp)),
                            AdUnits.homeBanner,
                            "BannerHome",
                        )
                    }
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showExitRetentionPopup(
            show: Boolean,
            onRetainShow: (String) -> Unit,
            onClickConfirm: () -> Unit,
            onClickCancel: () -> Unit,
            popupEnabled: Boolean,
            showProgressBar: Boolean,
            retentionTracker: SkuPackageBean,
            viewModel: VipViewModel,
        ) {
            // A null or blank message suppresses both the dialog and its view event.
            if (show && !retentionTracker.retentionText.isNullOrBlank()) {
                // The view event is reported only once while the popup stays in composition
                var hasRecorded by remember { mutableStateOf(false) }
                if (!hasRecorded) {
                    onRetainShow("exit_retention_popup_view")
                    hasRecorded = true
                }

                // Back-press dismissal follows popupEnabled, and outside-tap dismissal follows
                // showProgressBar. Turning off the platform default width lets the content set its
                // own width.
                BasicAlertDialog(
                    onDismissRequest = onClickCancel,
                    properties = DialogProperties(
                        dismissOnBackPress = popupEnabled,
                        dismissOnClickOutside = showProgressBar,
                        usePlatformDefaultWidth = false,
                    ),
                ) {
                    ExitRetentionContent(onClickCancel, retentionTracker, onClickConfirm, viewModel)
                }
            }
        }

        /**
         * Plain fields for Java callers. Both start null, so callers must check before use.
         */
        @JvmField
        var store: Store? = null

        @JvmField
        var items: ArrayList<Any?>? = null
    }
}
