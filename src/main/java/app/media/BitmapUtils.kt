/*
 * Holds helpers for image loading: the allowed and hardware bitmap configs, closing a stream while
 * ignoring checked errors, looking up a MIME type from a URL's file extension, spotting Android
 * asset URIs, and turning a requested dimension into a pixel int. Each function works only on its
 * arguments.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import collections.ListUtils
import app.ui.common.ViewUtilsBase
import names.NameList
import size.PixelSize
import size.ScaleMode
import text.StringUtils2
import java.io.Closeable

object BitmapUtils {
    val allowedConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    val hardwareConfig = Bitmap.Config.HARDWARE
    val knownNames: NameList

    init {
        val list = ArrayList<String>(20)
        // The list is empty when wrapped, so knownNames starts with no names.
        knownNames = NameList(list.toTypedArray())
    }

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Runtime exceptions pass through to the caller, and only checked ones are swallowed.
            throw e
        } catch (e2: Exception) {
            // Checked exceptions on close are ignored.
        }
    }

    fun getMimeType(mimeTypeMap: MimeTypeMap, str: String?): String? {
        if (str == null || StringUtils2.isBlank(str)) {
            return null
        }
        // The fragment is cut first, then the query: "/a/photo.jpg?w=1#top" becomes
        // "/a/photo.jpg", whose last segment "photo.jpg" yields "jpg" for the lookup.
        val withoutFragment = StringUtils2.substringBefore(str, '#')
        val path = StringUtils2.substringBefore(withoutFragment, '?')
        return mimeTypeMap.getMimeTypeFromExtension(StringUtils2.substringAfterLast('.', StringUtils2.substringAfterLast('/', path, path), ""))
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && (ListUtils.firstOrNull(uri.pathSegments) as String?) == "android_asset"
    }

    // Pixel sizes give their value; otherwise the scale mode picks the smallest or largest int.
    fun getDimension(dimension: ViewUtilsBase?, scale: ScaleMode): Int {
        if (dimension is PixelSize) {
            return dimension.px
        }
        return when (scale) {
            ScaleMode.FILL -> Int.MIN_VALUE
            ScaleMode.FIT -> Int.MAX_VALUE
        }
    }
}
