/*
 * Collects unrelated helpers in one singleton: Android window, sharing and media-store calls,
 * list, map and bit-packing utilities, file path setup, Compose UI pieces (checkbox, rename
 * dialog, banners, premium card), edge-effect fling absorption, a DataStore read,
 * kotlinx.serialization descriptor building and serializer lookup, Kotlin reflection descriptor
 * checks, and Compose slot-table navigation. The file-level suppressions and opt-ins let it call
 * library members that are internal or marked experimental, such as SERIALIZERS_CACHE, SlotWriter
 * and the reflection descriptors. Nearly every method stands alone and takes all its input as
 * parameters. The one piece of shared state that matters is lastShareTimeMillis, which
 * shareContent reads and rewrites on each call to throttle repeated shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.core.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.Window
import android.webkit.URLUtil
import android.widget.EdgeEffect
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import androidx.core.view.WindowCompat
import dialog.AppDialog
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SERIALIZERS_CACHE
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.checkNameIsNotAPrimitive
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import app.core3.AppLogger
import media.MediaItem
import androidx.core.widget.EdgeEffectCompat
import overscroll.FlingPhysics
import theme.LocalAppColors
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import premium.PremiumCardContent
import share.ShareRequest
import androidx.lifecycle.ViewModelStore
import theme.LocalAppTypography
import theme.PremiumGradientEnd
import theme.PremiumGradientStart

object AppHelpers {
    @JvmField
    var defaultHolder: ViewModelStore? = null

    /**
     * On API 30 and above, hide is passed straight to setDecorFitsSystemWindows. Below 30,
     * hide=true clears the layout flags from the current systemUiVisibility and hide=false adds
     * them. Every other visibility bit is left as it was.
     */
    fun setSystemBarsHidden(window: Window, hide: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        // The 35+ and 30+ branches make the same call. Each returns early, so the legacy flag code
        // only runs below API 30.
        if (sdk >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, hide)
            return
        }
        if (sdk >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, hide)
            return
        }
        // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
        val flags = 0x700
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = if (hide) {
            systemUiVisibility and flags.inv()
        } else {
            systemUiVisibility or flags
        }
    }

    /**
     * shareContent sets this timestamp on every call that is not throttled. Callers can reset it
     * to 0 to allow an immediate share.
     */
    @JvmField
    var lastShareTimeMillis = 0L

    fun shareContent(context: Context, request: ShareRequest) {
        // Any call within 1000 ms of the previous accepted call returns without doing anything.
        // The timestamp is stored before the try, so a share that finds no URIs, or one that
        // throws, still blocks further calls for a second.
        if (System.currentTimeMillis() - lastShareTimeMillis < 1000L) return
        lastShareTimeMillis = System.currentTimeMillis()
        try {
            val uris = request.uris
            // A null or empty URI list starts no activity, but it still counts against the
            // throttle.
            if (!uris.isNullOrEmpty()) {
                val intent = Intent().apply {
                    type = request.mimeType
                    request.packageName?.takeIf { it.isNotEmpty() }?.let { setPackage(it) }
                    // ACTION_SEND_MULTIPLE is used only for two or more URIs when allowMultiple is
                    // set. With several URIs and allowMultiple false, only uris[0] is sent.
                    if (uris.size != 1 && request.allowMultiple) {
                        action = Intent.ACTION_SEND_MULTIPLE
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    } else {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uris[0])
                    }
                    // This flag lets the receiving app open the content URIs placed in
                    // EXTRA_STREAM.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                if (request.showChooser) {
                    // The chooser is always titled with the literal "Share", not a string
                    // resource.
                    context.startActivity(Intent.createChooser(intent, "Share"))
                } else {
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Sharing failures are ignored.
        }
    }

    /**
     * After [oldFile] was renamed to the file of [newUri]: drops the old path from the media store
     * and has the new file scanned, so galleries show the new name.
     */
    fun shareContent(newUri: Uri, context: Context, resolver: ContentResolver, oldFile: File) {
        // Deletes every external media-store row whose _data column equals the old absolute path.
        // This must happen first so the old entry does not linger beside the newly scanned one.
        resolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", arrayOf(oldFile.absolutePath))
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri))
    }

    /**
     * Sorts [list] by group, then shuffles the items inside each group while keeping the group order.
     */
    fun shuffleWithinGroups(list: ArrayList<MediaItem>): ArrayList<MediaItem> {
        val result = ArrayList<MediaItem>()
        // sortWith sorts the caller's list in place and is stable, so the argument is reordered as
        // a side effect. Lists of 0 or 1 items are left untouched.
        if (list.size > 1) {
            list.sortWith(compareBy { it.groupId })
        }
        val groups = ArrayList<ArrayList<MediaItem>>()
        var currentGroup = ArrayList<MediaItem>()
        // -1 marks that no item has been seen yet. Items whose groupId is itself -1 therefore
        // never start a split. For example, ids [-1, -1, 3] sort to that order and become one
        // group, [[-1, -1, 3]].
        var lastGroupId = -1
        for (item in list) {
            // A group is closed when the id changes. For example, ids [2, 1, 2] sort to [1, 2, 2]
            // and give groups [[1], [2, 2]]. Group order follows ascending groupId.
            if (lastGroupId != -1 && item.groupId != lastGroupId) {
                groups.add(currentGroup)
                currentGroup = ArrayList()
            }
            currentGroup.add(item)
            lastGroupId = item.groupId
        }
        // This adds the last open group. An empty input leaves currentGroup empty and the method
        // returns an empty list.
        if (currentGroup.isNotEmpty()) {
            groups.add(currentGroup)
        }
        AppLogger.debug { "Groups: $groups" }
        for (group in groups) {
            // Each group is shuffled in place, and the groups are appended in sorted order, so
            // items never cross group boundaries.
            Collections.shuffle(group)
            result.addAll(group)
        }
        AppLogger.debug { "Shuffled: $result" }
        return result
    }

    fun throwUnknownFieldIndex(index: Int): Nothing {
        throw SerializationException("An unknown field for index $index")
    }

    /**
     * Sizes 0 and 1 use the shared empty and singleton lists. Larger lists are first copied into a
     * new ArrayList, so later changes to the argument do not show through the returned view.
     */
    fun <T> toUnmodifiableList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }

    /**
     * Mirrors toUnmodifiableList for maps. The LinkedHashMap copy keeps the argument's iteration
     * order and separates the result from later changes to the argument.
     */
    fun <K, V> toUnmodifiableMap(map: Map<out K, V>): Map<K, V> = when (map.size) {
        0 -> emptyMap()
        1 -> map.entries.first().let { (k, v) ->
            Collections.singletonMap(k, v)
        }

        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }

    /**
     * Reads the two packed ints of [packedValue] as floats and packs their raw bits the same way.
     */
    fun normalizeFloatPair(packedValue: Long): Long {
        // The shift keeps the upper 32 bits, and the mask keeps the lower 32 bits. For example,
        // halves 3 and -2 become 3.0f and -2.0f, whose raw bits 0x40400000 and 0xC0000000 are
        // packed back into one Long.
        val high = (packedValue shr 32).toInt().toFloat().toRawBits()
        val low = (packedValue and 0xFFFF_FFFFL).toInt().toFloat().toRawBits()
        return packIntPair(high, low)
    }

    /**
     * low is masked to 32 bits before the OR, because a negative low would otherwise sign-extend
     * over the high half. For example, high=1 and low=-1 give 0x00000001FFFFFFFF.
     */
    @JvmStatic
    fun packIntPair(high: Int, low: Int): Long =
        (low.toLong() and 0xFFFF_FFFFL) or (high.toLong() shl 32)

    /**
     * Ensures [directory] exists as a directory (a file in its place is deleted) and returns [fileName] inside it.
     */
    fun ensureDirectory(directory: String, fileName: String): File {
        val dir = File(directory)
        // A plain file at the directory path is removed so mkdirs can create a directory there.
        // The return values of delete and mkdirs are not checked.
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Only the path is built. Nothing is created for fileName itself.
        return File(dir, fileName)
    }

    /**
     * Prepares the directory the same way as ensureDirectory, but returns fileName with ".temp"
     * appended. For example, ("/a", "x.mp4") gives /a/x.mp4.temp.
     */
    fun ensureTempFile(directory: String, fileName: String): File {
        val dir = File(directory)
        if (dir.isFile) {
            dir.delete()
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "$fileName.temp")
    }

    @Composable
    fun RoundCheckbox(
        modifier: Modifier,
        checked: Boolean,
        checkedColor: Color = LocalAppColors.current.primary,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        val colors = LocalAppColors.current
        // The order of the modifiers matters. clickable comes before padding, so the whole 24dp
        // square reacts to taps, while the drawn box is the inner 16dp.
        val boxModifier = modifier
            .size(24.dp)
            .clickable { onCheckedChange(!checked) }
            .padding(4.dp)
        // The checked state is a filled rounded box with a centered icon. The unchecked state is
        // an empty Spacer with a 1.5dp outline, white on dark themes and black otherwise.
        if (checked) {
            Box(
                modifier = boxModifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(checkedColor, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.mipmap.checkbox_icon),
                    contentDescription = null,
                    modifier = Modifier.width(8.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }
        } else {
            Spacer(
                modifier = boxModifier.border(
                    1.5.dp,
                    if (colors.isDarkTheme) Color.White else Color.Black,
                    RoundedCornerShape(4.dp),
                )
            )
        }
    }

    /**
     * The descriptor kind is always STRING. Blank names, and names that clash with built-in
     * primitive serial names, throw IllegalArgumentException.
     */
    fun primitiveDescriptor(serialName: String): PrimitiveSerialDescriptor {
        val kind = PrimitiveKind.STRING
        if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
        checkNameIsNotAPrimitive(serialName)
        return PrimitiveSerialDescriptor(serialName, kind)
    }

    @Composable
    fun RenameDialog(
        visible: Boolean,
        text: String,
        onDismissRequest: () -> Unit,
        onConfirm: (String) -> Unit,
    ) {
        // The method returns before any remember calls, so the dialog's state is dropped whenever
        // it is hidden and starts fresh the next time it is shown.
        if (!visible) return
        val context = LocalContext.current
        val nameX = if (URLUtil.isContentUrl(text)) {
            // For content URIs the name comes from e_2.filePathOf. If it throws or returns an empty
            // string, the raw text is used instead.
            runCatching { com.bumptech.glide.e_2.filePathOf(context, Uri.parse(text)) }
                .getOrNull()
                ?.ifEmpty { null }
                ?: text
        } else {
            text
        }
        // Only the text after the last "/" is used. Text with no "/" gives an empty name. For
        // example, "/sdcard/a/clip.mp4" gives "clip.mp4", but "clip.mp4" gives "".
        val name = if (nameX.isBlank()) "" else nameX.substringAfterLast("/", "")
        // When no name can be derived, onDismissRequest is called during composition and nothing
        // is drawn. The caller is expected to set visible to false in response.
        if (name.isBlank()) {
            onDismissRequest()
            return
        }
        val typography = LocalAppTypography.current
        // fileName only mirrors the field's text, for the confirm button's enabled state. The text
        // that is confirmed is read from textState.
        var fileName by remember { mutableStateOf(name) }
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val initialText = fileName
        // The cursor starts at the end of the name. Because rememberSaveable restores the saved
        // state, any edits survive configuration changes, and the initial text is used only on
        // first creation.
        val textState = rememberSaveable(saver = TextFieldState.Saver) {
            TextFieldState(initialText, TextRange(initialText.length, initialText.length))
        }
        AppDialog(
            title = stringResource(R.string.rename),
            confirmEnabled = fileName.isNotBlank(),
            confirmText = stringResource(R.string.confirm),
            dismissText = stringResource(R.string.cancel),
            onDismissRequest = onDismissRequest,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            onConfirm = {
                onConfirm(textState.text.toString())
                onDismissRequest()
            },
        ) {
            BasicTextField(
                state = textState,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = typography.body,
            )
            LaunchedEffect(textState) {
                // Keeps fileName in step with each edit, so clearing the field to blank disables
                // the confirm button.
                snapshotFlow { textState.text.toString() }.collect { fileName = it }
            }
            // Runs once each time the dialog enters composition. It follows BasicTextField so that
            // the focusRequester is already attached when requestFocus is called.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
    }

    @Composable
    fun MembershipBanner(title: String, subtitle: String?) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .clip(RoundedCornerShape(16.dp))
                .paint(painterResource(R.mipmap.bg_membership_banner), contentScale = ContentScale.FillBounds)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 96.dp)
            ) {
                Text(
                    text = title,
                    color = Color(0xFF642AB5),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W500,
                )
                // The subtitle and its spacer are shown only when subtitle is non-null and
                // non-empty.
                val subtitleText = subtitle?.takeIf { it.isNotEmpty() }
                if (subtitleText != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = subtitleText,
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W900,
                    )
                }
            }
            Image(
                painter = painterResource(R.mipmap.membership_logo_64),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(64.dp),
            )
        }
    }

    @Composable
    fun PremiumCard(
        modifier: Modifier,
        isPremium: Boolean,
        title: String,
        subtitle: String?,
        showUpgrade: Boolean,
        onClick: () -> Unit,
        onUpgradeClick: () -> Unit,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.horizontalGradient(listOf(PremiumGradientStart, PremiumGradientEnd)))
                .clickable { onClick() }
                .padding(horizontal = 16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(
                            if (isPremium) R.mipmap.ic_settings_premium else R.mipmap.ic_remove_ad_white
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                        )
                        // Premium users see their subtitle only when one is given. Non-premium
                        // users always see the remove-ads text instead.
                        if (isPremium && !subtitle.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(text = subtitle, color = Color.White, fontSize = 12.sp)
                        } else if (!isPremium) {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = stringResource(R.string.remove_all_ads),
                                color = Color.White,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
                PremiumCardContent.trailing(this)
            }
            // The upgrade strip appears only for premium users with showUpgrade set. It has its
            // own clickable, which calls onUpgradeClick rather than the card's onClick.
            if (isPremium && showUpgrade) {
                Spacer(modifier = Modifier.height(4.dp))
                val upgradeText = stringResource(R.string.upgrade_your_plan)
                Text(
                    text = upgradeText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White.copy(alpha = 0.25f), RectangleShape)
                        .clickable { onUpgradeClick() }
                        .padding(vertical = 6.dp),
                    color = Color(0xFFE7ABFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFE7ABFF), Color(0xFFFFB5F6)))
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    /**
     * Absorbs [velocity] into [effect] when the fling distance fits inside the effect's current
     * distance scaled by [size]; returns the consumed velocity.
     */
    fun absorbEdgeEffect(
        effect: EdgeEffect,
        velocity: Float,
        size: Float,
        density: Density,
    ): Float {
        // The fling distance is worked out from the magnitude of the velocity. abs makes the sign
        // irrelevant, but the signed velocity is what gets returned.
        val physicalCoeff = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
        val frictionCoeff = FlingPhysics.FRICTION * physicalCoeff
        val log = ln(scaledVelocity / frictionCoeff)
        val flingDistance =
            (exp(FlingPhysics.DECELERATION_RATE / FlingPhysics.DECELERATION_RATE_MINUS_ONE * log) * frictionCoeff).toFloat()
        val sdk = Build.VERSION.SDK_INT
        // The fling is absorbed only when its distance fits within the effect's current stretch
        // scaled by size. Below API 31 that stretch counts as 0, so this branch is entered only
        // when the computed distance is not positive.
        if (flingDistance <= (if (sdk >= 31) EdgeEffectCompat.getDistance(effect) else 0f) * size) {
            val roundedVelocity = velocity.roundToInt()
            // On API 31 and above, onAbsorb is always called in this branch. Below 31 it is called
            // only if the effect has finished. In either case the full velocity is reported as
            // consumed, and 0f means nothing was consumed.
            if (sdk >= 31) {
                effect.onAbsorb(roundedVelocity)
                return velocity
            }
            if (effect.isFinished) {
                effect.onAbsorb(roundedVelocity)
            }
            return velocity
        }
        return 0f
    }

    suspend fun readLongPreference(dataStore: DataStore<Preferences>, key: String): Long {
        // Only the first emitted snapshot is read. An empty flow, or a missing key, yields 0L,
        // which cannot be told apart from a stored 0.
        val preferences = dataStore.data.firstOrNull()
        return preferences?.get(longPreferencesKey(key)) ?: 0L
    }

    fun buildClassSerialDescriptor(
        serialName: String,
        vararg typeParameters: SerialDescriptor,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit
    ): SerialDescriptorImpl {

        if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")

        // builderAction must run before the element count is taken, because the count comes from
        // the names the builder has collected.
        val builder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
        return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
    }

    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        vararg typeParameters: SerialDescriptor,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit
    ): SerialDescriptorImpl {
        if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
        // CLASS kinds are rejected here so they go through buildClassSerialDescriptor. Blank names
        // are checked first.
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")

        val builder = ClassSerialDescriptorBuilder(serialName).apply(builderAction)
        return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }

    fun createSerialDescriptor(serialName: String, kind: SerialKind, vararg descriptors: SerialDescriptor): SerialDescriptorImpl {
        if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
        if (kind == StructureKind.CLASS) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")

        // No builder action runs, so the descriptor always has zero elements. descriptors only
        // become its type parameters.
        val builder = ClassSerialDescriptorBuilder(serialName)
        return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, descriptors.toList(), builder)
    }

    @Composable
    fun getColorFromResources(@ColorRes resId: Int): Color {
        val context = LocalContext.current
        val resources = context.resources
        // The color is resolved against the current context theme on every recomposition. Nothing
        // is remembered.
        return Color(resources.getColor(resId, context.theme))
    }

    /**
     * Adds [collection] to [existing], reusing it when it already is a [LinkedHashSet].
     */
    fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty collection returns existing unchanged, which may be null. A null existing
        // returns collection itself, not a copy.
        if (collection.isEmpty()) {
            return existing
        }
        if (existing == null) {
            return collection
        }
        // An existing LinkedHashSet, or any subclass of it, is changed in place. Any other
        // collection is copied into a new set, which drops duplicates and keeps the order of first
        // appearance. For example, [a, b, a] plus [b, c] gives {a, b, c}.
        if (existing is LinkedHashSet<T>) {
            existing.addAll(collection)
            return existing
        }
        val merged = LinkedHashSet(existing)
        merged.addAll(collection)
        return merged
    }

    fun createLibraryVersionComponent(sdkName: String, version: String): Component<*> {
        return LibraryVersionComponent.create(sdkName, version)
    }

    /**
     * Equality that tolerates null. Two nulls compare equal through ===, and a null first argument
     * never equals a non-null second one.
     */
    fun areEqual(first: Any?, second: Any?): Boolean =
        first === second || first != null && first.equals(second)

    fun createLibraryVersionComponentFromContext(
        sdkName: String,
        extractor: LibraryVersionComponent.VersionExtractor<Context>,
    ): Component<*> =
        LibraryVersionComponent.fromContext(sdkName, extractor)

    fun isSpecialBuiltinProperty(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        // The cheap short-name filter runs first, so most descriptors are rejected before any
        // fully qualified name is computed.
        if (callableMemberDescriptor.name !in BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()) {
            return false
        }
        // A direct match needs both a listed fully qualified name and no value parameters.
        if (DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor) in BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES() &&
            callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        }
        // Only built-in members go on to search their overrides. Each overridden descriptor is
        // checked recursively with the same rules, so a built-in override of a special property
        // also matches.
        if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false
        }
        return callableMemberDescriptor.overriddenDescriptors.any { isSpecialBuiltinProperty(it) }
    }

    /**
     * An inputType of 0 is InputType.TYPE_NULL, so this is true for any field configured with an
     * input type.
     */
    fun hasInputType(editText: EditText): Boolean = editText.inputType != 0

    /**
     * The match is exact and case-sensitive on scheme "content" and authority "media". A null uri
     * gives false.
     */
    fun isMediaStoreUri(uri: Uri?): Boolean =
        uri != null && "content" == uri.scheme && "media" == uri.authority

    fun isMainThread(): Boolean = Thread.currentThread() == Looper.getMainLooper().thread

    /**
     * SYNCHRONIZED uses the default lazy, which is synchronized. The other two modes are passed
     * through unchanged.
     */
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    /**
     * Uses the default lazy mode, which is synchronized.
     */
    @JvmStatic
    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun nonEmptyScopes(scopes: ArrayList<MemberScope?>): SmartList<MemberScope> {
        val result = SmartList<MemberScope>()
        for (scope in scopes) {
            // Drops nulls and the shared Empty scope, which is compared by identity. The input
            // order of the remaining scopes is kept.
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }

    /**
     * Closes groups in [writer] until [index] lies inside the current parent group.
     */
    fun moveToParentOf(writer: SlotWriter, applier: Applier<*>, index: Int) {
        while (true) {
            val parent = writer.parent
            // The loop stops once index lies strictly between the parent group and the current
            // group's end. At the root, with parent 0, index 0 is also accepted.
            if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                return
            }
            // The writer skips to the end of the current group before closing it. If that group is
            // a node, applier.up() must be called before endGroup, because endGroup changes
            // writer.parent and the node check would then look at the wrong group.
            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun serializerByTypeOrNull(
        module: SerializersModule,
        type: KType,
        failOnMissingTypeArgSerializer: Boolean,
    ): KSerializer<Any?>? {
        val rootClass = type.kclass()
        val isNullable = type.isMarkedNullable
        // A star projection has a null type, and requireNotNull turns that into an
        // IllegalArgumentException.
        val typeArguments = type.arguments.map { projection ->
            requireNotNull(projection.type) {
                "Star projections in type arguments are not allowed, but had ${projection.type}"
            }
        }
        val cachedSerializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
            // The cache is skipped for interfaces that have a contextual serializer in the module,
            // so the module's choice wins over a cached polymorphic serializer.
            if (rootClass.isInterface() && module.getContextual(rootClass) != null) {
                null
            } else if (!isNullable) {
                // For non-nullable types, the cache is read directly. For nullable types,
                // findCachedSerializer is asked for the nullable form. A value found on either
                // path already has the right nullability, so it is returned as it is.
                SERIALIZERS_CACHE.get(rootClass) as KSerializer<Any?>?
            } else {
                findCachedSerializer(rootClass, true)
            }
        } else {
            val result = findParametrizedCachedSerializer(rootClass, typeArguments, isNullable)
            // A failed cached lookup becomes null and falls through to the full lookup below.
            result.getOrNull() as KSerializer<Any?>?
        }
        if (cachedSerializer != null) {
            return cachedSerializer
        }
        val serializer: KSerializer<out Any>? = if (typeArguments.isEmpty()) {
            rootClass.serializerOrNull() ?: run {
                // A contextual serializer from the module is used next. An interface with no
                // generated or contextual serializer falls back to PolymorphicSerializer.
                // Any other class yields null.
                module.getContextual(rootClass)
                    ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
            }
        } else {
            val serializers = module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)
                ?: return null
            // For parameterized classes, the class's own serializer is tried first, then a
            // contextual serializer built from the argument serializers, and then
            // PolymorphicSerializer for interfaces.
            rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier } ?: run {
                module.getContextual(rootClass, serializers)
                    ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
            }
        }
        if (serializer != null) {
            // Serializers found by the uncached lookup do not yet carry nullability, so nullable
            // types are wrapped here with .nullable.
            if (isNullable) {
                return serializer.nullable as KSerializer<Any?>
            }
            return serializer as KSerializer<Any?>
        }
        return null
    }
}
