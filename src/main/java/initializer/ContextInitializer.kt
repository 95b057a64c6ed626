package initializer

import android.content.Context

/** A component set up with the application context, after the initializers it depends on. */
interface ContextInitializer {
    fun init(context: Context)

    val dependencies: List<Class<out ContextInitializer>>
}
