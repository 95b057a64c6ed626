/*
 * When the web view's m is non-null, c() launches a block built by tb3 around it on the given
 * scope and returns without waiting. Otherwise it does nothing.
 */
package dramerex

import ads.internal.z5_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class oo0(
    gmaWebView: jw0,
    uiScope: CoroutineScope
) : z5_2 {
    val a: jw0 = gmaWebView
    val b: CoroutineScope = uiScope

    override suspend fun c() {
        a.m?.let { handler ->
            b.launch(
                EmptyCoroutineContext,
                block = tb3(no0(handler, null), null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
