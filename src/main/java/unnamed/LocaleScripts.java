package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Map;

/**
 * Maps language codes to ISO 15924 script codes. The map is built once, in the static initializer.
 */
public abstract class LocaleScripts {
    public static final Object localeScripts;

    static {
        // The array size must match the ten entries, or toMap would receive null slots.
        IntPair[] intPairArray = new IntPair[10];
        IntPair pair = new IntPair("de", FlowBuilders.singletonList("Latn"));
        intPairArray[0] = (IntPair) pair;
        pair = new IntPair("en", FlowBuilders.singletonList("Latn"));
        intPairArray[1] = (IntPair) pair;
        pair = new IntPair("es", FlowBuilders.singletonList("Latn"));
        intPairArray[2] = (IntPair) pair;
        pair = new IntPair("fr", FlowBuilders.singletonList("Latn"));
        intPairArray[3] = (IntPair) pair;
        pair = new IntPair("id", FlowBuilders.singletonList("Latn"));
        intPairArray[4] = (IntPair) pair;
        pair = new IntPair("ja", FlowBuilders.singletonList("Jpan"));
        intPairArray[5] = (IntPair) pair;
        // Korean lists two scripts, Kore and Hang. Every other language lists one.
        pair = new IntPair("ko", ArraysKt.asList(new String[]{"Kore", "Hang"}));
        intPairArray[6] = (IntPair) pair;
        pair = new IntPair("ms", FlowBuilders.singletonList("Latn"));
        intPairArray[7] = (IntPair) pair;
        pair = new IntPair("pt", FlowBuilders.singletonList("Latn"));
        intPairArray[8] = (IntPair) pair;
        pair = new IntPair("vi", FlowBuilders.singletonList("Latn"));
        intPairArray[9] = (IntPair) pair;
        localeScripts = MapUtils.toMap(intPairArray);
    }

    /**
     * Every caller gets the same map instance.
     */
    public static Map getLocaleScripts() {
        return (Map) localeScripts;
    }
}
