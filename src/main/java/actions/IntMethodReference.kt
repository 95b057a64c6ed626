package actions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to the receiver's one-Int method [name], as Kotlin's `receiver::name` builds it;
 * invoking it calls that method. [kind] tells the references apart and is not otherwise used.
 */
class IntMethodReference(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        ownerClass.getMethod(name, Int::class.javaPrimitiveType).invoke(boundReceiver, p1)
        return Unit
    }
}
