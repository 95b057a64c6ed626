package app.startup

import app.analytics2.LazyContextHolder
import app.core.utils.LazyValue
import app.image.AppHelpers
import p5.h_2

class StartupRepository(
    val dataStore: h_2,
    appHelpers: AppHelpers?,
    val analytics: LazyContextHolder?
) {

    /**
     * startupFlow is initialised on first access, not when the repository is built.
     */
    val startupFlow = lazy(LazyValue(2))
}
