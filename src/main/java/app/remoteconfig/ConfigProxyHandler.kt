/*
 * Implements java.lang.reflect.Proxy invocation handlers for config interfaces. Remote turns each
 * call into a Remote Config lookup: the method's StringMarker annotation gives the key, and the
 * declared return type picks a typed getter or a Gson parse of a JSON string. Every read is logged
 * to DecodeState. Reflective instead forwards each call to a DefaultConfigHolder. The base keeps
 * the target as Any; Reflective casts it back, while Remote uses only static getters.
 */
package app.remoteconfig

import app.annotations.StringMarker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import defaults.DefaultConfigHolder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

sealed class ConfigProxyHandler(protected val remoteConfig: Any) : InvocationHandler {

    /** Answers config interface methods with Remote Config values, keyed by the method's annotation. */
    class Remote(remoteConfig: RemoteConfigHelper): ConfigProxyHandler(remoteConfig) {
        @Throws(Throwable::class)
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            // A method without the annotation fails only when it is called, not when the proxy is
            // built.
            val key = method.getAnnotation(StringMarker::class.java)?.value
                ?: throw UnsupportedOperationException("未配置ConfigKey注解")
            val returnType = method.returnType
            DecodeState.instance.addAction {
                "[${key}] $key 请求方:${this.javaClass.simpleName}"
            }
            // The checks compare Class objects, so both the primitive and the boxed class are
            // listed. A Kotlin Int return compiles to int, and Int? compiles to Integer.
            if (returnType == String::class.java) {
                val result = RemoteConfigHelper.getString(key)
                DecodeState.instance.addAction {
                    "[key] 请求了${key} 获取String的值:$result"
                }
                return result
            } else if (returnType == Int::class.java || returnType == java.lang.Integer::class.java || returnType == Long::class.java || returnType == java.lang.Long::class.java) {
                // Activated values win over the in-app defaults; a key in neither (or a
                // non-numeric value) reads as 0.
                val longValue: Long = FirebaseRemoteConfig.getInstance().getLong(key)
                DecodeState.instance.addAction {
                    "[${key}] 请求了${key} 获取Long的值:$longValue"
                }
                // toInt keeps the low 32 bits, so a stored 3000000000 comes back as -1294967296.
                if (returnType == Int::class.java || returnType == java.lang.Integer::class.java) {
                    return longValue.toInt()
                }
                return longValue
            } else if (returnType == Boolean::class.java || returnType == java.lang.Boolean::class.java) {
                // Activated values win over the in-app defaults. The result stays false unless a
                // value matches the true pattern.
                val flag = FirebaseRemoteConfig.getInstance().getBoolean(key)
                val result = flag
                DecodeState.instance.addAction {
                    "[$key] 请求了$key 获取Boolean的值:$result"
                }
                return result
            } else if (returnType == Double::class.java || returnType == java.lang.Double::class.java) {
                val result = RemoteConfigHelper.getDouble(key)
                DecodeState.instance.addAction {
                    "[$key] 请求了$key 获取Double的值:$result"
                }
                return result
            } else if (returnType == Float::class.java || returnType == java.lang.Float::class.java) {
                // Float has no getter of its own, so the double is narrowed and rounded to float
                // precision.
                val result = RemoteConfigHelper.getDouble(key).toFloat()
                DecodeState.instance.addAction {
                    "[$key] 请求了$key 获取Float的值:$result"
                }
                return result
            } else {
                // Every other return type, such as a list or a data class, is read as a JSON
                // string.
                val jsonValue = RemoteConfigHelper.getString(key)
                if (!jsonValue.isBlank()) {
                    // genericReturnType keeps type arguments such as List<Foo>, so Gson builds the
                    // element types instead of plain maps.
                    val genericReturnType = method.genericReturnType
                    val parsed = runCatching {
                        val gson = remoteConfigGson
                        val type = TypeToken.get(genericReturnType).type
                        val result = gson.fromJson(jsonValue, TypeToken.get(type))
                        DecodeState.instance.addAction {
                            "[$key] 请求了$key  获取超大值:$result"
                        }
                        result
                    }
                    // runCatching swallows malformed JSON or a type mismatch, so the caller gets
                    // null rather than an exception.
                    if (parsed.isSuccess) {
                        return parsed.getOrNull()
                    }
                }
            }
            return null
        }
    }

    /** Forwards every call to the same method of the holder, looked up through the holder's class loader. */
    class Reflective(remoteConfig: DefaultConfigHolder): ConfigProxyHandler(remoteConfig) {
        private fun getRemoteConfig(): DefaultConfigHolder {
            return remoteConfig as DefaultConfigHolder
        }

        @Throws(Throwable::class)
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val holder = getRemoteConfig()
            val classLoader = DefaultConfigHolder::class.java.classLoader
            try {
                // The interface is reloaded by name through the holder's class loader, with
                // initialization, so the method is looked up on the class as that loader sees it.
                val clz = Class.forName(method.declaringClass.name, true, classLoader)
                // getDeclaredMethod needs the exact parameter types declared on that class. A null
                // args array, which the proxy passes for no-arg methods, becomes an empty one.
                return clz.getDeclaredMethod(method.name, *method.parameterTypes)
                    .invoke(holder, *(args ?: arrayOfNulls<Any>(0)))
            } catch (e: InvocationTargetException) {
                // This rethrows the holder's own exception. If that exception is checked and the
                // interface method does not declare it, the proxy wraps it in
                // UndeclaredThrowableException.
                throw e.targetException
            } catch (e: ReflectiveOperationException) {
                // Lookup errors, such as a missing class or method, surface as an unchecked
                // exception that names the method.
                throw RuntimeException("Reflection failed for method $method", e)
            }
        }
    }

}
