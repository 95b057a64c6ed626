package app.download8

/**
 * Wraps ContentDownloader.resolveUser so it can be launched as a suspending job.
 */
class UserDataRefreshJob(private val owner: ContentDownloader) {
    suspend fun run() {
        owner.resolveUser()
    }
}
