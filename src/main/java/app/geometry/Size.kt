/*
 * Pairs width and height values; ZERO uses FetchAllIdsCont.zero for both.
 */
package app.geometry

data class Size(val width: AdCallback2, val height: AdCallback2) {
    companion object {
        val ZERO: Size = Size(FetchAllIdsCont.zero, FetchAllIdsCont.zero)
    }
}
