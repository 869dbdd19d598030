/*
 * PropertyBinding variant whose type inclusion is EXISTING_PROPERTY. Each with-method returns this
 * same instance when given the binder it already holds, and otherwise a new instance with the same
 * member and name but the new binder.
 */
package unnamed;

public final class ExistingPropertyMatch extends PropertyBinding
{
    public ExistingPropertyMatch(o2e mutator, TypeBinder type, String name) {
        super(mutator, type, name);
    }

    @Override
    public final OutcomeKind getTypeInclusion() {
        return OutcomeKind.EXISTING_PROPERTY;
    }

    @Override
    public final TypeWriter withProperty(TypeBinder prop) {
        if (binder == prop) {
            return this;
        }
        return new ExistingPropertyMatch(member, prop, name);
    }

    @Override
    public final WrappedTypeWriter withScope(TypeBinder scope) {
        if (binder == scope) {
            return this;
        }
        return new ExistingPropertyMatch(member, scope, name);
    }

    @Override
    public final PropertyBinding withBinder(TypeBinder other) {
        if (binder == other) {
            return this;
        }
        return new ExistingPropertyMatch(member, other, name);
    }
}
