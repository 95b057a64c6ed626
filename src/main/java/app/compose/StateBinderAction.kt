/*
 * On every call, passes the receiving scope and the stored target to d4.t_2.a.
 */
package app.compose

class StateBinderAction(val target : d4.q_2, val variant : Int) : (i3.j_2) -> Unit {

    override fun invoke(scope : i3.j_2) {
        d4.t_2.a(scope, target)
    }
}
