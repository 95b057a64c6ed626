package app.config

/** Process-wide switches; the upgrade flow turns [enabled] off before it opens Play billing. */
object ConfigFlags {
    @JvmField
    var enabled: Boolean = true
}
