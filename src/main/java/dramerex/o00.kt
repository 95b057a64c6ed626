/*
 * Each get() casts the rd_2's result to sq_2 and wraps it in a new l00.
 */
package dramerex

import ads.internal.o3_2
import ads.internal.rd_2

class o00(val a: rd_2) :
  o3_2 {
    override fun `get`(): Any {
        val canOpenAppGmsgHandler = a.`get`() as sq_2
        return l00(canOpenAppGmsgHandler)
    }
}
