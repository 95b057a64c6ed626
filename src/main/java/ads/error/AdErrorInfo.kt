/*
 * Holds an ad error's numeric code and message as a value.
 */
package ads.error

data class AdErrorInfo(val code: Int, val message: String)
