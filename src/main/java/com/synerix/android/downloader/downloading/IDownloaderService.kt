/*
 * Lists everything the downloading page needs from its host: context wrapping, event logging, the
 * guide's app list, a flow of task lists, and per-task and bulk pause, resume, retry, delete and
 * feedback actions. An implementation is handed over through DownloadingHistoryService.init.
 */
package com.synerix.android.downloader.downloading

import android.content.Context
import android.view.View

import androidx.activity.ComponentActivity
import androidx.annotation.Keep

import com.synerix.android.downloader.downloading.data.LoadingTask

import kotlinx.coroutines.flow.Flow

import app.social.SocialAppData

import kotlin.Pair

@Keep
interface IDownloaderService {
    fun contextWrapper(baseContext: Context): Context
    fun logEvent(event: String, vararg params: Pair<String, String?>)
    fun onClickHowToDownload(context: Context)
    fun onActivityCreate(activity: ComponentActivity)

    fun guideSocialAppList(): List<SocialAppData>

    fun showEmptyGuide(): Boolean
    fun getLoadingTaskFlow(): Flow<List<LoadingTask>>

    fun pause(task: LoadingTask)
    fun resume(task: LoadingTask)
    fun retry(task: LoadingTask)

    fun pauseAll()
    fun resumeAll()
    fun delete(taskList: List<LoadingTask>)

    fun feedback(task: LoadingTask, view: View)
}
