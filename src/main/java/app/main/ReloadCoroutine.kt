/*
 * Suspends until the given drawer state finishes its close animation, then returns.
 */
package app.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reloadCoroutine(animation: DrawerState) {
    animation.close()
}
