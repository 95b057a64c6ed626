/*
 * Pairs a width and a height with value equality: two sizes are equal when both dimensions are,
 * and hashCode mixes them as 31 times the width hash plus the height hash.
 */
package app.size

class Size(
    val width: Dimension,
    val height: Dimension
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * Both sides are UndefinedDimension.
         */
        @JvmField
        val ORIGINAL = Size(UndefinedDimension, UndefinedDimension)
    }
}
