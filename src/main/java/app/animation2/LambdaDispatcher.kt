/*
 * Puts many small, unrelated callbacks behind one (Any?) -> Any? type and picks the behaviour from
 * an integer kind fixed when the instance is built. Some kinds set up a keyframe animation, set a
 * semantics flag, filter files, answer a DataStore CorruptionException, hex-format a byte or
 * rebuild an IntPair from a list. Kinds 13 to 28 build date-time and UTC offset formats. They do
 * this by creating further LambdaDispatcher instances with other kinds and handing them to e_2
 * helpers, so a chain of calls can start at one kind and run through several others.
 */
package app.animation2

import androidx.datastore.core.CorruptionException
import animation.KeyframesConfig
import app.billing.util.CommonUtils
import app.dispatch2.TraversableNode
import app.time2.DateFormat
import app.time2.DateFormatBuilder
import app.time2.DateFormats
import app.time2.DateTimeBuilder
import app.time2.FieldExtractor
import app.time2.FieldPadding
import app.time2.FormatBuilder
import app.time2.FractionDigits
import app.time2.OffsetFormatBuilder
import app.time2.TimeBuilder
import app.time2.TimeFormats
import app.time2.UtcOffsetBuilder
import easing.Easings
import layout.LayoutReceiver
import modifier.ModifierScope
import saver.IntPair
import saver.StateSource
import semantics.Canvas2
import semantics.SemanticsDelegates
import semantics.SemanticsKeys
import timefields.FractionFieldFormat
import tokens.SizeTokens
import java.io.File

/**
 * Each call casts value to the type its branch expects, so passing the wrong type throws
 * ClassCastException. Kinds 2, 8, 9, 10, 16 and 19 only cast and return Unit. Every kind from 29
 * up, and every negative kind, falls through to the else branch.
 */
class LambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Both arguments are ignored, and kind is always set to 8, whose branch only casts to
     * ModifierScope.
     */
    constructor(kind: Int, source: StateSource) : this(8)

    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            // Lasts 6000 ms and rotates in quarter turns: each step takes 300 ms to reach the next
            // multiple of 90 and then holds it for 1200 ms (300→90, 1500 holds 90, 1800→180, and
            // so on up to 6000 holding 360). Easings.curve is attached only to the 300 ms
            // keyframe.
            0 -> {
                val config = value as KeyframesConfig
                config.durationMillis = 6000
                config.keyframeAt(300, 90.0f).easing = Easings.curve
                config.keyframeAt(1500, 90.0f)
                config.keyframeAt(1800, 180.0f)
                config.keyframeAt(3000, 180.0f)
                config.keyframeAt(3300, 270.0f)
                config.keyframeAt(4500, 270.0f)
                config.keyframeAt(4800, 360.0f)
                config.keyframeAt(6000, 360.0f)
                Unit
            }
            1 -> {
                val receiver = value as Canvas2
                val properties = SemanticsDelegates.properties
                val key = SemanticsKeys.booleanFlag
                val property = SemanticsDelegates.properties[5]
                // Sets SemanticsKeys.booleanFlag to true on the receiver and returns Unit.
                key.set(receiver, true)
                Unit
            }
            2 -> {
                value as LayoutReceiver
                val defaults = LocalDefaults.defaultValue
                Unit
            }
            3 -> {
                // Returns the file only when it is a regular file, so directories and missing
                // paths give null.
                val file = value as File
                if (!file.isFile) null else file
            }
            4 -> {
                // Kinds 4 and 5 behave the same: the exception's contents are not used, and a new
                // value from CommonUtils.newEnabledSettings() is returned.
                value as CorruptionException
                CommonUtils.newEnabledSettings()
            }
            5 -> {
                value as CorruptionException
                CommonUtils.newEnabledSettings()
            }
            // Gives two lowercase hex digits, zero-padded. A negative byte is formatted as
            // unsigned, so 10 gives "0a" and -1 gives "ff".
            6 -> {
                "%02x".format(value as Byte)
            }
            7 -> {
                // The first two elements are converted with Number.toInt, so 3.9 becomes 3. Extra
                // elements are ignored, and a list with fewer than two elements throws
                // IndexOutOfBoundsException.
                val list = value as List<*>
                IntPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            8 -> {
                value as ModifierScope
                Unit
            }
            9 -> {
                value as Canvas2
                val size = SizeTokens.defaultSize
                Unit
            }
            10 -> {
                value as Canvas2
                Unit
            }
            11 -> {
                // Kinds 11 and 12 never return normally: null throws NullPointerException with the
                // cast message, and any node throws ClassCastException.
                val node = value as TraversableNode?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            12 -> {
                val node = value as TraversableNode?
                if (node == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            13 -> {
                // Appends the date structure only when DateFormats.date is a FieldExtractor. Any
                // other date format adds nothing here and raises no error.
                val builder = value as DateTimeBuilder
                val dateFormat: DateFormat = DateFormats.date.value
                val dateBuilder = builder as DateFormatBuilder
                if (dateFormat is FieldExtractor) {
                    dateBuilder.appendDate(dateFormat.structure)
                }
                // Kinds 14 and 15 are passed here; they hand 't' and 'T' to e_2.X.
                com.bumptech.glide.e_2.U(builder, arrayOf<(Any?) -> Any?>(LambdaDispatcher(14)), LambdaDispatcher(15))
                val timeFormat = TimeFormats.time.value
                // The time structure is appended after the date part and the e_2.U call, so it
                // always comes last.
                val formatBuilder = builder as FormatBuilder
                formatBuilder.append(timeFormat.structure)
                Unit
            }
            14 -> {
                com.bumptech.glide.e_2.X(value as DateTimeBuilder, 't')
                Unit
            }
            15 -> {
                com.bumptech.glide.e_2.X(value as DateTimeBuilder, 'T')
                Unit
            }
            16 -> {
                value as TimeBuilder
                Unit
            }
            17 -> {
                // Passes ':' to e_2.X and then adds zero-padded seconds. Kind 18 goes to e_2.m0
                // together with an empty string.
                val builder = value as TimeBuilder
                com.bumptech.glide.e_2.X(builder, ':')
                builder.seconds(FieldPadding.ZERO)
                com.bumptech.glide.e_2.m0(builder, "", LambdaDispatcher(18))
                Unit
            }
            18 -> {
                val builder = value as TimeBuilder
                com.bumptech.glide.e_2.X(builder, '.')
                (builder as FormatBuilder).append(FractionFieldFormat(FractionDigits(1, 9)))
                Unit
            }
            19 -> {
                value as OffsetFormatBuilder
                Unit
            }
            20 -> {
                // Hours, ':' via e_2.X, then minutes. Kind 23, which adds ':' and seconds, goes to
                // e_2.m0 with an empty string.
                val builder = value as UtcOffsetBuilder
                UtcOffsetBuilder.appendHours(builder)
                com.bumptech.glide.e_2.X(builder, ':')
                UtcOffsetBuilder.appendMinutes(builder)
                com.bumptech.glide.e_2.m0(builder, "", LambdaDispatcher(23))
                Unit
            }
            21 -> {
                // Unlike kind 20, no ':' is passed. The chain goes to kind 22 (minutes) and then
                // to kind 24 (seconds), each through e_2.m0 with an empty string.
                val builder = value as UtcOffsetBuilder
                UtcOffsetBuilder.appendHours(builder)
                com.bumptech.glide.e_2.m0(builder, "", LambdaDispatcher(22))
                Unit
            }
            22 -> {
                val builder = value as UtcOffsetBuilder
                UtcOffsetBuilder.appendMinutes(builder)
                com.bumptech.glide.e_2.m0(builder, "", LambdaDispatcher(24))
                Unit
            }
            23 -> {
                val builder = value as UtcOffsetBuilder
                com.bumptech.glide.e_2.X(builder, ':')
                UtcOffsetBuilder.appendSeconds(builder)
                Unit
            }
            24 -> {
                UtcOffsetBuilder.appendSeconds(value as UtcOffsetBuilder)
                Unit
            }
            25 -> {
                // Kinds 25 and 27 do the same thing: they append the literal "z".
                val offsetBuilder: OffsetFormatBuilder = value as UtcOffsetBuilder
                offsetBuilder.literal("z")
                Unit
            }
            26 -> {
                // Kind 26 gives "Z" and kind 20 (the colon-separated offset) to e_2.m0. Kind 28
                // below gives "Z" and kind 21 (the offset without colons).
                com.bumptech.glide.e_2.m0(value as UtcOffsetBuilder, "Z", LambdaDispatcher(20))
                Unit
            }
            27 -> {
                val offsetBuilder: OffsetFormatBuilder = value as UtcOffsetBuilder
                offsetBuilder.literal("z")
                Unit
            }
            28 -> {
                com.bumptech.glide.e_2.m0(value as UtcOffsetBuilder, "Z", LambdaDispatcher(21))
                Unit
            }
            else -> {
                com.bumptech.glide.e_2.X(value as UtcOffsetBuilder, 'z')
                Unit
            }
        }
    }
}
