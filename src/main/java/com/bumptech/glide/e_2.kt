package com.bumptech.glide

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.result.ActionRoute
import app.util2.AppUtils
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

/** Merged class: the library statics among its members, and the app's own members that are called (filePathOf, handleActionIgnoringResult, ScreenBox). */
object e_2 {
    /** DateTimeFormatBuilder.char(value) */
    @JvmStatic
    fun X(builder: DateTimeFormatBuilder, value: Char) {
        builder.char(value)
    }

    /** The file path of a content URI (the media store's path column), or "" when the provider gives none. */
    @JvmStatic
    fun filePathOf(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0)
            }
        }
        return ""
    }

    /** ActionRoute.handleAction(context, action) with no one to tell of the result. */
    @JvmStatic
    fun handleActionIgnoringResult(router: ActionRoute, context: Context, action: AppUtils) {
        router.handleAction(context, action) { }
    }

    /** Hosts a screen's content in a box over the given modifier (the whole space when null). */
    @Composable
    @JvmStatic
    fun ScreenBox(modifier: Modifier? = null, content: @Composable () -> Unit) {
        Box(modifier ?: Modifier) { content() }
    }
}
