/*
 * Handles an offset callback in one of two modes, fixed by the constructor used. Mode 0 ignores
 * the offset: it stores a launch position from the StateHolder and passes it to updateDrag, then
 * clears the drag state. Mode 1 turns the offset into a collapsed range and publishes it, or hands
 * it to the m1_2 owner in Selection mode.
 */
package app.download.flow

import app.ui.actions.y1_2
import i1.m1_2
import kotlin.jvm.internal.Ref
import u0.d1_2

/**
 * Offset callback; [kind] 0 works on a [StateHolder], 1 on a [d1_2].
 */
class ActionHandler2 private constructor(
    private val kind: Int,
    private val target: Any,
    private val state: Any,
    private val enabled: Boolean,
    private val owner: Any,
    private val source: Any,
) : (h2.b_2) -> Unit {
    constructor(
        owner: StateHolder,
        target: Ref.LongRef,
        state: Ref.LongRef,
        source: u0.s0_2,
        enabled: Boolean,
    ) : this(0, target, state, enabled, owner, source)

    constructor(
        target: d1_2,
        state: g2.q_2,
        enabled: Boolean,
        owner: m1_2,
        source: q3.q_2,
    ) : this(1, target, state, enabled, owner, source)

    override fun invoke(offset: h2.b_2) {
        when (kind) {
            0 -> {
                val launch = i1.q0_2.a(
                    (this.owner as StateHolder).positionFor(this.enabled)
                )
                (this.target as Ref.LongRef).element = launch
                (this.owner as StateHolder).updateDrag(this.source as u0.s0_2, launch)
                (this.state as Ref.LongRef).element = 0L
                // dragIndex is set to -1 only after updateDrag has received the new position.
                this.owner.dragIndex = -1
            }
            else -> {
                val d1 = this.target as d1_2
                if (!d1.b()) {
                    g2.q_2.b(this.state as g2.q_2)
                } else {
                    (d1.c as y1_2?)?.b()
                }

                // b() is read again here, after the branch above has run, and nothing more happens
                // while the handler is disabled.
                if (d1.b() && this.enabled) {
                    if (d1.a() != u0.t0_2.Selection) {
                        val k2 = d1.d()
                        // A null from d() drops the offset, so no range is published.
                        if (k2 != null) {
                            val k3 = k2.b(offset.a, true)
                            val j3 = (this.source as q3.q_2).a(k3)
                            // Both ends of the range are j3, so the new value holds a caret at the
                            // mapped offset rather than a span.
                            val c0 = q3.w_2.a(
                                d1.d.b_4 as q3.w_2,
                                null,
                                l3.f0_2.b(j3, j3),
                                5
                            )
                            d1.v.invoke(c0)

                            // Cursor mode is set only when the text is non-empty; for empty text
                            // the mode is left as it was.
                            if (d1.a.a.b.length > 0) {
                                d1.k.value = u0.t0_2.Cursor
                            }
                        }
                    } else {
                        (owner as m1_2).g(offset)
                    }
                }
            }
        }
    }
}
