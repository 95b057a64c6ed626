/*
 * Turns each lifecycle callback into one bx.g0_2.B call per entry of the inherited b. Each call
 * builds an event object named after the callback from the entry's key and value, wraps it in tb3,
 * and passes it with a and h_2.a. All eight callbacks share this shape and differ only in the
 * event class and name string. The constructor hands scope and contentMap straight to jl0.
 */
package ads.internal

import dramerex.e0_2
import dramerex.f0_2
import dramerex.g0_2
import dramerex.h0_2
import dramerex.i0_2
import dramerex.j0_2
import dramerex.jl0
import dramerex.k0_2
import dramerex.l0_2
import dramerex.tb3
import bx.c0_2
import vt.h_2

class LifecycleEventForwarder(
    scope: c0_2,
    contentMap: Map<*, *>,
) : jl0(scope, contentMap), LifecycleListener {
    override fun onCreate() {
        // Keys must be Strings: a non-String key throws ClassCastException partway through, after
        // earlier entries have already been sent. An empty b sends nothing.
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(e0_2("onCreate", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onDestroy() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(f0_2("onDestroy", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onPause() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(g0_2("onPause", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onResume() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(i0_2("onResume", key as String, value, null), null),
                2,
            )
        }
    }

    /**
     * The pairing is not alphabetical: h0_2 goes with onRestart, while i0_2 goes with onResume.
     */
    override fun onRestart() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(h0_2("onRestart", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onStart() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(j0_2("onStart", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onStop() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(k0_2("onStop", key as String, value, null), null),
                2,
            )
        }
    }

    override fun onUserLeaveHint() {
        b.forEach { (key, value) ->
            bx.g0_2.B(
                a,
                h_2.a,
                null,
                tb3(l0_2("onUserLeaveHint", key as String, value, null), null),
                2,
            )
        }
    }
}
