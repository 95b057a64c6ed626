/*
 * On every call, passes the receiving scope, the stored list and the map to target.e.
 */
package app.compose

import java.util.LinkedHashMap

class MapPopulatingAction(val target : d4.q_2, val items : List<*>, val map : LinkedHashMap<*, *>, val variant : Int) : (y2.z0_2) -> Unit {

    override fun invoke(scope : y2.z0_2) {
        target.e(scope, items, map)
    }
}
