/*
 * Renders its content unless Compose may skip it. When changed masked with 0x11 equals 16 and the
 * composer is skipping, it skips to the group end instead; for example, changed 0x10 can skip, but
 * 0x11 always renders.
 */
package app.action2

import kotlin.Unit

public object GuideImageTextContent : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(`$this$GuideChildImageTextPage`: Any?, `$composer`: Any?, `$changed`: Any?): Any {
        val composer = `$composer` as androidx.compose.runtime.Composer
        val changed = (`$changed` as Number).toInt()
        if ((changed and 0x11) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            u7.e_2.w(pm.a_2.j0(composerImpl, (composerImpl.consume(gf.d_2.a) as gf.b_2).a.a), composerImpl, 0)
        } else {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        }
        return Unit
    }
}
