package context

import android.content.Context
import com.synerix.android.appcontext.AppContextHolder

/** The application context, for lookups that need no activity. */
object ContextProvider {
    fun get(): Context = AppContextHolder.appContext
}
