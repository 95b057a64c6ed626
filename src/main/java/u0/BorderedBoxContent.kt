/*
 * Composable lambda with two paths. When a size is given, it unpacks the width and height, emits a
 * layout node whose modifier is derived from them, and calls d_2.b inside that node. When the size
 * is the unspecified marker, it calls d_2.b directly with the given modifier. Each path runs in
 * its own replace group.
 */
package u0

/**
 * Composable content: inside a box of [packedSize] when that size is specified,
 * otherwise with [modifier] applied directly.
 */
class BorderedBoxContent(
    @JvmField val packedSize: Long,
    @JvmField val modifier: androidx.compose.ui.Modifier
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        // Low two bits equal to 2 mean the parameters are unchanged; shouldExecute then decides
        // whether to skip, and the skip branch jumps to the group end.
        val shouldCompose = (changed and 3) != 2
        if (composer.shouldExecute(shouldCompose, changed and 1)) {
            val packedSize = this.packedSize
            // Packed (NaN, NaN) marks an unspecified size
            if (packedSize != 9205357640488583168L) {
                // The two paths use distinct group keys, so a change between sized and unsized
                // content replaces the group instead of reusing the other path's nodes.
                composer.startReplaceGroup(-1244013944)
                val width = x3.h_2.b(packedSize)
                val height = x3.h_2.a(packedSize)
                val sizedModifier = androidx.compose.foundation.layout.d_2.h(modifier, width, height, 0.0f, 0.0f, 12)
                val measurePolicy = l0.l_2.d(b2.c_2.b, false)
                val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = b2.a_2.c(sizedModifier, composer)
                val factory = a3.j_2.b
                composer.startReusableNode()
                // A new node is created while inserting and the existing node is reused on
                // recomposition. The key hash is written only when inserting or when the
                // remembered value differs.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p1.b_2.x(a3.j_2.f, measurePolicy, composer)
                p1.b_2.x(a3.j_2.e, localMap, composer)
                val setCompositeKeyHash = a3.j_2.g
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    a0.a_2.v(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                p1.b_2.x(a3.j_2.d, materializedModifier, composer)
                d_2.b(0, 1, null, composer)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1243644858)
                d_2.b(0, 0, modifier, composer)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
