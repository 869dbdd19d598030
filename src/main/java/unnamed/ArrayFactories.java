/*
 * Fills a static map with one handler per primitive array type, keyed by the array class's name,
 * so code can look up the handler for an array by its class name.
 */
package unnamed;

import java.util.HashMap;

public abstract class ArrayFactories {
    public static final HashMap FACTORIES = new HashMap<>();

    static {
        // Class.getName returns descriptor forms for arrays, such as "[Z" for boolean[] and "[I"
        // for int[], so lookups must use that same form.
        FACTORIES.put(boolean[].class.getName(), new BooleanArraySerializer(boolean[].class));
        FACTORIES.put(byte[].class.getName(), new ByteArrayHandler(byte[].class));
        // Unlike the other entries, char[] gets a SwitchSerializer built from a kind number rather
        // than from the array class.
        FACTORIES.put(char[].class.getName(), new SwitchSerializer(5));
        FACTORIES.put(short[].class.getName(), new ShortArraySerializer(short[].class));
        FACTORIES.put(int[].class.getName(), new IntArraySerializer(int[].class));
        FACTORIES.put(long[].class.getName(), new LongArraySerializer3(long[].class));
        FACTORIES.put(float[].class.getName(), new FloatArraySerializer(float[].class));
        FACTORIES.put(double[].class.getName(), new DoubleArraySerializer(double[].class));
    }
}
