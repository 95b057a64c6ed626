/*
 * Suspend block that puts a ThemeColors value into the repository's sharedFlow first, then saves
 * it through the loader's DataStore edit, using a ThemeOptionsSource built from that value.
 */
package app.core5

import androidx.datastore.preferences.core.edit
import app.theme2.ThemeColors
import app.theme2.ThemeOptionsSource
import kotlinx.coroutines.CoroutineScope

class ThemeLoadCoroutine(
    private val theme: ThemeColors,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(unused: CoroutineScope) {
        val repository = themeRepository()
        repository.sharedFlow.value = theme
        repository.loader.edit(ThemeOptionsSource(theme))

    }
}
