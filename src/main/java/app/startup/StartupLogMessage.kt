/*
 * Builds a startup log line only when invoked, picked by kind: 0 reports the first open with the
 * formatted time, and 1 reports the splash delivery wait with whether the country is known. Any
 * other value gives a success line framed by dashed rules.
 */
package app.startup

import app.core3.AppState
import app.time.TimeFormatter

class StartupLogMessage(
    private val timeMillis: Long,
    private val kind: Int
) : () -> Any {
    
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return "onAppFirstOpen at ${TimeFormatter.formatTimestamp(timeMillis)}"
            }
            1 -> {
                return "SplashActivity:: waitDeliverySuccess: isDelivery=${AppState.isCountryKnown()}, take: ${timeMillis}ms"
            }
            else -> {
                val message = "Startup succeed, take ${timeMillis}ms"
                return "------------------------------------------------------\n" + message +
                    "\n------------------------------------------------------"
            }
        }
    }
}
