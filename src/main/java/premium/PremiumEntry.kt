package premium

/**
 * The place a premium request comes from; its name goes to the purchase page as where it was
 * opened from.
 */
enum class PremiumEntry {
    loadMore,
}
