/*
 * Wraps a failed startForegroundService call, embedding an isInForeground check on the process
 * lifecycle, taken at construction.
 */
package com.synerix.android.downloader.scaffold.common.exception

import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.c_2

class IllegalServiceStateException(cause: Throwable?) : Exception(
    "[downloader-service]startForegroundService failed, isForeground=${c_2.isInForeground(
        ProcessLifecycleOwner.get()
    )}", cause
)
