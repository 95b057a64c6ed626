/*
 * Builds an insertion-ordered set of ids from six names in y_2 once, when the object initializes,
 * and builds one more id from y_2.g the same way.
 */
package kotlinx.serialization.internal

import gv.y_2
import vv.b_2

object SerializationAnnotations {
    @JvmField
    val annotationIds: LinkedHashSet<b_2>

    init {
        val topLevelFqNames = listOf(
            y_2.a,
            y_2.h,
            y_2.i,
            y_2.c,
            y_2.d,
            y_2.f
        )
        annotationIds = topLevelFqNames.mapTo(LinkedHashSet()) { fqName ->
            b_2(fqName.b(), fqName.a.f())
        }
    }

    @JvmField
    val repeatableAnnotationId: b_2 = y_2.g.let { fqName ->
        b_2(fqName.b(), fqName.a.f())
    }
}
