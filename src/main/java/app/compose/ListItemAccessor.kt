/*
 * Casts the index to a Number, reads that list entry, and returns null.
 */
package app.compose

class ListItemAccessor(val items : List<*>, val variant : Int) : (Any?) -> Any? {

    override fun invoke(index : Any?) : Any? {
        items.get((index as Number).toInt())
        return null
    }
}
