/*
 * Two nullable strings, kept unrenamed by @Keep when the code is shrunk.
 */
package com.synerix.android.downloader.scaffold.common.aihelp

import androidx.annotation.Keep

@Keep
data class AIHelpConfig(val entrance: String?, val from: String?)
