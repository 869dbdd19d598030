/*
 * A type deserializer that keeps the inherited WrapperArrayTypeDeserializer behaviour. It changes
 * two things: it reports EXTERNAL_PROPERTY as its inclusion kind, and when bound to another
 * property it creates a copy of its own class.
 */
package unnamed;

public final class ExternalPropertyTypeDeserializer extends WrapperArrayTypeDeserializer {
    private static final long serialVersionUID = 1L;

    public ExternalPropertyTypeDeserializer(final BaseTypeDeserializer source, final TypeBinder property) {
        super(source, property);
    }

    public ExternalPropertyTypeDeserializer(final JavaType javaType, final TypeIdMapper idMapper, final String typePropertyName, final boolean typeIdVisible, final JavaType javaType2) {
        super(javaType, idMapper, typePropertyName, typeIdVisible, javaType2);
    }

    @Override
    public OutcomeKind getTypeInclusion() {
        return OutcomeKind.EXTERNAL_PROPERTY;
    }

    @Override
    public ValueDeserializer forProperty(final TypeBinder property) {
        // When the property is the same object, this instance is returned. Otherwise a new
        // instance is built from this one with the new property.
        if (property == this.property) {
            return this;
        }
        return new ExternalPropertyTypeDeserializer(this, property);
    }
}
