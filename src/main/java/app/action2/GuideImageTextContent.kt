package app.action2

import rt.b0_2

public object GuideImageTextContent : gu.o_2<Any?, Any?, Any?, Any> {
    override fun invoke(`$this$GuideChildImageTextPage`: Any?, `$composer`: Any?, `$changed`: Any?): Any {
        val composer = `$composer` as p1.m
        val changed = (`$changed` as Number).toInt()
        // The body runs unless the changed mask's 0x11 bits equal 16 and A() holds. Otherwise R()
        // skips it.
        if ((changed and 0x11) != 16 || !(composer as p1.r_2).A()) {
            val composerImpl = composer as p1.r_2
            u7.e_2.w(pm.a_2.j0(composerImpl, (composerImpl.j(gf.d_2.a) as gf.b_2).a.a), composerImpl, 0)
        } else {
            (composer as p1.r_2).R()
        }
        return b0_2.a
    }
}
