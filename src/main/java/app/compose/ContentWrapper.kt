/*
 * Renders action in one of two ways chosen by variant: variant 0 builds a layout node by hand and
 * emits action inside it, and any other value passes action to wy.a_2.d. Both paths first check
 * the changed flags and skip the whole group when the composer allows it.
 */
package app.compose

class ContentWrapper(val variant : Int, val action : () -> Unit) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer : androidx.compose.runtime.Composer, changed : Int) {

        if (variant == 0) {
            // When the low two bits of changed equal 2 and the composer is skipping, the group is
            // skipped and the output from the previous composition is kept.
            if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {

                composer.skipToGroupEnd()
            } else {
                // Box with 24dp horizontal padding around the content
                val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier, 24f, 0f, 2)
                val measurePolicy = l0.l_2.d(b2.c_2.a, false)
                val compositeKeyHash = p1.b_2.q(composer)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = b2.a_2.c(modifier, composer)
                val constructor = a3.j_2.b
                // createNode runs only while inserting for the first time; otherwise useNode
                // reuses the existing node. Either way the node must be closed by the endNode call
                // below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                p1.b_2.x(a3.j_2.f, measurePolicy, composer)
                p1.b_2.x(a3.j_2.e, localMap, composer)
                val setCompositeKeyHash = a3.j_2.g
                // The composite key hash is written only on insertion or when the remembered value
                // differs from it, so unchanged recompositions skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    a0.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                p1.b_2.x(a3.j_2.d, materialized, composer)
                // action is emitted through vy.a_2.g while the node is still open, before endNode
                // closes it.
                vy.a_2.g(action, composer, 0)
                composerImpl.endNode()
            }
        } else {
            if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {

                composer.skipToGroupEnd()
            } else {
                wy.a_2.d(action, composer, 0)
            }
        }
    }
}
