package userid

import android.content.Context
import androidx.core.content.edit
import com.synerix.android.appcontext.AppContextHolder
import java.util.UUID

/**
 * The app's own user id: the custom id set for the purchase account, else one generated on first
 * use and kept in the same preferences.
 */
object UserIdProvider {
    fun getUserId(): String {
        val prefs = AppContextHolder.appContext.applicationContext
            .getSharedPreferences("app_custom_id_sp", Context.MODE_PRIVATE)
        prefs.getString("app_custom_user_id", null)?.takeIf { it.isNotEmpty() }?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit { putString("app_custom_user_id", id) }
        return id
    }
}
