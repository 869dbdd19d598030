/*
 * Builds, at class load, a fixed map from language code to its script codes. Korean is the only
 * entry that lists two scripts.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;

import java.util.Map;

public abstract class LocaleScripts {
    /**
     * Declared as Object, so readers go through getLocaleScripts for the Map cast.
     */
    public static final Object localeScripts;

    static {
        Pair[] intPairArray = new Pair[10];
        Pair pair = new Pair("de", CollectionsKt.listOf("Latn"));
        intPairArray[0] = pair;
        pair = new Pair("en", CollectionsKt.listOf("Latn"));
        intPairArray[1] = pair;
        pair = new Pair("es", CollectionsKt.listOf("Latn"));
        intPairArray[2] = pair;
        pair = new Pair("fr", CollectionsKt.listOf("Latn"));
        intPairArray[3] = pair;
        pair = new Pair("id", CollectionsKt.listOf("Latn"));
        intPairArray[4] = pair;
        pair = new Pair("ja", CollectionsKt.listOf("Jpan"));
        intPairArray[5] = pair;
        pair = new Pair("ko", ArraysKt.asList(new String[]{"Kore", "Hang"}));
        intPairArray[6] = pair;
        pair = new Pair("ms", CollectionsKt.listOf("Latn"));
        intPairArray[7] = pair;
        pair = new Pair("pt", CollectionsKt.listOf("Latn"));
        intPairArray[8] = pair;
        pair = new Pair("vi", CollectionsKt.listOf("Latn"));
        intPairArray[9] = pair;
        // toMap keeps the array order, so iteration runs de, en, es and on to vi. A repeated key
        // would keep its later value.
        localeScripts = MapsKt.toMap(intPairArray);
    }

    public static Map getLocaleScripts() {
        return (Map) localeScripts;
    }
}
