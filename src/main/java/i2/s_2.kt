package i2

import androidx.compose.ui.graphics.Color

/**
 * Color (a value class) statics under their shrunk names; colors travel as their packed Long value.
 * Calls shaped like its constructor, i2.s_2(value), box the value as a Color.
 */
object s_2 {
    /** Color.Black */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** Color.White */
    @JvmField val c: Long = Color.White.value.toLong()

    /** Color.Transparent */
    @JvmField val f: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified */
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    /** the boxed Color of a packed value */
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Color.copy(alpha) */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color equality */
    @JvmStatic fun c(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())
}
