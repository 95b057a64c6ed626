/*
 * Holds an icon, title and description as Ints, alongside a String value.
 */
package app.compose.actions

data class MemberInfoData(
    val icon: Int,
    val title: Int,
    val value: String,
    val desc: Int,
)
