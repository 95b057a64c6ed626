/*
 * Chooses one of four actions by kind; each casts the argument to a different type and applies
 * limit to it, so a mismatched argument throws ClassCastException.
 */
package app.analytics2

import app.draw.c_2
import h0.a4_2
import i1.o0_2
import i1.p0_2
import i1.q0_2
import i2.l_2
import i3.j_2
import prefs.PreferenceKeys
import u0.s0_2
import app.download.ui3.a_2

class AnalyticsLambda(val limit: Long, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val item = arg as xp.b_2
            val list = FilterOptions.durationFilters.value as List<*>
            // First filter whose threshold does not exceed the limit, else the last one
            val pairIndex = list.find {
                ((it as Pair<*, *>).first as Number).toLong() <= limit
            } ?: list.last()
            // For example, with thresholds 60 then 30 and a limit of 45, the 60 pair fails, the 30
            // pair matches, and its string is stored under "number"; an empty list makes last()
            // throw.
            val number2 = (pairIndex as Pair<*, *>).second as String
            item.a("number", number2)
            Unit
        }

        1 -> {
            val item = arg as androidx.datastore.preferences.core.MutablePreferences
            // Stores limit in the mutable preferences and returns null rather than Unit.
            item.set(PreferenceKeys.limitKey, limit)
            null
        }

        2 -> {
            val item = arg as c_2
            // Reinterprets the high 32 bits of the packed long as a Float and halves it.
            val density = Float.fromBits((item.a.i() shr 32).toInt()) / 2f
            item.a(
                a4_2(
                    density,
                    a_2.H(item, density),
                    l_2(limit, 5),
                    2
                )
            )
        }

        else -> {
            val item = arg as j_2
            item.g(
                q0_2.c,
                p0_2(s0_2.Cursor, limit, o0_2.Middle, true)
            )
            Unit
        }
    }
}
