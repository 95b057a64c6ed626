/*
 * Lazily builds a log message reporting the engine initialization time it was given.
 */
package app.js.runner

internal class InitCostMessage(private val costTime: Long) : () -> String {
    override fun invoke(): String {
        return "Init js engine cost time:$costTime"
    }
}
