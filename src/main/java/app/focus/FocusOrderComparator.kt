/*
 * Orders focus candidates by their position in the layout tree and sorts candidates before
 * non-candidates. For two candidates on different layout nodes, it builds each node's ancestor
 * path from the root down and compares the place order of the first ancestors that differ. Two
 * candidates on the same layout node, or two non-candidates, compare equal.
 */
package app.focus

import app.dispatch2.DrawResult
import app.dispatch2.LayoutNode

object FocusOrderComparator : Comparator<OwnerHost> {
    override fun compare(o1: OwnerHost, o2: OwnerHost): Int {
        val isA = FocusSearch.isFocusCandidate(o1)
        if (isA && FocusSearch.isFocusCandidate(o2)) {
            var nodeA: LayoutNode? = DrawResult.requireLayoutNode(o1)
            var nodeB: LayoutNode? = DrawResult.requireLayoutNode(o2)
            if (nodeA != nodeB) {
                // Each node's ancestors, ordered from the root down to the node itself
                var lengthA = 0
                // Each ancestor is prepended by shifting the array right one slot, and capacity at
                // least doubles when full, so index 0 always ends up holding the root.
                var ancestorsAtoRoot: Array<LayoutNode?> = arrayOfNulls(16)
                while (nodeA != null) {
                    val needed = lengthA + 1
                    if (ancestorsAtoRoot.size < needed) {
                        ancestorsAtoRoot = ancestorsAtoRoot.copyOf(maxOf(needed, ancestorsAtoRoot.size * 2))
                    }
                    if (lengthA != 0) {
                        ancestorsAtoRoot.copyInto(ancestorsAtoRoot, 1, 0, lengthA)
                    }
                    ancestorsAtoRoot[0] = nodeA
                    lengthA++
                    nodeA = nodeA.parentNode()
                }

                var lengthB = 0
                var ancestorsBtoRoot: Array<LayoutNode?> = arrayOfNulls(16)
                while (nodeB != null) {
                    val needed = lengthB + 1
                    if (ancestorsBtoRoot.size < needed) {
                        ancestorsBtoRoot = ancestorsBtoRoot.copyOf(maxOf(needed, ancestorsBtoRoot.size * 2))
                    }
                    if (lengthB != 0) {
                        ancestorsBtoRoot.copyInto(ancestorsBtoRoot, 1, 0, lengthB)
                    }
                    ancestorsBtoRoot[0] = nodeB
                    lengthB++
                    nodeB = nodeB.parentNode()
                }

                // minLength is the last index both paths share; for paths [R, A, C] and [R, B],
                // index 1 differs and A's placeOrder is compared with B's.
                val minLength = minOf(lengthA - 1, lengthB - 1)

                for (i in 0..minLength) {
                    if (ancestorsAtoRoot[i] != ancestorsBtoRoot[i]) {
                        return ancestorsAtoRoot[i]!!.placeOrder()
                            .compareTo(ancestorsBtoRoot[i]!!.placeOrder())
                    }
                }

                // Reached only when one path is a prefix of the other, so one node is an ancestor
                // of the other.
                error("Could not find a common ancestor between the two FocusModifiers.")
            }
        } else {
            // Reached when at most one of the two is a candidate: o1 alone gives -1, o2 alone
            // gives 1, and neither gives 0.
            if (FocusSearch.isFocusCandidate(o1)) {
                return -1
            } else if (FocusSearch.isFocusCandidate(o2)) {
                return 1
            }
        }
        return 0
    }
}
