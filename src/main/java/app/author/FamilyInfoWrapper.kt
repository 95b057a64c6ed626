/*
 * Pairs a type string with a FamilyAdInfo record.
 */
package app.author

import app.ralnovex.FamilyAdInfo

data class FamilyInfoWrapper(
    val type: String,
    val adInfo: FamilyAdInfo
) {


}
