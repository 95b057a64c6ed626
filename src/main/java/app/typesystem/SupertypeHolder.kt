/*
 * Holds a type's supertypes; supertypes starts as a single ErrorUtils.anyType until it is
 * reassigned.
 */
package app.typesystem

import errors.ErrorUtils

internal class SupertypeHolder(
    val allSupertypes: Collection<KotlinType>,
) {
    var supertypes: List<KotlinType> = listOf(ErrorUtils.anyType)
}
