/*
 * Runs one of sixteen behaviours through a single function-object call, picked by the integer kind
 * fixed at construction, casting both the stored target and the call argument to whatever that
 * branch needs. The branches fill serialization descriptor builders and format their elements,
 * clamp a scroll delta, show a storage-permission dialog, replace corrupt session data, draw a
 * drawable or image, record a snapshot state read, and write element nodes. The branches share no
 * state apart from the target. Pairing a kind with a target or input of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package app.callbacks

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.datastore.core.CorruptionException
import builders.buildSerialDescriptor
import collection.ReadCountMap
import compat.ContextColors
import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptor
import descriptors.SerialKind
import app.core3.OpenAppSettingsListener
import drawing.DrawingScope
import encoding.NodeWriter
import kotlin.jvm.functions.Function1
import graphics.AndroidCanvasBridge
import graphics.CanvasImage
import json.ElementNode
import listeners.NegativeClickListener
import lists.IntMapper
import modifier.ContentDrawScope
import app.permission.PermissionLambda
import app.permission.StoragePermissionHelper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import kotlinx.serialization.builtins.PolymorphicSerializer
import app.focus.FocusActionLambda
import saveable.MapWrapper
import selection.ChannelKind
import selection.CursorParams
import selection.HandleAnchor
import selection.SourceProvider
import semantics.Canvas2
import serializers.StringSerializer
import serializers.TripleSerializer
import sessions.SessionDataFactory
import sessions.SessionState
import snapshot.StateChangeObserver
import text.CursorKind
import text.ScrollerPosition

/**
 * Both properties are read-only, so one instance always runs the same branch against the same
 * target. Any kind outside 0 to 14 falls through to the node-writing branch.
 */
class DispatchingCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit. The others return a value: the applied delta for 4, a
     * SessionState for 6, a String for 8, a Boolean for 10 and the mapped value for 11.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as DrawResult).hasIoErrors = true
                Unit
            }
            1 -> {
                val buildSerialDescriptor = input as ClassSerialDescriptorBuilder
                buildSerialDescriptor.annotations = emptyList()
                Unit
            }
            2 -> {
                val buildSerialDescriptor2 = input as ClassSerialDescriptorBuilder
                buildSerialDescriptor2.element(
                    "type", StringSerializer.descriptor
                )
                // The value element gets a contextual descriptor named after the base class, so a
                // base class Shape yields the name kotlinx.serialization.Polymorphic<Shape>.
                buildSerialDescriptor2.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer).baseClass.simpleName + '>',
                        SerialKind.CONTEXTUAL
                    )
                )
                buildSerialDescriptor2.annotations = emptyList()
                Unit
            }
            3 -> {
                val onDraw = input as Canvas2
                // The provider runs on every call, so each semantics update stores whatever it
                // returns at that moment.
                val bitmap = (target as SourceProvider).provide()
                onDraw.set(
                    ChannelKind.selectionHandleInfoKey,
                    CursorParams(
                        CursorKind.Cursor,
                        bitmap,
                        HandleAnchor.Middle,
                        true
                    )
                )
                Unit
            }
            4 -> {
                var delta = input as Float
                val scrollerPosition = target as ScrollerPosition
                val offset = scrollerPosition.offset
                // The delta is clamped so the offset stays within 0 to maximum. For offset 40,
                // maximum 100 and delta 80, newOffset is 120, the delta becomes 60 and the offset
                // ends at 100. For delta -50 the delta becomes -40 and the offset ends at 0.
                val newOffset = offset.floatValue + delta
                val maximum = scrollerPosition.maximum
                if (newOffset > maximum.floatValue) {
                    delta = maximum.floatValue - offset.floatValue
                } else if (newOffset < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                // The returned value is the amount actually consumed, which can be smaller than
                // the requested amount.
                delta
            }
            5 -> {
                val helper = target as StoragePermissionHelper
                // If the permission is already held, the granted callback runs and no dialog
                // appears.
                if (helper.isGranted()) {
                    helper.onGranted.invoke()
                } else {
                    val activityLazy = helper.activity
                    val activity = activityLazy.value
                    val message = activityLazy.value
                        .getString(R.string.need_storage_permission_desc, helper.permissionPurpose)
                    // Calling this action leads to the helper's onNaviToSettings, which the
                    // positive button can use.
                    val openSettings = FocusActionLambda(
                        0, helper, StoragePermissionHelper::class.java,
                        "onNaviToSettings", "onNaviToSettings()V", 0, 15
                    )
                    val requestAgain = PermissionLambda(helper, 1)
                    val onCancel = helper.onDenied
                    val permissionName = helper.permissionName
                    val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    // Rationale still allowed: plain OK; otherwise the user has to go to the system settings
                    val positiveText = activity.getString(if (shouldShowRationale) R.string.ok else R.string.go_to_settings)
                    val positiveLabel = SpannableString(positiveText)
                    // The span covers the whole label, so the entire button text takes the colour.
                    positiveLabel.setSpan(ForegroundColorSpan(-16776684), 0, positiveText.length, 33)
                    val cancelText = activity.getString(R.string.cancel)
                    val cancelLabel = SpannableString(cancelText)
                    cancelLabel.setSpan(
                        ForegroundColorSpan(ContextColors.getColor(activity, R.color.permission_dialog_bg)),
                        0, cancelText.length, 33
                    )
                    // Because the dialog is not cancelable, it closes only through one of its two
                    // buttons. The positive listener gets the rationale flag, so it can choose
                    // between requesting again and opening settings, and the negative listener
                    // runs the helper's denied callback.
                    AlertDialog.Builder(activity).setTitle(R.string.text_permission_required).setMessage(message)
                        .setPositiveButton(
                            positiveLabel,
                            OpenAppSettingsListener(shouldShowRationale, requestAgain, activity, permissionName, openSettings)
                        )
                        .setNegativeButton(cancelLabel, NegativeClickListener(onCancel, 2)).setCancelable(false).show()
                }
                Unit
            }
            6 -> {
                // The exception is only logged and not rethrown, so a corrupt store is turned into
                // fresh data instead of a failure.
                Log.w(
                    "FirebaseSessions",
                    "CorruptionException in session data DataStore",
                    input as CorruptionException
                )
                val sessionDataFactory = target as SessionDataFactory
                // The replacement state wraps a newly generated session, with both remaining
                // fields null.
                SessionState(sessionDataFactory.generator.newSession(null), null, null)
            }
            7 -> {
                val buildSerialDescriptor3 = input as ClassSerialDescriptorBuilder
                buildSerialDescriptor3.annotations = emptyList()
                Unit
            }
            8 -> {
                val index = input as Int
                val serialDescriptorImpl = target as SerialDescriptor
                // For index 0 named id whose descriptor has serial name kotlin.Int, the result is
                // "id: kotlin.Int".
                serialDescriptorImpl.getElementName(index) + ": " +
                    serialDescriptorImpl.getElementDescriptor(index).serialName
            }
            9 -> {
                val buildSerialDescriptor4 = input as ClassSerialDescriptorBuilder
                val tripleSerializer = target as TripleSerializer
                // Elements are added in the order first, second, third, so they get indices 0, 1
                // and 2.
                buildSerialDescriptor4.element(
                    "first",
                    tripleSerializer.firstSerializer.descriptor
                )
                buildSerialDescriptor4.element(
                    "second",
                    tripleSerializer.secondSerializer.descriptor
                )
                buildSerialDescriptor4.element(
                    "third",
                    tripleSerializer.thirdSerializer.descriptor
                )
                Unit
            }
            10 -> {
                val isNotEmpty = (target as MapWrapper).canSave
                // When no canSave predicate is set, every value counts as saveable.
                if (isNotEmpty != null) {
                    isNotEmpty.test(input)
                } else {
                    true
                }
            }
            11 -> {
                (target as IntMapper).map(input as Int)
            }
            12 -> {
                val drawScope = input as DrawingScope
                val backToFront = drawScope.drawContext.canvas
                // size packs width in the high 32 bits and height in the low 32 bits as float bits
                val matchedSubmissionFormatInfo =
                    java.lang.Float.intBitsToFloat((drawScope.size shr 32).toInt()).toInt()
                val height =
                    java.lang.Float.intBitsToFloat((drawScope.size and 0xffffffffL).toInt()).toInt()
                val drawerStateHolder = target as Drawable
                // The bounds are reset to the current scope size on every draw. The float
                // dimensions are truncated toward zero, so a width of 120.7 becomes 120.
                drawerStateHolder.setBounds(0, 0, matchedSubmissionFormatInfo, height)
                drawerStateHolder.draw(AndroidCanvasBridge.nativeCanvas(backToFront))
                Unit
            }
            13 -> {
                val observer = target as StateChangeObserver
                // The whole read is recorded under the observer's lock. The non-null assertions
                // require an observation with a current map and scope to be active; otherwise they
                // throw.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read-count map is created lazily on the first read in a scope. It is
                    // registered both as current and in scopeToValues before recordRead, so later
                    // reads and lookups find the same instance.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(input, token, scope, reads)
                }
                Unit
            }
            14 -> {
                val onDraw2 = input as ContentDrawScope
                // The content is drawn first, so the image is painted on top of it.
                onDraw2.drawContent()
                DrawingScope.drawImage(onDraw2, target as CanvasImage, 0L, 0L, 0.0f, null, 62)
                Unit
            }
            else -> {
                val elementNode = input as ElementNode
                val writer = target as NodeWriter
                // The element goes under the innermost open tag. last() throws when the tag stack
                // is empty, and the cast requires that tag to be a String.
                val tag = writer.tagStack.last()
                writer.putElement(tag as String, elementNode)
                Unit
            }
        }
    }
}
