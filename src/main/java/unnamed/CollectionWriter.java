/*
 * Writes a Collection as a JSON array, or as a bare element when a one-element collection may be
 * unwrapped. _serializeElements has two paths. With a fixed valueSerializer, every element goes
 * through it. Otherwise a serializer is chosen per runtime class from the unwrapper cache, and new
 * entries are stored back into that field. Null elements always go to the context's null
 * serializer. Element failures are passed to SerializationErrors with the collection and the index
 * of the failing element. The with* methods return new instances that carry the other settings
 * over unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Serializer for {@link java.util.Collection} values.
 */
public final class CollectionWriter
    extends ArraySerializerBase
{
    private static final long serialVersionUID = 1L;

    public CollectionWriter(JavaType elemType, boolean staticTyping, TypeSerializer vts,
            ContextValue valueSer)
    {
        super(Collection.class, elemType, staticTyping, vts, valueSer);
    }

    /**
     * Copies src and replaces the property, the type serializer, the element serializer and the
     * unwrap setting with the given values.
     */
    public CollectionWriter(ArraySerializerBase src,
            TypeBinder property, OutcomeBuilder vts, ContextValue valueSer, Boolean unwrapSingle) {
        super(src, property, vts, valueSer, unwrapSingle);
    }

    @Override
    public final ContainerWriter withValueTypeSerializer(OutcomeBuilder vts) {
        // Only the type serializer changes; the property, element serializer and unwrap flag are
        // carried over.
        return new CollectionWriter(this, property, vts, valueSerializer, _unwrapSingle);
    }

    @Override
    public final ArraySerializerBase withResolved(TypeBinder prop,
            OutcomeBuilder vts, ContextValue elementSerializer,
            Boolean unwrapSingle)
    {
        return new CollectionWriter(this, prop, vts, elementSerializer, unwrapSingle);
    }

    @Override
    public final boolean isEmpty3(SerializationContext prov, Object value) {
        // The value must be a Collection; any other type fails with a ClassCastException on this
        // cast.
        return ((Collection<?>) value).isEmpty();
    }

    @Override
    public final void serialize(Object value, JsonGenerator g, SerializationContext ctxt)
    {
        final Collection<?> valueList = (Collection<?>) value;
        final int len = valueList.size();
        // Unwrapping is considered only for exactly one element. A null _unwrapSingle defers to
        // the WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED option, TRUE unwraps, and FALSE keeps the array.
        // For example, a list holding one "a" with the option on writes "a" instead of ["a"].
        if (len == 1) {
            Boolean unwrp = _unwrapSingle;
            if (unwrp == null) {
                if (ctxt.config.isEnabled(SerializationOption.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                    _serializeElements(valueList, g, ctxt);
                    return;
                }
            } else if (unwrp == Boolean.TRUE) {
                _serializeElements(valueList, g, ctxt);
                return;
            }
        }
        g.writeStartArray();
        _serializeElements(valueList, g, ctxt);
        g.writeEndArray();
    }

    @Override
    public final void serializeContents(Object value, JsonGenerator g, SerializationContext ctxt)
    {
        // Writes the elements with no array start or end markers around them.
        _serializeElements((Collection<?>) value, g, ctxt);
    }

    public final void _serializeElements(Collection<?> value, JsonGenerator gen, SerializationContext ctxt)
    {
        JavaType elementType = type;
        gen.writeArrayHeader(value);
        // Counts elements already handled, so an error reports the position of the element that
        // failed.
        int i = 0;
        final OutcomeBuilder typeSer = valueTypeSerializer;
        final ContextValue valueSer = valueSerializer;

        // Fixed-serializer path: the same serializer handles every non-null element, and the type
        // serializer, when present, selects serializeWithType.
        if (valueSer != null) {
            Iterator<?> it = value.iterator();
            if (it.hasNext()) {
                do {
                    Object elem = it.next();
                    try {
                        if (elem == null) {
                            ctxt.defaultSerializeNull(gen);
                        } else if (typeSer == null) {
                            valueSer.serialize(elem, gen, ctxt);
                        } else {
                            valueSer.serializeWithType(elem, gen, ctxt, typeSer);
                        }
                    } catch (Exception e) {
                        // Each element has its own try here, so i is still the index of the
                        // element that threw.
                        SerializationErrors.wrapAndThrow(ctxt, e, value, i);
                        throw null;
                    }
                    ++i;
                } while (it.hasNext());
            }
        } else {
            Iterator<?> it = value.iterator();
            if (it.hasNext()) {
                // Local snapshot of the per-class serializer cache; it is re-read after each
                // lookup because the field may be replaced.
                Pair_1 prov = unwrapper;
                try {
                    do {
                        Object elem = it.next();
                        if (elem == null) {
                            ctxt.defaultSerializeNull(gen);
                        } else {
                            Class<?> cc = elem.getClass();
                            ContextValue serializer = prov.getComponent(cc);
                            if (serializer == null) {
                                // When the declared element type has a content type, the lookup
                                // uses both that type and the runtime class through
                                // _findAndAddDynamic. Otherwise the serializer is found by class
                                // for the property, and the cache is stored back only when newWith
                                // returns a different instance.
                                if (elementType.hasContentType()) {
                                    serializer = _findAndAddDynamic(prov,
                                            ctxt.findTypedSerializer(elementType, cc), ctxt);
                                } else {
                                    serializer = ctxt.findPropertyValueSerializer(cc, property);
                                    Pair_1 updated = prov.newWith(cc, serializer);
                                    if (prov != updated) {
                                        unwrapper = updated;
                                    }
                                }
                                // Reload from the field so that later elements of the same class
                                // hit the entry just added.
                                prov = unwrapper;
                            }
                            if (typeSer == null) {
                                serializer.serialize(elem, gen, ctxt);
                            } else {
                                serializer.serializeWithType(elem, gen, ctxt, typeSer);
                            }
                        }
                        ++i;
                    } while (it.hasNext());
                } catch (Exception e) {
                    SerializationErrors.wrapAndThrow(ctxt, e, value, i);
                    throw null;
                }
            }
        }
    }
}
