/*
 * Suspends until the given drawer state finishes its open animation, then returns.
 */
package app.main

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openStateCoroutine(animation: DrawerState) {
    animation.open()
}
