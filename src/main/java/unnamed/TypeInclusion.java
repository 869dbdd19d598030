/*
 * Type serializer whose inclusionKind picks the wrapper style: 0 gives WRAPPER_ARRAY and any other
 * value WRAPPER_OBJECT. forProperty and withProperty return this object when the property is the
 * same instance, and otherwise a new serializer bound to the new property.
 */
package unnamed;

public class TypeInclusion extends BaseTypeSerializer {

    public final int inclusionKind;


    public TypeInclusion(IdResolver idResolver, TypeBinder property, int i)
    {
        super(idResolver, property);
        inclusionKind = i;
    }


    @Override
    public TypeSerializer forProperty(TypeBinder property)
    {
        switch (inclusionKind) {
            case 0:
                return withProperty(property);
            default:
                // Non-zero kinds rebuild as kind 1, so a kind of 5 becomes 1 and still reports
                // WRAPPER_OBJECT. The property check uses identity, not equals.
                return this.property == property ? this : new TypeInclusion(idResolver, property, 1);
        }
    }

    @Override
    public OutcomeKind getTypeInclusion()
    {
        switch (inclusionKind) {
            case 0:
                return OutcomeKind.WRAPPER_ARRAY;
            default:
                return OutcomeKind.WRAPPER_OBJECT;
        }
    }

    public TypeInclusion withProperty(TypeBinder property)
    {
        if (this.property == property) {
            return this;
        }
        return new TypeInclusion(idResolver, property, 0);
    }
}
