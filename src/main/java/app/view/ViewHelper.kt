package app.view

/** Options handed to a [ViewHelper] update. */
interface UpdateOptions

/** Told when its view updates; says whether the view may be dismissed. */
interface ViewHelper {
    fun onUpdate(options: UpdateOptions?, useRecentTimeout: Boolean)

    fun isDismissable(options: UpdateOptions?): Boolean
}
