/*
 * Abstract base for a type description that carries one element type. Its hash is taken from the
 * element's hash. The element also takes part in the unresolved-content check, binding refinement,
 * raw naming, equality and signature building.
 */
package unnamed;

public abstract class ContainerJavaType extends TypeInfoBase
{
    private static final long serialVersionUID = 1L;

    public final TypeInfo elementType;

    public ContainerJavaType(Class<?> cls, BindingSet bindings,
            TypeInfo superClass, TypeInfo[] superInts,
            TypeInfo elemType, Object valueHandler, Object typeHandler,
            boolean asStatic)
    {
        // elemType is dereferenced here for its hash, so it must be non-null. Two containers with
        // equal elements therefore start from the same hash.
        super(cls, bindings, superClass, superInts, elemType.hash, valueHandler, typeHandler, asStatic);
        elementType = elemType;
    }

    @Override
	public final boolean isContainerType() { return true; }

    @Override
	public final boolean isReferenceType() { return true; }

    @Override
    public final boolean hasUnresolvedContent() {
        return super.hasUnresolvedContent() || elementType.hasUnresolvedContent();
    }

    @Override
    public final TypeInfo refineBindings(TypeInfo nominalBaseType) {
        final TypeInfo base = super.refineBindings(nominalBaseType);

        // The element type is refined against the nominal type's content type, if any
        final TypeInfo nominalContentType = nominalBaseType.getContentType();

        // With no nominal content type, only the base bindings are refined.
        if (nominalContentType == null) {
            return base;
        }
        TypeInfo refinedContent = elementType.refineBindings(nominalContentType);
        // An identity match means refinement changed nothing, so no new type is built.
        if (refinedContent == elementType) {
            return base;
        }
        return base.withContentType(refinedContent);
    }

    @Override
    public final String getRawName()
    {
        final StringBuilder sb = new StringBuilder();

        sb.append(rawClass.getName());

        // But also append content, if available:
        if (elementType != null) {
            sb.append('<');
            // This cast assumes the element is a TypeInfoBase. Example: an ArrayList of String
            // gives "java.util.ArrayList<java.lang.String>".
            sb.append(((TypeInfoBase) elementType).getRawName());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Requires the exact same runtime class, so subclasses never compare equal. Only the raw
        // class and element are compared, not the bindings or supertypes.
        if (o.getClass() != getClass()) return false;
        ContainerJavaType other = (ContainerJavaType) o;
        return (rawClass == other.rawClass)
            && elementType.equals(other.elementType)
            ;
    }

    @Override
    public final TypeInfo getContentType() { return elementType; }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb)
    {
        appendDescriptor(rawClass, sb);
        // The element's signature goes between angle brackets, and the whole is closed with ">;".
        sb.append('<');
        elementType.appendSignature(sb);
        sb.append(">;");
        return sb;
    }
}
