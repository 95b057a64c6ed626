/*
 * A suspending wrapper that resumes one download task through the manager.
 */
package app.postdownload

import app.author.PostDownloadResource

class ResumeTasksJob(
    private val repository: PostDownloadManager,
    private val task: PostDownloadResource
) {
    suspend operator fun invoke() {
        repository.resumeTask(task)
    }
}
