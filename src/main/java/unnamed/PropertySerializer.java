/*
 * Serializes one property whose value is looked up in the serialization context under the
 * subclass's attributeKey. Both write paths choose a value serializer the same way: the fixed
 * serializer if one is set, else a lookup by runtime class in the dynamic cache, else
 * resolveSerializer. Each path then applies the suppression rule, checks for self-reference and
 * writes the value, adding type information when typeSerializer is set.
 */
package unnamed;

// Writes a value taken from a context attribute instead of from the bean itself.
public abstract class PropertySerializer extends BasePropertyWriter {
   private static final long serialVersionUID = 1;

   /**
    * Array-style output, where every property keeps its slot. A null value is written by
    * nullSerializer or as a JSON null. A suppressed value is replaced by writePlaceholder instead
    * of being dropped.
    */
   @Override
   public final void writeAsElement(Object bean, JsonGenerator generator, SerializationContext context) {
      Object value = context.getAttribute(((AttributePropertySerializer) this).attributeKey);
      if (value == null) {
         ContextValue nullWriter = this.nullSerializer;
         if (nullWriter != null) {
            nullWriter.serialize(null, generator, context);
         } else {
            generator.writeNull();
         }

      } else {
         ContextValue valueWriter = this.serializer;
         if (valueWriter == null) {
            Class type = value.getClass();
            AppUtils2 dynamic = this.dynamicSerializers;
            // The lookup uses the value's runtime class, so an Integer and a Long stored under the
            // same key can get different serializers.
            valueWriter = dynamic.getComponent(type);
            if (valueWriter == null) {
               valueWriter = this.resolveSerializer(dynamic, type, context);
            }
         }

         Object suppressed = this.suppressedValue;
         if (suppressed != null) {
            // NON_EMPTY is matched by identity and defers to the serializer's isEmpty test. Any
            // other suppressed object is compared with equals; for example, suppressed 0 skips a
            // value equal to 0.
            if (InclusionMode.NON_EMPTY == suppressed) {
               if (valueWriter.isEmpty(context, value)) {
                  this.writePlaceholder(generator, context);
                  return;
               }
            } else if (suppressed.equals(value)) {
               this.writePlaceholder(generator, context);
               return;
            }
         }

         // Only identity triggers the check, so an equal but distinct object is written normally.
         if (value == bean) {
            this.checkSelfReference(context, valueWriter);
         }

         OutcomeBuilder typeWriter = this.typeSerializer;
         if (typeWriter == null) {
            valueWriter.serialize(value, generator, context);
         } else {
            valueWriter.serializeWithType(value, generator, context, typeWriter);
         }

      }
   }

   /**
    * Object-style output. A null value with no nullSerializer is left out, field name included. A
    * suppressed value is skipped with no placeholder.
    */
   @Override
   public final void writeAsField(Object bean, JsonGenerator generator, SerializationContext context) {
      Object value = context.getAttribute(((AttributePropertySerializer) this).attributeKey);
      SerializedName name = this.fieldName;
      if (value == null) {
         if (this.nullSerializer != null) {
            generator.writeFieldName(name);
            this.nullSerializer.serialize(null, generator, context);
            return;
         }
      } else {
         ContextValue valueWriter = this.serializer;
         if (valueWriter == null) {
            Class type = value.getClass();
            AppUtils2 dynamic = this.dynamicSerializers;
            valueWriter = dynamic.getComponent(type);
            if (valueWriter == null) {
               valueWriter = this.resolveSerializer(dynamic, type, context);
            }
         }

         Object suppressed = this.suppressedValue;
         if (suppressed != null) {
            if (InclusionMode.NON_EMPTY == suppressed) {
               if (valueWriter.isEmpty(context, value)) {
                  return;
               }
            } else if (suppressed.equals(value)) {
               return;
            }
         }

         if (value == bean) {
            this.checkSelfReference(context, valueWriter);
         }

         // The name is written only after the suppression checks pass, so a skipped property
         // leaves no name behind.
         generator.writeFieldName(name);
         OutcomeBuilder typeWriter = this.typeSerializer;
         if (typeWriter == null) {
            valueWriter.serialize(value, generator, context);
         } else {
            valueWriter.serializeWithType(value, generator, context, typeWriter);
         }

      }
   }

   public PropertySerializer(PropertyDefinition definition, ValueAccessor accessor, AnnotationMap annotations, JavaType declaredType, ContextValue valueSerializer, TypeHandler typeHandler, JavaType serializedType, boolean suppressNulls, Object suppressed, Class[] views) {
      super(definition, accessor, annotations, declaredType, valueSerializer, typeHandler, serializedType, suppressNulls, suppressed, views);
   }
}
