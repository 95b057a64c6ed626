/*
 * Places a fixed list of placeables at offset 0, 0 in list order, with the mode choosing the
 * PlacementScope call. Mode 0 uses place, modes 1 and 2 use placeRelative, and any mode other than
 * 0 to 3 uses placeRelativeWithLayer.
 */
package app.animation

import java.util.ArrayList

import layout.Placeable
import layout.PlacementScope

/** Places every item of the list; mode 3 only reads the item at the given index. */
class PlaceableListAction(
    val placeables: ArrayList<Placeable>,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val layout = p1 as PlacementScope
                val size = placeables.size
                for (index in 0 until size) {
                    PlacementScope.place(layout, placeables[index], 0, 0)
                }
                Unit
            }
            1 -> {
                val layout = p1 as PlacementScope
                val size = placeables.size
                for (index in 0 until size) {
                    PlacementScope.placeRelative(layout, placeables[index], 0, 0)
                }
                Unit
            }
            2 -> {
                val layout = p1 as PlacementScope
                val list = placeables
                // lastIndex is -1 for an empty list, so nothing is placed. With three items the
                // loop places indexes 0, 1 and 2 and stops after 2.
                val max = list.lastIndex
                if (max >= 0) {
                    var index = 0
                    while (true) {
                        PlacementScope.placeRelative(layout, list[index], 0, 0)
                        if (index == max) break
                        index++
                    }
                }
                Unit
            }
            3 -> {
                // An index outside the list throws IndexOutOfBoundsException; otherwise the call
                // returns null.
                placeables[(p1 as Number).toInt()]
                null
            }
            else -> {
                val layout = p1 as PlacementScope
                val size = placeables.size
                for (index in 0 until size) {
                    PlacementScope.placeRelativeWithLayer(layout, placeables[index], 0, 0)
                }
                Unit
            }
        }
    }
}
