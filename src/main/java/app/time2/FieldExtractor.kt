/*
 * Produces values by casting the filled intermediate to EventBus and calling toValue; fresh
 * intermediates come from emptyIntermediate.
 */
package app.time2

import app.format.FormatStructure
import app.parse.Copyable

class FieldExtractor(override val source: FormatStructure) : BaseFormat() {
    override val factory: Copyable
        get() = emptyIntermediate
    public override fun extract(intermediate: Copyable): Any = (intermediate as EventBus).toValue()
}
