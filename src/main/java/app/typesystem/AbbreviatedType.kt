/*
 * Pairs an expanded type with the abbreviation it was written as; type behaviour goes to delegate,
 * and each transformation builds a new pair.
 */
package app.typesystem

import typechecker.KotlinTypeRefiner

class AbbreviatedType(
    delegate: SimpleType,
    val abbreviation: SimpleType
) :
    DelegatingSimpleType() {
    override val delegate: SimpleType = delegate

    /**
     * Nullability is applied to both types, so the abbreviation stays in step with the expanded
     * type.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): AbbreviatedType {
        return AbbreviatedType(
            delegate.makeNullableAsSpecified(newNullability),
            abbreviation.makeNullableAsSpecified(newNullability)
        )
    }

    /**
     * Attributes change only on delegate; the abbreviation is kept as it is.
     */
    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        return AbbreviatedType(
            delegate.replaceAttributes(newAttributes),
            abbreviation
        )
    }

    /**
     * Returns a new pair of the same two types; the refiner is not used.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbbreviatedType {
        return AbbreviatedType(
            delegate,
            abbreviation
        )
    }

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return AbbreviatedType(delegate, abbreviation)
    }
}
