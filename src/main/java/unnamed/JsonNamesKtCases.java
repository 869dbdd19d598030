/*
 * Finds a field's index in a serial descriptor by name. getElementIndex asks the descriptor first.
 * When that gives -3 and the Json configuration turns on alternative names, it looks the name up
 * in a name-to-Integer map. That map is built once per descriptor and kept in the shared
 * json.schemaCache under JSON_NAMES_KEY. getElementIndexOrThrow wraps the lookup and throws when
 * the result is still -3.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link JsonNamesKt} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class JsonNamesKtCases
{
    public static final SchemaCacheKey JSON_NAMES_KEY = new SchemaCacheKey(7);

    public static final int getElementIndex(SerialDescriptor descriptor, Json json, String name) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        checkKind(json, descriptor);
        int c = descriptor.getElementIndex(name);
        // -3 means not found. A direct hit, or any miss while alternative names are off, is
        // returned with no cache work.
        if (c != -3 || !json.configuration.useAlternativeNames) {
            return c;
        }
        DescriptorCache descriptorCache = json.schemaCache;
        SwitchingSupplier switchingSupplier = new SwitchingSupplier(3, descriptor, json);
        descriptorCache.getClass();
        SchemaCacheKey key = JSON_NAMES_KEY;
        Object map = descriptorCache.getValue(descriptor, key);
        // On a cache miss the supplier builds the map. It is stored in the descriptor's inner map,
        // created with capacity 2 when absent, so later lookups skip the build.
        if (map == null) {
            map = switchingSupplier.invoke();
            ConcurrentHashMap concurrentHashMap = descriptorCache.cache;
            Object obj = concurrentHashMap.get(descriptor);
            if (obj == null) {
                obj = new ConcurrentHashMap(2);
                concurrentHashMap.put(descriptor, obj);
            }
            ((Map) obj).put(key, map);
        }
        Integer num = (Integer) ((Map) map).get(name);
        if (num != null) {
            return num.intValue();
        }
        // A name missing from the map as well gives -3 again.
        return -3;
    }

    public static final int getElementIndexOrThrow(SerialDescriptor descriptor, Json json, String str, String str2) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "suffix");
        int elementIndex = getElementIndex(descriptor, json, str);
        if (elementIndex != -3) {
            return elementIndex;
        }
        // For example, serial name S, name x and suffix "" give: S does not contain element with
        // name 'x'.
        throw new BaseFieldException(descriptor.getSerialName() + " does not contain element with name '" + str + '\'' + str2);
    }
}
