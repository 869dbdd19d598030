/*
 * Builds JavaTypeAttributes from a TypeUsage, leaving flexibility and the default type at their
 * defaults. A given type parameter becomes a one-element visited set; otherwise the set stays
 * null.
 */
package jvm.types

import types.TypeUsage
import descriptors.TypeParameter
import collections.TypeParameterSets

fun TypeUsage.toAttributes(
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    typeParameter: TypeParameter? = null,
): JavaTypeAttributes {
    return JavaTypeAttributes(
        howThisTypeIsUsed = this,
        isRaw = isRaw,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = typeParameter?.let { TypeParameterSets.setOf(it) },
    )
}
