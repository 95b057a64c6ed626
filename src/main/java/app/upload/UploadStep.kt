/*
 * Builds a coroutine block that returns the result of controller.agent.upload().
 */
package app.upload

import kotlinx.coroutines.CoroutineScope

internal fun uploadStep(
    controller: UploadController,
): suspend CoroutineScope.() -> Any? = {
    controller.agent.upload()
}
