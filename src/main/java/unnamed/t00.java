/*
 * Base for serializers that write a value as an array, with subclasses supplying serializeContents
 * for the elements and withResolved for copies. resolve() adapts an instance to a property by
 * merging the stored element serializer, any serializer named by annotations, the single-element
 * unwrap setting and the value type serializer, and it copies only when something changed.
 * serializeWithType wraps the contents between a type prefix and suffix. resolveUnwrapping looks
 * serializers up through the unwrapper field, which it may replace.
 */
package unnamed;

import java.lang.reflect.Modifier;

public abstract class t00 extends BaseSerializer implements ParamResolver
{
    public AppUtils2 unwrapper;
    public final Boolean unwrapSingleElem;
    public final ContextValue valueSerializer;
    public final boolean useStaticType;
    public final w57 type;
    public final TypeBinder property;
    public final OutcomeBuilder valueTypeSerializer;
    
    public t00(final Class clz, final w57 type, final boolean b, final OutcomeBuilder outcomeBuilder, final ContextValue valueSer) {
        super(clz, 0);
        this.type = type;
        // The static type is used when requested or when the declared type's class (type.q) is
        // final, since no subclass can then appear at runtime.
        this.useStaticType = (b || (type != null && Modifier.isFinal(type.q.getModifiers())));
        this.valueTypeSerializer = outcomeBuilder;
        this.property = null;
        this.valueSerializer = valueSer;
        // A new instance starts with EmptyViewModelFactory.INSTANCE as unwrapper and no property
        // or unwrap setting; copies inherit the source's current unwrapper.
        this.unwrapper = EmptyViewModelFactory.INSTANCE;
        this.unwrapSingleElem = null;
    }
    
    public t00(final t00 source, final TypeBinder property, final OutcomeBuilder valueTypeSerializer, final ContextValue valueSerializer, final Boolean unwrapSingleElem) {
        super(source.handledType, 0);
        this.type = source.type;
        this.useStaticType = source.useStaticType;
        this.valueTypeSerializer = valueTypeSerializer;
        this.property = property;
        this.valueSerializer = valueSerializer;
        this.unwrapper = source.unwrapper;
        this.unwrapSingleElem = unwrapSingleElem;
    }
    
    @Override
    public final ContextValue resolve(final SerializationContext serializationContext, final TypeBinder typeBinder) {
        // The value type serializer is rebound to the property first, so the comparison at the end
        // sees the property-specific version.
        OutcomeBuilder withResponseOption = this.valueTypeSerializer;
        if (withResponseOption != null) {
            withResponseOption = withResponseOption.withResponseOption(typeBinder);
        }
        Boolean b = null;
        ContextValue annotatedSerializer = null;
        if (typeBinder != null) {
            final AnnotationInspector inspector = serializationContext.config.getInspector();
            final ValueAccessor member = typeBinder.getContext();
            if (member != null) {
                final Object serializerDef = inspector.findSerializer(member);
                if (serializerDef != null) {
                    annotatedSerializer = serializationContext.createSerializer(member, serializerDef);
                }
            }
        }
        final FormatSettings findSerializerForClass = ContextualSerializerBase.findSerializerForClass(serializationContext, typeBinder, this.handledType);
        if (findSerializerForClass != null) {
            b = findSerializerForClass.getFeature(ConstraintOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        final ContextValue valueSerializer = this.valueSerializer;
        // A serializer named by the property's annotations takes precedence over the stored one,
        // and either goes through contextual conversion for this property.
        ContextValue contextualConvertingSerializer = ContextualSerializerBase.findContextualConvertingSerializer(serializationContext, typeBinder, annotatedSerializer == null ? valueSerializer : annotatedSerializer);
        if (contextualConvertingSerializer == null) {
            final w57 type = this.type;
            // A content serializer is looked up here only when nothing was found, the type is set,
            // static typing applies and type.G0() is false.
            if (type != null && this.useStaticType && !type.G0()) {
                contextualConvertingSerializer = serializationContext.findContentSerializer(type, typeBinder);
            }
        }
        // All four fields are compared by reference, the Boolean included. When all match, this
        // instance is reused instead of building an equal copy.
        if (contextualConvertingSerializer != valueSerializer || this.property != typeBinder || this.valueTypeSerializer != withResponseOption || this.unwrapSingleElem != b) {
            return this.withResolved(typeBinder, withResponseOption, contextualConvertingSerializer, b);
        }
        return this;
    }
    
    @Override
    public final void serializeWithType(final Object value, final l97 jg, final SerializationContext serializationContext, final OutcomeBuilder typeSerializer) {
        // The outcome from the START_ARRAY prefix is passed to onFailure after the contents, so
        // the suffix matches the prefix that opened the array.
        jg.n(value);
        final QuizSession outcome = typeSerializer.onSuccess(jg, typeSerializer.toOutcome(JsonToken2.START_ARRAY, value));
        this.serializeContents(value, jg, serializationContext);
        typeSerializer.onFailure(jg, outcome);
    }
    
    public final ContextValue resolveUnwrapping(final AppUtils2 unwrapper, final w57 javaType, final SerializationContext serializationContext) {
        final ObfuscatedTask found = unwrapper.resolveSerializer(javaType, serializationContext, this.property);
        final AppUtils2 unwrapper2 = (AppUtils2) found.secondary;
        // found.secondary is the unwrapper after the lookup, and the field is replaced only when
        // it differs; found.primary is the serializer returned.
        if (unwrapper != unwrapper2) {
            this.unwrapper = unwrapper2;
        }
        return (ContextValue) found.primary;
    }
    
    public abstract void serializeContents(final Object p0, final l97 p1, final SerializationContext p2);
    
    public abstract t00 withResolved(final TypeBinder p0, final OutcomeBuilder p1, final ContextValue p2, final Boolean p3);
}
