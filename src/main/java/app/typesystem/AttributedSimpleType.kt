/*
 * Wraps a simple type with a replacement set of attributes; swapping the delegate keeps those
 * attributes.
 */
package app.typesystem

internal class AttributedSimpleType(
    delegate: SimpleType,
    override val attributes: TypeAttributes
) :
    DelegatingSimpleTypeWithAttributes(delegate) {
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return AttributedSimpleType(delegate, attributes)
    }
}
