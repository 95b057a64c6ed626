/*
 * Declares a static composition local seeded with `q2_2.j`. The suspend extension requires an
 * attached node and a null lookup of that local before handing the session to the owner, which
 * passes it to `z_2.H`.
 */
package app.ui.actions

import app.ui.actions.p2_2
import app.ui.actions.q2_2
import app.ui.actions.z_2

object TextInputSessions {
    @JvmField
    val textInputLocal = androidx.compose.runtime.staticCompositionLocalOf(q2_2.j)
}

suspend fun p2_2.establishTextInputSession(session: Function2<Any?, Any?, Any?>): Nothing {
    if (!(this as b2.p_2).a.n_2) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val owner = a3.f_2.y(this)
    val locals = a3.f_2.x(this).A as x1.f_2
    // Any value provided for this local fails its cast.
    if (p1.b_2.u(locals, TextInputSessions.textInputLocal) != null) {
        throw ClassCastException()
    }
    // Reached only after both checks pass.
    owner.startInputSession(session)
}

suspend fun a3.d2_2.startInputSession(session: Function2<Any?, Any?, Any?>): Nothing {
    (this as z_2).H(session)
}
