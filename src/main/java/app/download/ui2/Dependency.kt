/*
 * Holds two string ids: a work spec id and its prerequisite id.
 */
package app.download.ui2

class Dependency(
    val workSpecId: String,
    val prerequisiteId: String
)
