/*
 * Data record tying a work spec id and generation to an integer system id.
 */
package app.download.ui2

data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
