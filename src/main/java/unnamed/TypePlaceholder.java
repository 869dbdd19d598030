/*
 * A BaseType over Object whose own state is a zero-based index and a settable bound. Each
 * derive-style override (J0, K0, L0, M0, O0, P0, Q0) throws UnsupportedOperationException through
 * throwUnsupported, so an instance serves only as a marker. Equality is by identity, so two
 * placeholders with the same index are still different. S0, toString and u0 all produce "$"
 * followed by index+1; for example, index 0 prints as "$1".
 */
package unnamed;

// Stands in for a type variable; printed as "$" followed by its 1-based index
public final class TypePlaceholder extends BaseType
{
    private static final long serialVersionUID = 1L;

    public JavaType bound;
    public final int index;

    public TypePlaceholder(int i)
    {
        super(Object.class, TypeBindingSet.DEFAULT, TypeRegistry.defaultType(), null, 1, null, null, false);
        index = i;
    }

    public static void throwUnsupported()
    {
        // The message names this class, so the exception shows which type refused the operation.
        throw new UnsupportedOperationException("Operation should not be attempted on ".concat(TypePlaceholder.class.getName()));
    }

    @Override
    public final boolean F0()
    {
        return false;
    }

    @Override
    public final JavaType J0(Class cls, TypeBindingSet bindings, JavaType superType, JavaType[] interfaces)
    {
        throwUnsupported();
        // Never reached, because throwUnsupported always throws; it lets the method end without
        // returning a value.
        throw null;
    }

    @Override
    public final JavaType K0(JavaType type)
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final JavaType L0(Object obj)
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final JavaType M0(TypeModifier modifier)
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final JavaType O0()
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final JavaType P0(Object obj)
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final JavaType Q0(Object obj)
    {
        throwUnsupported();
        throw null;
    }

    @Override
    public final String S0()
    {
        return toString();
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity only: the index and the bound play no part in equality.
        return obj == this;
    }

    @Override
    public final String toString()
    {
        return "$" + (index + 1);
    }

    @Override
    public final StringBuilder u0(StringBuilder sb)
    {
        // Writes the same text as toString straight into the caller's builder and returns that
        // builder for chaining.
        sb.append('$');
        sb.append(index + 1);
        return sb;
    }
}
