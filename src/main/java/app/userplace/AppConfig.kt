/*
 * Holds the secret key, app name and version name used for user-place requests.
 */
package app.userplace

data class AppConfig(
    val secretKey: String,
    val appName: String,
    val appVersionName: String,
) {
    override fun toString(): String =
        "Config(secretKey=$secretKey, appName=$appName, appVersionName=$appVersionName)"
}
