/*
 * Holds the values needed to send feedback: URL, three entry strings, device info and HTTP client.
 */
package com.android.now.feedback.settings

import androidx.annotation.Keep
import okhttp3.OkHttpClient
import app.feedback2.FeedbackDeviceInfo

@Keep
data class SubmitFeedback(
    val submitUrl: String,
    val typeEntry: String,
    val emailEntry: String,
    val contentEntry: String,
    val feedbackBuilder: FeedbackDeviceInfo,
    val okHttpClient: OkHttpClient
)
