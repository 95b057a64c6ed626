package app.download8

/**
 * Wraps ContentDownloader.refreshUserData so it can be launched as a suspending job.
 */
class UserDataRefreshJob(private val owner: ContentDownloader) {
    suspend fun run() {
        ContentDownloader.refreshUserData(owner)
    }
}
