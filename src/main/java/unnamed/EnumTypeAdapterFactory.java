/*
 * Supplies an EnumAdapter for enum types and declines every other type.
 */
package unnamed;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;

class EnumTypeAdapterFactory implements GsonTypeAdapterFactory {
    public EnumTypeAdapterFactory() {
    }

    @Override
    public final TypeAdapter adapterFor(Gson gson, TypeDescriptor type) {
        Class<?> rawType = type.rawClass();
        // Returns null for non-enum classes and for java.lang.Enum itself, which has no constants
        // of its own.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        // Enum constants with bodies are anonymous subclasses; use the declaring enum.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new EnumAdapter(rawType);
    }
}
