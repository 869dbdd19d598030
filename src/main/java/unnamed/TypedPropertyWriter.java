/*
 * Writes one bean property as a JSON field and carries a StringTransform that it pushes into the
 * serializer it uses. When a serializer is found or assigned, is unwrapping and is an a9e, the
 * writer's transform is chained with that serializer's own before withType is applied. rename
 * applies a new transform to the property name and chains it with the existing one in a copy.
 * serializeAsField reads the value, picks an assigned, cached or newly found serializer, applies
 * the suppression rule, and writes the name and the value.
 */
package unnamed;

import java.lang.reflect.Method;

public final class TypedPropertyWriter extends BasePropertyWriter {
    private static final long serialVersionUID = 1;
    public final StringTransform transform;

    public TypedPropertyWriter(TypedPropertyWriter typedPropertyWriter, ChainedTransform chainedTransform, lvb propertyName) {
        super(typedPropertyWriter, propertyName);
        this.transform = chainedTransform;
    }

    public TypedPropertyWriter(BasePropertyWriter basePropertyWriter, StringTransform stringTransform) {
        super(basePropertyWriter, basePropertyWriter.propertyName);
        this.transform = stringTransform;
    }

    @Override
    public final ContextValue findSerializer(AppUtils2 appUtils2, Class cls, SerializationContext serializationContext) {
        // With a declared type, the runtime class is specialized against it and a contextual
        // serializer is looked up; otherwise a value serializer is found for the class alone.
        w57 declaredType = this.declaredType;
        ContextValue findPrimaryPropertyType = declaredType != null ? serializationContext.findContextualValueSerializer(serializationContext.constructSpecializedType(declaredType, cls), this) : serializationContext.findValueSerializer(cls, this);
        StringTransform stringTransform = this.transform;
        if (findPrimaryPropertyType.isUnwrappingSerializer() && (findPrimaryPropertyType instanceof a9e)) {
            stringTransform = new ChainedTransform(stringTransform, ((a9e) findPrimaryPropertyType).l);
        }
        ContextValue withType = findPrimaryPropertyType.withType(stringTransform);
        // The result is cached per class in serializerCache, so later values of the same class
        // skip this lookup.
        this.serializerCache = this.serializerCache.createComponent(cls, withType);
        return withType;
    }

    @Override
    public final void assignSerializer(ContextValue contextValue) {
        // A null serializer is passed to the superclass as it is, without any transform.
        if (contextValue != null) {
            StringTransform stringTransform = this.transform;
            if (contextValue.isUnwrappingSerializer() && (contextValue instanceof a9e)) {
                stringTransform = new ChainedTransform(stringTransform, ((a9e) contextValue).l);
            }
            contextValue = contextValue.withType(stringTransform);
        }
        super.assignSerializer(contextValue);
    }

    @Override
    public final BasePropertyWriter rename(StringTransform stringTransform) {
        // The new transform is applied to the current name at once and is also stored, chained
        // with the current transform, in the returned copy; this writer is left unchanged.
        String transformedName = stringTransform.transform(this.propertyName.a);
        ChainedTransform chainedTransform = new ChainedTransform(stringTransform, this.transform);
        lvb propertyName = new lvb(transformedName);
        return new TypedPropertyWriter(this, chainedTransform, propertyName);
    }

    @Override
    public final void serializeAsField(Object obj, l97 jsonGenerator, SerializationContext serializationContext) {
        Object invoke;
        try {
            Method method = this.accessor;
            // Reads through the getter when there is one, otherwise through the field.
            if (method == null) {
                invoke = this.field.get(obj);
            } else {
                invoke = method.invoke(obj, null);
            }
            // A null value writes nothing at all, not even the field name.
            if (invoke != null) {
                ContextValue contextValue = this.serializer;
                // Uses the assigned serializer if there is one, then the per-class cache, and
                // calls findSerializer only on a miss, which also fills the cache.
                if (contextValue == null) {
                    Class<?> cls = invoke.getClass();
                    AppUtils2 appUtils2 = this.serializerCache;
                    contextValue = appUtils2.getComponent(cls);
                    if (contextValue == null) {
                        contextValue = findSerializer(appUtils2, cls, serializationContext);
                    }
                }
                Object obj2 = this.suppressableValue;
                // Writes the field when there is no suppressable value. With NON_EMPTY it writes
                // only if the serializer reports the value as not empty; otherwise it writes only
                // if the value differs from the suppressable value.
                if (obj2 == null || (InclusionMode.NON_EMPTY == obj2 ? !contextValue.isEmpty(serializationContext, invoke) : !obj2.equals(invoke))) {
                    // A property that returns its own owner is passed to handleSelfReference
                    // before anything is written.
                    if (invoke == obj) {
                        handleSelfReference(serializationContext, contextValue);
                    }
                    // An unwrapping serializer writes its fields into the parent object, so no
                    // name is written for it.
                    if (!contextValue.isUnwrappingSerializer()) {
                        jsonGenerator.z(this.propertyName);
                    }
                    OutcomeBuilder outcomeBuilder = this.typeSerializer;
                    // Without a type serializer the value is written plainly; otherwise it is
                    // written with type information from typeSerializer.
                    if (outcomeBuilder == null) {
                        contextValue.serialize(invoke, jsonGenerator, serializationContext);
                    } else {
                        contextValue.serializeWithType(invoke, jsonGenerator, serializationContext, outcomeBuilder);
                    }
                }
            }
        } catch (Throwable th) {
            // Whatever is thrown, including checked exceptions from reflection such as
            // InvocationTargetException, propagates unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
