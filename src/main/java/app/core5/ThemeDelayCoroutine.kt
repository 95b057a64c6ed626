/*
 * Suspend block that passes its stored Int to delay on the repository from themeRepository(); the
 * scope argument is unused.
 */
package app.core5

import kotlinx.coroutines.CoroutineScope

class ThemeDelayCoroutine(
    private val element: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(unused: CoroutineScope) {
        val repository = themeRepository()
        val delay = element
        repository.delay(delay)
    }
}
