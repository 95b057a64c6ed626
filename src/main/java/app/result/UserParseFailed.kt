/*
 * Result reporting that parsing failed for the given user link.
 */
package app.result

import app.util2.AppUtils

data class UserParseFailed(
    val userLink:String
):AppUtils()
