package unnamed;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import java.util.Map;

/**
 * Maps language codes to ISO 15924 script codes. The map is built once, in the static initializer.
 */
public abstract class LocaleScripts {
    public static final Object localeScripts;

    static {
        // The array size must match the ten entries, or toMap would receive null slots.
        Pair[] intPairArray = new Pair[10];
        Pair pair = new Pair("de", FlowBuilders.singletonList("Latn"));
        intPairArray[0] = (Pair) pair;
        pair = new Pair("en", FlowBuilders.singletonList("Latn"));
        intPairArray[1] = (Pair) pair;
        pair = new Pair("es", FlowBuilders.singletonList("Latn"));
        intPairArray[2] = (Pair) pair;
        pair = new Pair("fr", FlowBuilders.singletonList("Latn"));
        intPairArray[3] = (Pair) pair;
        pair = new Pair("id", FlowBuilders.singletonList("Latn"));
        intPairArray[4] = (Pair) pair;
        pair = new Pair("ja", FlowBuilders.singletonList("Jpan"));
        intPairArray[5] = (Pair) pair;
        // Korean lists two scripts, Kore and Hang. Every other language lists one.
        pair = new Pair("ko", ArraysKt.asList(new String[]{"Kore", "Hang"}));
        intPairArray[6] = (Pair) pair;
        pair = new Pair("ms", FlowBuilders.singletonList("Latn"));
        intPairArray[7] = (Pair) pair;
        pair = new Pair("pt", FlowBuilders.singletonList("Latn"));
        intPairArray[8] = (Pair) pair;
        pair = new Pair("vi", FlowBuilders.singletonList("Latn"));
        intPairArray[9] = (Pair) pair;
        localeScripts = MapUtils.toMap(intPairArray);
    }

    /**
     * Every caller gets the same map instance.
     */
    public static Map getLocaleScripts() {
        return (Map) localeScripts;
    }
}
