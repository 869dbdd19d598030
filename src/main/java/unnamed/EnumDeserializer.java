/*
 * Converts a key string to an enum constant. A factory, when present, decides alone. Otherwise the
 * name is looked up in the enum's name table, or with READ_ENUMS_USING_TO_STRING in a table
 * rebuilt from the config, and a miss falls back to the default constant, then to null or a
 * mismatch report, depending on features.
 */
package unnamed;

public final class EnumDeserializer extends BaseDeserializer
{
    private static final long serialVersionUID = 1L;

    public final EnumLookup property;
    public final CallableDescriptor deserializer;
    public final Enum defaultValue;

    public EnumDeserializer(EnumLookup enumResolver, CallableDescriptor factory) {
        super(-1, enumResolver.enumClass, null);
        this.property = enumResolver;
        this.deserializer = factory;
        this.defaultValue = enumResolver.defaultValue;
    }

    @Override
    public final Object deserialize(DeserializationContext ctxt, String name) {
        EnumLookup byEnumNamingResolver;

        if (deserializer != null) {
            try {
                return deserializer.fromString(name);
            } catch (Exception e) {
                // The root cause is unwrapped and passed to throwIfError and rethrowFatal first;
                // if both return, it is wrapped in an IllegalArgumentException that carries its
                // message.
                Throwable cause = ExceptionUtils.unwrap(e);
                String msg = cause.getMessage();
                ExceptionUtils.throwIfError(cause);
                ExceptionUtils.rethrowFatal(cause);
                throw new IllegalArgumentException(msg, cause);
            }
        }

        if (ctxt.isEnabled(DeserializationFeature.READ_ENUMS_USING_TO_STRING)) {
            // lookup by toString() names is built on demand
            synchronized(this) {
                byEnumNamingResolver = EnumLookup.create(this.property.enumClass, ctxt.config.describe());
            }
        } else {
            byEnumNamingResolver = this.property;
        }

        Enum result = (Enum) byEnumNamingResolver.byName.get(name);
        if (result != null) {
            return result;
        }

        // The default value takes precedence over READ_UNKNOWN_ENUM_VALUES_AS_NULL when both
        // features are on.
        if (this.defaultValue != null && ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)) {
            return this.defaultValue;
        }

        if (!ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)) {
            // The report lists every known name; if it returns instead of throwing, the method
            // returns null.
            ctxt.reportInputMismatch(keyClass, name, "not one of values excepted for Enum class: %s", byEnumNamingResolver.byName.keySet());
        }

        return null;
    }
}
