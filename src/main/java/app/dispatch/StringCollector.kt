/*
 * Gathers each String passed to visitValue into lines and, at visitEnd, passes them to the
 * subclass as one array through consumeStrings. Annotations, attributes and members are ignored,
 * and visitAnnotation returns null so no nested annotation visitor is used. It also provides a
 * recursive test of whether a source-info tree holds a target value.
 */
package app.dispatch

import attrs.Attribute
import visitors.AnnotationVisitor
import visitors.Visitor
import sourceinfo.LeafSourceInfo
import sourceinfo.SourceInfoNode
import naming.ClassId
import naming.Signature2

internal abstract class StringCollector(bufferSize: Int) : Visitor {
    val lines = ArrayList<String>()
    abstract fun consumeStrings(strings: Array<String>)

    open fun onChildSource(parent: SourceInfoNode, child: Any?) {}
    override fun visitAnnotation(annotation: ClassId): AnnotationVisitor? {
        return null
    }

    override fun visitAttribute(attribute: Attribute) {
    }

    override fun visitValue(value: Any?) {
        if (value is String) lines.add(value)
    }

    override fun visitMember(fullNestedName: ClassId, identifier: Signature2) {
    }

    override fun visitEnd() {
        consumeStrings(lines.toTypedArray())
    }

    /**
     * Returns if [parentSource] contains [targetInfo] as a leaf or child source.
     */
    open fun containsValue(parentSource: SourceInfoNode, targetInfo: Any?): Boolean {
        val children = parentSource.children ?: return true // a node without a children list matches anything

        // Checks children in order and returns true at the first match: a leaf must equal
        // targetInfo, and a nested node must contain it recursively. Any other child type throws.
        for (child in children) {
            when (child) {
                is LeafSourceInfo -> {
                    if (child != targetInfo) continue
                }

                is SourceInfoNode -> {
                    if (!containsValue(child, targetInfo)) continue
                }

                else -> error("Unexpected child source info $child")
            }

            return true
        }

        // Reached when no child matched, which includes an empty children list.
        return false
    }
}
