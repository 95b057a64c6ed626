package app.storage3

import android.net.Uri
import com.google.common.net.MediaType
import request.Request

/** A downloaded file ([inputUri]) to be saved to the public Download folder as [type]. */
data class FileSaveRequest(val inputUri: Uri, val type: MediaType) : Request
