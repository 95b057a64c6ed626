/*
 * Holds process-wide identity and readiness state: a lazily read device id, lazily built id and
 * session helpers, country fields, and a loading flag that callers can await with a timeout.
 */
package app.core3

import android.provider.Settings
import app.identity.Holder
import app.services.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

object AppState {

    /**
     * Read once on first access; a null result or one fixed excluded value becomes an empty
     * string.
     */
    val androidIdLazy = lazy {
        Settings.Secure.getString(
            AppServices.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ).takeIf {
            "9774d56d682e549c" != it && it != null
        } ?: ""
    }

    val loadingState = MutableStateFlow(false)


    /**
     * 区域Code，为空时返回空字符串
     */
    fun getRegionCode(): String {
        return AppServices.themeManager.serviceGraph.uid ?: ""
    }

    /**
     * Builds its Holder from uniqueIdHelper, so whichever of the two is accessed first still
     * shares a single UniqueIdHelper.
     */
    val sessionHelper = lazy {
        Holder(com.synerix.android.appcontext.AppContextHolder.appContext, uniqueIdHelper.value)
    }

    val uniqueIdHelper = lazy {
        UniqueIdHelper("UniqueIdHelper")
    }


    var countryCode: String = ""

    var country: String = "UNKNOWN"
        private set

    var countryInfo: String = ""

    fun isCountryKnown(): Boolean = country.isNotEmpty() && country != "UNKNOWN"

    /**
     * Returns true once loadingState is true, or immediately if it already is. Returns false if
     * the timeout in milliseconds runs out first; a timeout of zero or less gives false at once.
     */
    suspend fun awaitReady(timeout: Long): Boolean {
        return withTimeoutOrNull(timeout) {
            loadingState.first { it }
        } == true
    }
}
