/*
 * A Density that sends Dp-to-Sp and Sp-to-Px conversion through the given FontScaleConverter.
 */
package density

import app.core.utils.ResultUtils
import y3.FontScaleConverter

/**
 * Represents a [Density] that also adheres to the [FontScaleConverter].
 */
data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {
    override fun toSp(value: Dp): TextUnit {
        return ResultUtils.pack(4294967296L, converter.a(value.value))
    }

    override fun toPx(value: TextUnit): Float {
        // Only Sp values are accepted; any other unit makes check throw IllegalStateException.
        check(value.type == TextUnitType.Sp) {
            "Only Sp can convert to Px"
        }
        return converter.b(value.value)
    }
}
