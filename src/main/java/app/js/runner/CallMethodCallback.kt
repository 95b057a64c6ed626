/*
 * Lets scripts invoke a public Java method by reflection and get its result back as text. It
 * resolves the class and picks the first public method whose name and arguments fit. It builds a
 * receiver only for instance methods, through a matching constructor or static factory, and then
 * invokes the method. A null or void return comes back as an empty string. Any failure, including
 * no matching member, prints its stack trace and returns null, so callers can tell the two cases
 * apart.
 */
package app.js.runner

import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine
import java.lang.reflect.Modifier

/**
 * Calls a method by reflection. Arguments: package name, class name, name of the static
 * factory method (empty to use a constructor), factory arguments, method name, method arguments.
 */
class CallMethodCallback : JsEngine.JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        return runCatching {
            val packageName = args.getOrNull(0) as? String
                ?: throw IllegalStateException("Invalid packageName")
            val className = args.getOrNull(1) as? String
                ?: throw IllegalStateException("Invalid className")
            val constructMethodName = args.getOrNull(2) as? String
                ?: throw IllegalStateException("Invalid constructMethodName")
            // A missing or non-list argument list counts as no arguments, so only zero-parameter
            // members can match.
            val constructMethodParams = args.getOrNull(3) as? List<*> ?: emptyList<Any?>()
            val methodName = args.getOrNull(4) as? String
                ?: throw IllegalStateException("Invalid methodName")
            val methodParams = args.getOrNull(5) as? List<*> ?: emptyList<Any?>()
            val clazz = Class.forName("$packageName.$className")
            // Matched by name and argument count on types that accept the arguments (boxed primitives, supertypes, null)
            val method = clazz.methods.first { it.name == methodName && accepts(it.parameterTypes, methodParams) }
            val paramTypes = method.parameterTypes
            method.isAccessible = true

            val isStatic = Modifier.isStatic(method.modifiers)

            JsExecutor.spLogger.log {
                """callMethod:class: $packageName.$className, constructMethodName: $constructMethodName, methodParamTypes: ${paramTypes.map { it?.simpleName }}, method: ${method.name}, isStatic: $isStatic"""
            }

            // Static methods get no receiver, so the factory name and factory arguments are then
            // ignored.
            val instance = if (isStatic) {
                null
            } else {
                if (constructMethodName.isEmpty()) {
                    // Only public constructors are searched, and the first one whose parameters
                    // accept the arguments is used.
                    clazz.constructors.first {
                        accepts(it.parameterTypes, constructMethodParams)
                    }.newInstance(*constructMethodParams.toTypedArray())
                } else {
                    // The factory is invoked with a null receiver, so it has to be static; an
                    // instance method here throws, and the whole call returns null.
                    val m = clazz.methods.first { it.name == constructMethodName && accepts(it.parameterTypes, constructMethodParams) }
                    m.invoke(null, *constructMethodParams.toTypedArray())
                }
            }

            // Method.invoke unboxes wrapper objects for primitive parameters, which matches what
            // accepts allowed.
            method.invoke(
                instance,
                *methodParams.toTypedArray()
            )?.toString()
                ?: ""

        }.getOrElse {
            it.printStackTrace()
            null
        }
    }

    /**
     * Example: for parameters (int, String) and arguments [5, null], int maps to Integer so 5
     * matches, and null is allowed because String is not primitive. A null given for the int would
     * reject the member.
     */
    private fun accepts(types: Array<Class<*>>, args: List<*>) = types.size == args.size &&
        types.indices.all { i -> args[i]?.let { types[i].kotlin.javaObjectType.isInstance(it) } ?: !types[i].isPrimitive }

}
