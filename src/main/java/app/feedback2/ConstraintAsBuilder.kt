/*
 * Casts its untyped argument to d4.c_2 and, inside tag.c, makes three linking calls, then two
 * calls that pass d4.m(null, "wrap").
 */
package app.feedback2

object ConstraintAsBuilder : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val tag = p1 as d4.c_2
        tag.c.apply {
            tq.g_2.o(tag.e, d, 0.0f, 6)
            tq.g_2.o(tag.g, f, 0.0f, 6)
            u7.b_2.g(tag.f, e, 0.0f, 6)
            tag.c(d4.m(null, "wrap"))
            tag.b(d4.m(null, "wrap"))
        }
    }
}
