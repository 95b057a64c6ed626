package app.download.ui2

    /**
     * The combination of a work ID and a generation.
     */
    data class WorkGenerationalId(
        val workSpecId: String,
        val generation: Int)
