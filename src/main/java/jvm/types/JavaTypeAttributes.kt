/*
 * Holds the settings that steer how a Java type is read: its usage, flexibility, the raw and
 * annotation-parameter flags, the type parameters already visited and a default type. Instances
 * are never changed in place. Every change goes through copy, which the with-methods and
 * addVisitedTypeParameter call to build a new object. Equality and hashing ignore the visited set,
 * so two attributes that differ only in it count as equal.
 */
package jvm.types

import types.SamResolverDescriptor
import types.TypeAttributes
import types.TypeUsage
import descriptors.TypeParameter
import collections.TypeParameterSets

/**
 * The three fields also passed to TypeAttributes are kept here as well, and the overriding getters
 * below return these copies.
 */
class JavaTypeAttributes(
    private val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    private val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    private val visitedTypeParameters: Set<TypeParameter>? = null,
    private val defaultType: SamResolverDescriptor? = null,
) : TypeAttributes(
    howThisTypeIsUsed = howThisTypeIsUsed,
    visitedTypeParameters = visitedTypeParameters,
    defaultType = defaultType,
) {
    override fun getHowThisTypeIsUsed(): TypeUsage = howThisTypeIsUsed

    override fun getVisitedTypeParameters(): Set<TypeParameter>? = visitedTypeParameters

    override fun getDefaultType(): SamResolverDescriptor? = defaultType

    /**
     * Adds to the existing set through TypeParameterSets.plus, or starts a one-element set when
     * none was recorded yet. The receiver itself is left as it was.
     */
    override fun addVisitedTypeParameter(typeParameter: TypeParameter): JavaTypeAttributes {
        return copy(visitedTypeParameters = visitedTypeParameters
            ?.let { TypeParameterSets.plus(it, typeParameter) }
            ?: TypeParameterSets.setOf(typeParameter))
    }

    fun isRaw(): Boolean = isRaw

    /**
     * Each argument defaults to this object's current value, so callers name only the fields that
     * change.
     */
    fun copy(
        howThisTypeIsUsed: TypeUsage = getHowThisTypeIsUsed(),
        flexibility: JavaTypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        isForAnnotationParameter: Boolean = this.isForAnnotationParameter,
        visitedTypeParameters: Set<TypeParameter>? = getVisitedTypeParameters(),
        defaultType: SamResolverDescriptor? = getDefaultType(),
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            howThisTypeIsUsed = howThisTypeIsUsed,
            flexibility = flexibility,
            isRaw = isRaw,
            isForAnnotationParameter = isForAnnotationParameter,
            visitedTypeParameters = visitedTypeParameters,
            defaultType = defaultType,
        )
    }

    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes = copy(flexibility = flexibility)

    fun withRaw(isRaw: Boolean): JavaTypeAttributes = copy(isRaw = isRaw)

    fun withDefaultType(defaultType: SamResolverDescriptor?): JavaTypeAttributes = copy(defaultType = defaultType)

    /**
     * visitedTypeParameters is left out of the comparison, in line with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other is JavaTypeAttributes)
                && other.getDefaultType() == getDefaultType()
                && other.getHowThisTypeIsUsed() == getHowThisTypeIsUsed()
                && other.flexibility == flexibility
                && other.isRaw == isRaw
                && other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Each step turns the running value h into 32 * h plus the next field's hash, with the
     * booleans counting as 1 or 0. A null default type starts the chain at 0.
     */
    override fun hashCode(): Int {
        return getDefaultType()
            .hashCode()
            .let { it + (31 * it + getHowThisTypeIsUsed().hashCode()) }
            .let { it + (31 * it + flexibility.hashCode()) }
            .let { it + (31 * it + (if (isRaw) 1 else 0)) }
            .let { it + (31 * it + (if (isForAnnotationParameter) 1 else 0)) }
    }

    /**
     * Unlike equals, the text also shows the visited type parameters.
     */
    override fun toString(): String {
        return "JavaTypeAttributes(" +
                "howThisTypeIsUsed=$howThisTypeIsUsed, " +
                "flexibility=$flexibility, " +
                "isRaw=$isRaw, " +
                "isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=$visitedTypeParameters, " +
                "defaultType=$defaultType" +
                ")"
    }

}
