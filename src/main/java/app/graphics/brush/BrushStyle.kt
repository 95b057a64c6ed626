/*
 * Holds a value and an alpha as an immutable pair that answers the w3.o_2 calls: a() gives alpha,
 * c() gives value and b() gives i2.s_2.g. Alpha is compared with compareTo, so NaN equals NaN
 * while 0.0f and -0.0f differ, which matches hashCode.
 */
package app.graphics.brush

import i2.j0_2

class BrushStyle(
    val value: j0_2,
    val alpha: Float
) : w3.o_2 {

    override fun a(): Float {
        return alpha
    }

    override fun b(): Long {
        return i2.s_2.g
    }

    override fun c(): i2.o_2 {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
