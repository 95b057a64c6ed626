package com.android.now.feedback.settings

import androidx.annotation.Keep
import okhttp3.OkHttpClient
import feedback.FetchAllIdsCont

@Keep
data class SubmitFeedback(
    val submitUrl: String,
    val typeEntry: String,
    val emailEntry: String,
    val contentEntry: String,
    val feedbackBuilder: FetchAllIdsCont,
    val okHttpClient: OkHttpClient
)
