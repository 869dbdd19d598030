/*
 * Describes one property backed by a single member, and the member's runtime kind decides each
 * accessor. A MethodDescriptor member counts as constructor parameter and readable, a
 * FieldDescriptor as field and writable. A CallableDescriptor counts as getter with no parameters
 * and as setter with exactly one. The name and mutator both come from the qualified name.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class PropertyDescriptorImpl extends PropertyDefinition
{
    public static final int DEFAULT_FLAGS = 0;

    public final ParentScope scope;

    public final ValueAccessor member;

    public final QualifiedName qualifiedName;

    public final MetadataInfo metadata;

    public final Inclusion annotations;

    public PropertyDescriptorImpl(ParentScope scope, ValueAccessor member, QualifiedName qualifiedName, MetadataInfo metadata, Inclusion annotations)
    {
        this.scope = scope;
        this.member = member;
        this.qualifiedName = qualifiedName;
        // A null metadata argument is replaced with MetadataInfo.EMPTY, so getMetadata never
        // returns null.
        this.metadata = (metadata == null) ? MetadataInfo.EMPTY : metadata;
        this.annotations = annotations;
    }

    @Override
    public final boolean isRequired()
    {
        return false;
    }

    @Override
    public final boolean isIgnored()
    {
        return false;
    }

    @Override
    public final QualifiedName getMutator() { return qualifiedName; }

    @Override
    public final MetadataInfo getMetadata() { return metadata; }

    @Override
    public final String getName() { return qualifiedName.name; }

    @Override
    public final Inclusion getInclusion() { return annotations; }

    @Override
    public final MethodDescriptor getConstructorParameter()
    {
        // Returns null for any other member kind, including null.
        if (member instanceof MethodDescriptor) {
            return ((MethodDescriptor) member);
        }
        return null;
    }

    @Override
    public final Iterator accessorIterator()
    {
        MethodDescriptor param = getConstructorParameter();
        // Yields either no element or just the constructor parameter.
        return (param == null) ? EmptyIterator.INSTANCE
                : Collections.singleton(param).iterator();
    }

    @Override
    public final FieldDescriptor getField()
    {
        if (member instanceof FieldDescriptor) {
            return (FieldDescriptor) member;
        }
        return null;
    }

    @Override
    public final CallableDescriptor getGetter()
    {
        if (member instanceof CallableDescriptor) {
            // A callable with no parameters is the getter and one with exactly one parameter is
            // the setter; other counts give neither.
            if (((CallableDescriptor) member).getParameterTypes().length == 0) {
                return (CallableDescriptor) member;
            }
        }
        return null;
    }

    @Override
    public final CallableDescriptor getSetter()
    {
        if (member instanceof CallableDescriptor) {
            if (((CallableDescriptor) member).getParameterTypes().length == 1) {
                return (CallableDescriptor) member;
            }
        }
        return null;
    }

    @Override
    public final ValueType getTypeReference()
    {
        if (member == null) {
            // A null member gives the registry's unknown type, and getRawClass gives Object.class,
            // so neither throws.
            return TypeRegistry.unknownType();
        }
        return member.getType();
    }

    @Override
    public final Class getRawClass()
    {
        if (member == null) {
            return Object.class;
        }
        return member.getRawType();
    }

    @Override
    public final boolean isReadable()
    {
        return (member instanceof MethodDescriptor);
    }

    @Override
    public final boolean isWritable()
    {
        return (member instanceof FieldDescriptor);
    }

    @Override
    public final boolean hasSameType(QualifiedName typeId)
    {
        // Compares the given name with this property's qualified name using equals.
        return qualifiedName.equals(typeId);
    }

    @Override
    public final QualifiedName getOwnerType()
    {
        if ((scope != null) && (member != null)) {
            scope.getClass();
        }
        return null;
    }

    @Override
    public final boolean isVisible()
    {
        // Visible exactly when the member is a one-parameter callable, per getSetter.
        return (getSetter() != null);
    }
}
