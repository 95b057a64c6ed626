/*
 * Holds a mutable pair of optional ints used as a copyable intermediate. Copy makes a separate
 * pair, and equality compares both fields. toString prints a missing value as ??, so (3, null)
 * prints 3-??.
 */
package app.time2

import app.parse.Copyable

@PublishedApi
internal class MutableIntPair(override var first: Int?, override var second: Int?) : IntPairFields, Copyable {
    override fun copy(): Any = MutableIntPair(first, second)

    override fun equals(other: Any?): Boolean =
        other is MutableIntPair && first == other.first && second == other.second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    public override fun toString(): String = buildString {
        append(first ?: "??")
        append('-')
        append(second ?: "??")
    }
}
