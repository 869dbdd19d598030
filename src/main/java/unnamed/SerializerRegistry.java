/*
 * Builds, once at class initialization, a lookup table from Kotlin class references to serializer
 * instances, and answers lookups against it. Primitive types, their arrays, String, Unit, Void and
 * the unsigned value types are always registered; six further entries are each added inside their
 * own try block. The built table is held in SERIALIZERS.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Serializers for built-in types, keyed by their class reference. Types whose classes may be
 * missing at runtime are registered only when they load.
 */
public abstract class SerializerRegistry {
    public static final LinkedMap SERIALIZERS;

    static {
        LinkedMap map = new LinkedMap();
        // Primitive classes and their array classes are distinct keys, so double and double[] each
        // get their own serializer.
        map.put(Reflection.kClassOf(String.class), StringSerializer2.INSTANCE);
        map.put(Reflection.kClassOf(char.class), CharSerializer.INSTANCE);
        map.put(Reflection.kClassOf(char[].class), CharArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(double.class), DoubleSerializer.INSTANCE);
        map.put(Reflection.kClassOf(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(float.class), FloatSerializer.INSTANCE);
        map.put(Reflection.kClassOf(float[].class), FloatArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(long.class), LongSerializer.INSTANCE);
        map.put(Reflection.kClassOf(long[].class), LongArraySerializer2.DEFAULT);
        map.put(Reflection.kClassOf(ULongValue.class), ULongSerializer.INSTANCE);
        map.put(Reflection.kClassOf(int.class), IntSerializer.INSTANCE);
        map.put(Reflection.kClassOf(int[].class), IntArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(UIntValue.class), UIntSerializer.INSTANCE);
        map.put(Reflection.kClassOf(short.class), ShortSerializer.INSTANCE);
        map.put(Reflection.kClassOf(short[].class), ShortArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(UShortValue.class), UShortSerializer.INSTANCE);
        map.put(Reflection.kClassOf(byte.class), ByteSerializer.INSTANCE);
        map.put(Reflection.kClassOf(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(Reflection.kClassOf(UnsignedByte.class), UByteSerializer.INSTANCE);
        map.put(Reflection.kClassOf(boolean.class), BooleanSerializer.INSTANCE);
        map.put(Reflection.kClassOf(boolean[].class), BooleanArraySerializer2.INSTANCE);
        map.put(Reflection.kClassOf(kotlin.Unit.class), UnitSerializer.INSTANCE);
        map.put(Reflection.kClassOf(Void.class), VoidSerializer.INSTANCE);

        try {
            // Each optional type gets its own try block, so a NoClassDefFoundError for one type
            // skips just that entry and the others are still registered.
            ClassReference key = Reflection.kClassOf(Node2.class);
            Node2Companion companion = Node2.COMPANION;
            map.put(key, Node2Serializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            map.put(Reflection.kClassOf(ULongArrayValue.class), LongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            map.put(Reflection.kClassOf(UIntArrayValue.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            map.put(Reflection.kClassOf(UShortArrayValue.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            map.put(Reflection.kClassOf(ByteArrayMessage.class), ByteArrayCodec.DEFAULT_INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }

        try {
            map.put(Reflection.kClassOf(OpaqueValue.class), OpaqueSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // The finished table is published only after all entries, optional ones included, have
        // been put.
        SERIALIZERS = map.build();
    }

    /**
     * Returns the registered serializer for {@code kClass}, or {@code null} if there is none.
     */
    public static final Descriptor getSerializer(
        final TypeConstructor kClass
    ) {
        // Lookup is a plain map get, matching keys by the map's equality with no search of
        // supertypes.
        return (Descriptor) SERIALIZERS.get(kClass);
    }
}
