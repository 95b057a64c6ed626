/*
 * Bundles the string, drawable and build-config resource sets into one immutable value.
 */
package app.config

data class AppRes(
    val strings: StringRes,
    val drawables: DrawableRes,
    val buildConfig: AppBuildConfig
)
