/*
 * Base for serializers of array-like values, holding an optional type serializer and a three-state
 * setting for writing one-element arrays without brackets. resolve reads the per-property format
 * override and, when it differs from the current setting, asks the subclass factory withResolved
 * for a new instance. serializeWithType runs serializeContents between typeSer.onSuccess and
 * typeSer.onFailure, handing the state returned by the first call to the second.
 */
package unnamed;

public abstract class ArrayValueSerializer extends BaseSerializer implements ParamResolver {

    public final TypeBinder typeSerializer;

    // TRUE if explicitly enabled, FALSE if explicitly disabled, null = use global setting
    public final Boolean unwrapSingle;

    /**
     * Constructor for sub-classes to use
     */
    public ArrayValueSerializer(Class t) {
        super(t);
        typeSerializer = null;
        unwrapSingle = null;
    }

    /**
     * Copy constructor used by resolution: it keeps the source's handled type but takes the new
     * type serializer and unwrap setting.
     */
    public ArrayValueSerializer(ArrayValueSerializer src, TypeBinder typeSer, Boolean unwrapSingle) {
        super(src.handledType, 0);
        typeSerializer = typeSer;
        this.unwrapSingle = unwrapSingle;
    }

    /**
     * Overridable factory method for constructing specific instances
     */
    public abstract ContextValue withResolved(TypeBinder property, Boolean unwrapSingle);

    /**
     * Resolves the single-element unwrapping setting for the property.
     */
    @Override
    public ContextValue resolve(SerializerContext ctxt, TypeBinder property)
    {
        if (property != null) {
            FormatValue format = FormatLookup.findFormatOverrides(ctxt, property, handledType);
            if (format != null) {
                Boolean unwrapSetting = format.getFeature(ConstraintOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
                // A new instance is built only when the override differs from the current setting;
                // otherwise this instance is reused.
                if (unwrapSetting != this.unwrapSingle) {
                    return withResolved(property, unwrapSetting);
                }
            }
        }
        return this;
    }

    @Override
    public final void serializeWithType(Object value, JsonOutput g, SerializerContext ctxt,
                                        OutcomeBuilder typeSer)
    {
        g.writeObjectId(value);

        QuizSession prev = typeSer.onSuccess(g, typeSer.toOutcome(JsonToken2.START_ARRAY, value));
        serializeContents(value, g, ctxt);
        typeSer.onFailure(g, prev);
    }

    public abstract void serializeContents(Object value, JsonOutput g, SerializerContext ctxt);

    public final boolean isUnwrappingSingle(SerializerContext provider) {
        // An explicit setting wins, so FALSE gives false even when the config enables the option;
        // only null defers to the provider's config.
        Boolean unwrapSingle = this.unwrapSingle;
        if (unwrapSingle == null) {
            SerializationOption option = SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED;
            return provider.config.isEnabled(option);
        }
        return unwrapSingle.booleanValue();
    }
}
