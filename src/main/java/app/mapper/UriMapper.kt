/*
 * Converts one input value into another form chosen by type. Type 0 wraps bytes in a ByteBuffer, 1
 * turns local file URIs into Files, 2 reads a field, 3 turns a resource id into an
 * android.resource Uri, 4 rewrites a name-based android.resource Uri into an id-based one, and any
 * other type parses a String. Inputs that do not fit return null, except an unknown resource name
 * in type 4, which throws.
 */
package app.mapper

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import cy.y_2
import j8.k_2
import app.media.g_2
import java.io.File
import java.nio.ByteBuffer

class UriMapper(val type: Int) {
    fun map(data: Any, holder: k_2): Any? {
        return when (type) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (!g_2.c(uri)) {
                    // Only scheme-less paths and 'file' URIs with an absolute path map to a File.
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path.orEmpty()
                        if (path.startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            when {
                                // A scheme-less "/data/x.png" uses the whole Uri string as the
                                // file path.
                                uri.scheme != "file" -> File(uri.toString())
                                else -> uri.path?.let { File(it) }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            2 -> (data as y_2).h
            3 -> {
                val context = holder.a
                val resId = (data as Number).toInt()
                val entryName = try {
                    // An id that is not defined makes this throw Resources.NotFoundException,
                    // which maps the id to null rather than to a Uri.
                    context.resources.getResourceEntryName(resId)
                } catch (e: Resources.NotFoundException) {
                    null
                }
                if (entryName != null) {
                    // This is a valid resource ID.
                    "android.resource://${context.packageName}/$resId".toUri()
                } else {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource" &&
                    uri.authority.isNullOrBlank().not() &&
                    uri.pathSegments.size == 2
                ) {
                    // Parse an 'android.resource://[package]/[type]/[name]' URI.
                    val packageName = uri.authority.orEmpty()
                    // If the package is not installed, this throws NameNotFoundException, which is
                    // not caught here.
                    val resources = holder.a.packageManager
                        .getResourcesForApplication(packageName)
                    val pathSegments = uri.pathSegments
                    val type = pathSegments[0]
                    val name = pathSegments[1]
                    val id = resources.getIdentifier(name, type, packageName)
                    if (id != 0) {
                        "android.resource://$packageName/$id".toUri()
                    } else {
                        // getIdentifier returns 0 for an unknown name, and error throws
                        // IllegalStateException with the Uri.
                        error("Invalid android.resource URI: $uri")
                    }
                } else {
                    null
                }
            }
            else -> (data as String).toUri()
        }
    }
}
