/*
 * Casts its untyped argument to ViewParent and returns that parent's own parent.
 */
package app.view

import android.view.ViewParent

object ParentGetter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as ViewParent).parent
    }

}
