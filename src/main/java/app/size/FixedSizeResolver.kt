package app.size

/** A simple [SizeResolver] that completes immediately. */
data class FixedSizeResolver(val size: Size) : SizeResolver {

    /**
     * Returns the stored size without suspending, so callers never wait.
     */
    override suspend fun size() = size
}
