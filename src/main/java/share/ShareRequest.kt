package share

import android.net.Uri

/** What AppHelpers.shareContent sends: the files, their type and the receiving app. */
class ShareRequest {
    var allowMultiple = false
    var showChooser = true
    var packageName: String? = null
    var uris: ArrayList<Uri>? = null
    var mimeType: String? = null
}
