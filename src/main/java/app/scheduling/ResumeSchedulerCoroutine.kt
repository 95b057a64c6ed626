package app.scheduling

import app.scheduling.c0_2

/**
 * Coroutine body that calls [c0_2.a] on [service] and returns its result.
 */
internal class ResumeSchedulerCoroutine(private val service: c0_2) {
    /**
     * Any result or exception from service.a() passes straight to the caller.
     */
    suspend fun run() = service.a()
}
