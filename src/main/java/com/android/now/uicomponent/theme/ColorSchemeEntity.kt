/*
 * Serializable theme colors, with light and dark pairs and a flag for dialog backgrounds; Empty
 * sets every field to zero or false.
 */
package com.android.now.uicomponent.theme

import kotlinx.serialization.Serializable

@Serializable
data class ColorSchemeEntity(
    val primary: Int,
    val background: Int,
    val primaryDark: Int,
    val backgroundDark: Int,
    val alsoApplyToDialogBackground: Boolean
) {

    /**
     * Only primary is checked, so a scheme whose primary is zero counts as empty whatever its
     * other colors.
     */
    fun isEmpty() = primary == 0

    companion object {

        internal val Empty = ColorSchemeEntity(
            primary = 0,
            background = 0,
            primaryDark = 0,
            backgroundDark = 0,
            alsoApplyToDialogBackground = false
        )
    }
}
