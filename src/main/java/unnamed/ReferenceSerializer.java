/*
 * Serializes the value an accessor reads from a bean by handing it to an inner ContextValue. When
 * the referred type is not a container, resolve fixes that inner serializer ahead of time. It
 * tries the serializer cache, then sessions, then findValueSerializerFor, and finally an unknown
 * serializer. When none is fixed, serialize and serializeWithType look one up for each value's
 * runtime class through findValueSerializer. A null value is written as null and counts as empty.
 */
package unnamed;

/**
 * Serializes the value obtained through an accessor, using either a fixed
 * serializer or one looked up for the value's runtime type.
 */
public final class ReferenceSerializer extends ContextualSerializerBase
    implements ParamResolver, Resolvable
{
    /**
     * Accessor used for obtaining value to serialize.
     */
    public final ValueAccessor accessor;

    /**
     * Declared value type; if {@code null}, it is taken from the accessor when resolving.
     */
    public final JavaType referredType;

    /**
     * Null means no serializer was fixed; each call then finds one from the runtime class of the
     * value.
     */
    public final ContextValue valueSerializer;

    public ReferenceSerializer(ValueAccessor accessor, JavaType ct,
                               ContextValue valueSerializer)
    {
        super(ct);

        this.accessor = accessor;
        this.referredType = ct;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public ContextValue resolve(SerializationContext ctxt, TypeBinder property)
    {
        final ValueAccessor acc = this.accessor;
        ContextValue ser = this.valueSerializer;
        JavaType refType = this.referredType;
        if (ser == null) {
            // With no declared type, the accessor's own type is used, read after
            // ctxt.ensureInitialized().
            if (refType == null) {
                ctxt.ensureInitialized();
                refType = ((PropertyAccessor) acc).type;
            }
            // Container types are left without a fixed serializer, so they fall back to the
            // per-value lookup.
            if (!refType.isContainerType()) {
                // try cached
                ser = ctxt.serializerCache.getCachedSerializer(refType);
                if (ser == null) {
                    ser = ctxt.sessions.getSession(refType);
                    if (ser == null) {
                        ser = ctxt.findValueSerializerFor(refType);
                        if (ser == null) {
                            ser = ctxt.createUnknownSerializer(refType.rawClass);
                        }
                    }
                }
            }
        }
        if (ser instanceof ParamResolver) {
            ser = ctxt.contextualize(ser, property);
        }
        // A new instance is built only when resolution changed the serializer or the type.
        // Otherwise this same instance is returned, so resolving an already settled serializer
        // allocates nothing.
        if ((ser != valueSerializer) || (refType != referredType)) {
            EmptyIterator.verifyMustOverride(ReferenceSerializer.class, this, "withDelegate");
            return new ReferenceSerializer( acc, refType, ser);
        }
        return this;
    }

    @Override
    public void resolve(SerializationContext provider) {
        final ContextValue ser = this.valueSerializer;
        if ((ser != null) && (ser instanceof Resolvable)) {
            ((Resolvable) ser).resolve(provider);
        }
    }

    @Override
    public boolean isEmpty(SerializationContext provider, Object value)
    {
        final Object ref = ((PropertyAccessor) accessor).getValue(value);
        if (ref == null) {
            return true;
        }
        // ok, value exists, need to check
        final ContextValue valueSer = valueSerializer;
        // Without a fixed serializer, any non-null value counts as not empty.
        return (valueSer == null) ? false : valueSer.isEmpty(provider, ref);
    }

    @Override
    public void serialize(Object bean, JsonGenerator g, SerializationContext prov)
    {
        final Object ref = ((PropertyAccessor) accessor).getValue(bean);
        
        if (ref == null) {
            prov.writeNull(g);
            return;
        }

        final ContextValue valueSer = valueSerializer;
        if (valueSer == null) {
            // The lookup result is not stored, so the search repeats on every call.
            findValueSerializer(prov, ref)
                .serialize(ref, g, prov);
        } else {
            valueSer.serialize(ref, g, prov);
        }
    }

    @Override
    public void serializeWithType(Object bean, JsonGenerator g, SerializationContext prov, OutcomeBuilder typeSer)
    {
        final Object ref = ((PropertyAccessor) accessor).getValue(bean);
        if (ref == null) {
            prov.writeNull(g);
            return;
        }
        final ContextValue valueSer = valueSerializer;
        if (valueSer == null) {
            findValueSerializer(prov, ref)
                .serializeWithType(ref, g, prov, typeSer);
        } else {
            valueSer.serializeWithType(ref, g, prov, typeSer);
        }
    }

    /**
     * Finds a serializer for the runtime class of {@code source}.
     *
     * @param source Instance of type being serialized
     */
    public static ContextValue findValueSerializer(SerializationContext ctxt, Object source)
    {
        Class<?> cc = source.getClass();
        final ObfuscatedTask sessions = ctxt.sessions;
        // first, try general lookup (cached)
        ContextValue ser = ctxt.serializerCache.getCachedSerializer(cc);
        if (ser == null) {
            ser = sessions.getSessionByClass(cc);
            if (ser == null) {
                JavaType t = ctxt.typeFactory.constructType(cc);
                ser = sessions.getSession(t);
                if (ser == null) {
                    ser = ctxt.findBeanSerializer(cc);
                    if (ser == null) {
                        ser = ctxt.createUnknownSerializer(cc);
                    }
                }
            }
        }
        return ser;
    }
}
