package app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether the activity behind this context is finishing or gone; a context without one counts as gone. */
fun Context.isActivityFinishing(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) context = context.baseContext
    val activity = context as? Activity ?: return true
    return activity.isFinishing || activity.isDestroyed
}
