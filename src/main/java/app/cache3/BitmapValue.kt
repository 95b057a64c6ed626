/*
 * Holds a bitmap with its string extras; equality and hash combine both fields, so two values
 * match only when the bitmap and the extras both match.
 */
package app.cache3

import android.graphics.Bitmap

internal class BitmapValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>
) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is BitmapValue &&
            bitmap == other.bitmap &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
