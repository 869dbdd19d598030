/*
 * Type-inclusion settings of kind PROPERTY that carry a property name. The constructor always
 * passes 0 to the superclass. Both forProperty and withProperty go through withScope.
 */
package unnamed;

public class PropertyBinding extends TypeInclusion {

    public final String name;

    public PropertyBinding(IdResolver config, TypeBinder property, String name) {
        super(config, property, 0);
        this.name = name;
    }

    @Override
    public OutcomeBuilder forProperty(TypeBinder prop) {
        return withScope(prop);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public OutcomeKind getTypeInclusion() {
        return OutcomeKind.PROPERTY;
    }

    @Override
    public TypeInclusion withProperty(TypeBinder prop) {
        return withScope(prop);
    }

    public PropertyBinding withScope(TypeBinder property) {
        // The check compares references, so an equal but different binder still gets a new binding
        // that keeps the same resolver and name.
        if (this.property == property) {
            return this;
        }
        return new PropertyBinding(idResolver, property, name);
    }
}
