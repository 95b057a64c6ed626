package app.core3

import app.analytics2.FamilyAdInfoDummy
import app.common.IntPair
import app.config.LazyConfig
import app.core.utils.AppHelpers

/**
 * Types of ValueFactory that the decompiled tree had merged in from other classes (the lazy
 * config, the family-ad placeholder, an int pair, the helpers' factory) and that no built caller
 * asks for; this file stays out of the build (see README).
 */
class ValueFactory(val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            12 -> {
                // Touches the lazy config only for its side effect of initialising it. The result
                // is null.
                LazyConfig.configLazy
                null
            }

            13 -> {
                LazyConfig.configLazy
                null
            }

            14 -> FamilyAdInfoDummy(29)
            19 -> IntPair(0, 0)
            22 -> AppHelpers.create()
            else -> null
        }
    }
}
