/*
 * Serves as a serializable base for serializers that record the raw class they handle, and offers
 * static helpers to subclasses. findConvertingSerializer wraps a serializer in a
 * ConvertingValueSerializer when a property declares a content converter. It uses a per-call
 * identity map stored under RECURSION_GUARD to stop re-entry for the same property. wrapAndThrow
 * and wrapAndThrowNamed unwrap reflection exceptions and then either rethrow them unchanged or
 * wrap them in a DeserializationException that carries an index or a property name.
 * findSerializerForClass defers to the property when there is one and otherwise to the
 * configuration.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Base class for serializers that can be re-configured per property.
 */
public abstract class ContextualSerializerBase
    extends ContextValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Key of the per-call attribute that tracks the properties whose converting
     * serializer is currently being resolved, to break recursion.
     */
    public static final Object RECURSION_GUARD = new Object();

    /**
     * The raw class reported by handledType; each constructor sets it from a ValueType's raw
     * class, from a source serializer, or from the given class.
     */
    public final Class type;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ContextualSerializerBase(ValueType valueType) {
        super(0);
        type = valueType.rawClass;
    }

    public ContextualSerializerBase(ContextualSerializerBase src)
    {
        super(0);
        type = src.type;
    }

    public ContextualSerializerBase(Class type) {
        super(0);
        this.type = type;
    }

    public ContextualSerializerBase(Class type, int flags) {
        super(0);
        this.type = type;
    }

    /*
    /**********************************************************************
    /* Helper methods for subclasses: often-needed functionality
    /**********************************************************************
     */

    /**
     * Wraps the given serializer in a converting serializer when the property
     * declares a content converter; otherwise returns it unchanged.
     */
    public static ContextValue findConvertingSerializer(SerializerContext prov,
            TypeBinder prop, ContextValue existing)
    {
        Object key = ContextualSerializerBase.RECURSION_GUARD;
        Map map = (Map) prov.getAttribute(key);
        // A property already in the map is being resolved further up the call stack, so the
        // existing serializer is returned as is to break the cycle.
        if (map != null) {
            if (map.get(prop) != null) {
                return existing;
            }
        } else {
            // On the first resolution in a call, the map is created and stored under the guard key
            // in the provider's per-call attributes. When those attributes have no value map yet,
            // a new CallAttributes holding one is made and set on the provider. Keys are compared
            // by identity, so two distinct but equal properties are tracked separately.
            map = new IdentityHashMap<>();
            CallAttributes attributes = (CallAttributes) prov.attributes;
            CallAttributes empty = CallAttributes.EMPTY;
            attributes.getClass();
            Map emptyMap = Collections.EMPTY_MAP;
            HashMap perCallValues = attributes.perCallValues;
            if (perCallValues == null) {
                HashMap created = new HashMap<>();
                created.put(key, map);
                attributes = new CallAttributes();
                attributes.perCallValues = created;
            } else {
                perCallValues.put(key, map);
            }
            prov.attributes = attributes;
        }
        // Marks the property as in progress; the finally block removes it again even when
        // resolution throws, so a later call for the same property is not mistaken for recursion.
        map.put(prop, Boolean.TRUE);
        try {
            AnnotationInspector inspector = prov.config.getAnnotationInspector();
            AnnotatedValue member;
            Object converterDef;
            ContextValue result;
            // Only a non-null property that has a context member and a declared content converter
            // gets wrapped; otherwise the existing serializer passes through.
            if (prop != null && (member = prop.getContext()) != null && (converterDef = inspector.findContentConverter(member)) != null) {
                prop.getContext();
                ValueConverter converter = prov.converterInstance(converterDef);
                prov.getTypeFactory();
                ValueType delegateType = ((TypedConverter) converter).outputType;
                ContextValue delegate;
                // With no existing serializer and a delegate type other than Object, the delegate
                // is looked up in this order: known serializers, the cache, a newly created and
                // cached serializer, and finally the unknown-type serializer. Otherwise the
                // existing serializer is used as the delegate, even if it is null.
                if (existing == null && !delegateType.isObjectType()) {
                    delegate = prov.knownSerializers.lookup(delegateType);
                    if (delegate == null) {
                        delegate = prov.serializerCache.find(delegateType);
                        if (delegate == null) {
                            delegate = prov.createAndCacheSerializer(delegateType);
                            if (delegate == null) {
                                delegate = prov.unknownTypeSerializer(delegateType.rawClass);
                            }
                        }
                    }
                } else {
                    delegate = existing;
                }
                result = new ConvertingValueSerializer(converter, delegateType, delegate);
            } else {
                result = existing;
            }
            // Reached only when no converter applied and existing is null, so null is returned
            // without contextualizing.
            if (result == null) {
                return existing;
            }
            return prov.contextualize(result, prop);
        } finally {
            map.remove(prop);
        }
    }

    public static ClassResolver findSerializerForClass(SerializerContext prov,
        TypeBinder prop, Class type)
    {
        if (prop != null) {
            // A given property supplies its own class-specific resolution; without one, the
            // configuration's class-level lookup is used.
            return prop.resolve(prov.config, type);
        }
        return prov.config.findClassSerializer(type);
    }

    public static void wrapAndThrow(SerializerContext prov,
            Exception problem, Object bean, int index)
    {
        try {
            Throwable t = problem;
            // Peels off nested InvocationTargetException layers to reach the exception thrown by
            // the reflectively called code; a layer with no cause is kept as it is.
            while (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            // Errors and "plain" IOExceptions to be passed as is
            EmptyIterator.checkFatal(t);
            // Wrapping is on when there is no provider or when the WRAP_EXCEPTIONS option is
            // enabled.
            final boolean wrap = (prov == null) || prov.config.isEnabled(SerializationOption.WRAP_EXCEPTIONS);
            // Ditto for IOExceptions; except we may want to wrap JSON exceptions
            if (t instanceof IOException) {
                // An IOException is rethrown unchanged unless wrapping is on and it is a
                // DeserializationException, which is then wrapped below to add the bean and index.
                if (!wrap || !(t instanceof DeserializationException)) {
                    throw (IOException) t;
                }
            } else if (!wrap) {
                EmptyIterator.checkNotWrapped(t);
            }
            throw DeserializationException.wrap(t, bean, index);
        } catch (Throwable thrown) {
            // The catch also receives the exceptions thrown on purpose inside the try and passes
            // them to rethrowUnchecked. This lets checked IOExceptions escape even though the
            // method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void wrapAndThrowNamed(SerializerContext prov,
        Exception e, Object bean, String name)
    {
        try {
            Throwable t = e;
            while (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            // Errors and "plain" IOExceptions to be passed as is
            EmptyIterator.checkFatal(t);
            final boolean wrap = (prov == null) || prov.config.isEnabled(SerializationOption.WRAP_EXCEPTIONS);
            // Ditto for IOExceptions; except we may want to wrap JSON exceptions
            if (t instanceof IOException) {
                if (!wrap || !(t instanceof DeserializationException)) {
                    throw (IOException) t;
                }
            } else if (!wrap) {
                EmptyIterator.checkNotWrapped(t);
            }
            int limit = DeserializationException.referenceLimit;
            // Follows the same steps as wrapAndThrow, but the reference records the property name
            // instead of an index.
            throw DeserializationException.wrapNamed(t, new ReferenceDetail(bean, name));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /*
    /**********************************************************************
    /* Other methods
    /**********************************************************************
     */

    @Override public final Class handledType() { return type; }

    public final void failMissingFilter(SerializerContext prov, Object filterId) {
        prov.config.getClass();
        String msg = "Cannot resolve PropertyFilter with id '"+filterId+"'; no FilterProvider configured";
        prov.reportError(type, msg);
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to the type variable is erased at runtime, so the throwable leaves unchanged
        // and callers need not declare checked exceptions.
        throw (E) thrown;
    }
}
