/*
 * Abstract description of one property: its owner type, metadata, type, accessors and inclusion
 * settings. Subclasses supply the getter, setter, field and constructor parameter. The concrete
 * helpers combine these into accessor checks. The optional parts (wrapper name, annotations,
 * views, virtual) return null or false unless a subclass overrides them.
 */
package unnamed;

import java.util.Iterator;

/**
 * Resolved view of a property: its name, metadata and the accessors used to read or write it.
 */
public abstract class PropertyDefinition implements NamedElement
{
    public abstract QualifiedName getOwnerType();

    public abstract MetadataInfo getMetadata();

    /**
     * Returns null unless a subclass overrides it, and getAnnotations and getViews below behave
     * the same way.
     */
    public ObjectIdSettings getWrapperName() { return null; }

    public AnnotationSet getAnnotations() { return null; }

    public Class[] getViews() { return null; }

    public abstract PropertyType getTypeReference();

    public abstract QualifiedName getMutator();

    /**
     * Getter if present, otherwise the field.
     */
    public final ValueAccessor getAccessor() {
        ValueAccessor accessor = getGetter();
        return accessor == null ? getField() : accessor;
    }

    public abstract Iterator accessorIterator();

    public abstract CallableDescriptor getGetter();

    public abstract CallableDescriptor getSetter();

    public abstract FieldDescriptor getField();

    public abstract MethodDescriptor getConstructorParameter();

    public abstract boolean isIgnored();

    /**
     * Properties count as non-virtual unless a subclass overrides this.
     */
    public boolean isVirtual() { return false; }

    /**
     * True if a constructor parameter, setter or field is present.
     */
    public boolean hasReadAccessor() {
        ValueAccessor accessor = getConstructorParameter();
        if (accessor == null) {
            accessor = getSetter();
            if (accessor == null) {
                accessor = getField();
            }
        }
        return accessor != null;
    }

    /**
     * True when getAccessor finds a getter or a field. A property with only a setter or a
     * constructor parameter gives false here, though hasReadAccessor gives true.
     */
    public boolean hasAccessor() {
        return getAccessor() != null;
    }

    public abstract Class getRawClass();

    public abstract boolean hasSameType(QualifiedName typeForMutator);

    public abstract boolean isVisible();
    public abstract boolean isRequired();

    public abstract boolean isExplicitlyIncluded();
    public abstract boolean isExplicitlyNamed();

    /**
     * Shared Inclusion.DEFAULT value. getInclusion stays abstract, so each subclass decides
     * whether to return it.
     */
    public static final Inclusion defaultInclusion = Inclusion.DEFAULT;

    public abstract Inclusion getInclusion();
}
