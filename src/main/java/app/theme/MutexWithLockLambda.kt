/*
 * Suspend body that edits the dark theme store while holding the repository's mutex, so such edits
 * run one at a time.
 */
package app.theme

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MutexWithLockLambda(private val outerRepository: DarkThemeRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(outerScope: CoroutineScope) {
        with(outerRepository) {
            mutex.withLock {
                dataStore.edit(PreferencesEditLambda(outerRepository, null))
            }
        }
    }
}
