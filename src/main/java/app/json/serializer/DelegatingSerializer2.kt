package app.json.serializer

import dm.p_2
import java.lang.reflect.Method
import mm.s0_2
import app.batch.ui.e0_2
import app.batch.ui.f0_2
import app.batch.ui.h_2

/**
 * Custom serializer with three strategies, selected by the [kind] param:
 * 0 = fail with a fixed message, 1 = enum, 2 = custom static method.
 */
class DelegatingSerializer2 : s0_2 {

    private val kind: Int
    private val delegate: Any

    /** Strategy 0: always fails, handing a fixed message to the provider */
    constructor(message: String, unused: h_2) : super(Any::class.java) {
        kind = 0
        delegate = message
    }

    /** Strategy 1: serialize enum by toString, ordinal, or [p_2] mapping */
    constructor(enumClass: Class<*>, enumHelper: p_2) : super(0, enumClass) {
        kind = 1
        delegate = enumHelper
    }

    /** Strategy 2: delegate to a custom static method */
    constructor(targetClass: Class<*>, customMethod: Method) : super(targetClass) {
        kind = 2
        delegate = customMethod
    }

    override fun f(value: Any, gen: com.fasterxml.jackson.core.h_2, provider: f0_2) {
        when (kind) {
            0 -> {
                // The NullPointerException is reached only if k0 returns normally. Either way,
                // strategy 0 never writes output.
                provider.k0(delegate as String)
                throw NullPointerException()
            }
            1 -> {
                // The to-string setting is checked first, so it wins when both enum settings are
                // enabled.
                if (provider.a.q(e0_2.WRITE_ENUMS_USING_TO_STRING)) {
                    gen.Y(value.toString())
                } else {
                    val enumObj = value as Enum<*>
                    if (provider.a.q(e0_2.WRITE_ENUM_KEYS_USING_INDEX)) {
                        // The index is written as a string, e.g. ordinal 2 becomes "2".
                        gen.Y(enumObj.ordinal.toString())
                    } else {
                        // This indexes a per-constant array by ordinal, so the array needs an
                        // entry for every constant.
                        gen.X(((delegate as p_2).c as Array<com.fasterxml.jackson.core.q_2>)[enumObj.ordinal])
                    }
                }
            }
            else -> {
                // invoke with a null receiver needs a static method. A non-null result is
                // serialized by its runtime class, and null goes to gen.Z().
                val customResult = (delegate as Method).invoke(null, value)
                customResult?.let { result ->
                    provider.G0(result.javaClass).f(result, gen, provider)
                } ?: run { gen.Z() }
            }
        }
    }
}
