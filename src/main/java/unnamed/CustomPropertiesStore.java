/*
 * Loads user-defined custom properties from a JSON record kept in an EventQueue and publishes them
 * as unmodifiable maps. Each load first drops legacy keys and then checks for a privacy erase
 * marker file. If the marker is present, or its presence cannot be confirmed, the record is
 * deleted and nothing is loaded. Otherwise the record is parsed and each entry is checked against
 * key, type and size rules. Bad entries are counted and skipped, at most 100 survive, and both
 * maps are replaced inside a synchronized block.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CustomPropertiesStore {
    /**
     * Receives the notes written when a record is erased, is corrupt, or has invalid entries.
     */
    public final Logger2 logger;
    /**
     * Replaced as a whole by each completed load with an unmodifiable map keyed in sorted order;
     * it is left untouched when the load stops for an erase.
     */
    public volatile Map<String, CustomProperty> properties;
    /**
     * A separate sorted copy built from properties during the same load.
     */
    public volatile Map<String, CustomProperty> propertiesSnapshot;

    public CustomPropertiesStore(Logger2 logger) {
        this.logger = logger;
        // Both fields start out as the same shared value until the first completed load replaces
        // them.
        Map emptyMap = fg3.a;
        this.propertiesSnapshot = emptyMap;
        this.properties = emptyMap;
    }

    /**
     * The pattern describes keys of 1 to 40 characters: a lowercase ASCII letter followed by up to
     * 39 lowercase letters, digits or underscores. So "tier_2" fits, while "Tier" and "2tier" do
     * not.
     */
    public static final Formats KEY_PATTERN = new Formats("[a-z][a-z0-9_]{0,39}");

    /**
     * Legacy keys are removed from the queue on every load, before the erase check, so they are
     * gone even when loading stops early.
     */
    public static final List removedPropertyKeys = CollectionsKt.listOf(new String[]{"user_property.tier", "user_property.has_ever_paid"});

    /**
     * json must turn the raw stored string into a reader. A JsonParseException while reading or
     * parsing marks the record as corrupt, and other exceptions propagate to the caller.
     */
    public final void loadCustomProperties(EventQueue eventQueue, Function1 json, StoreHolder storeHolder) {
        Intrinsics.checkNotNullParameter(json, "json");
        Iterator it = removedPropertyKeys.iterator();
        while (it.hasNext()) {
            eventQueue.remove((String) it.next());
        }
        BlobStore blobStore = storeHolder.store;
        blobStore.getClass();
        Boolean bool = null;
        // bool stays null when resolveFile returns null or the check throws SecurityException.
        // Only an explicit false, meaning the marker is known to be absent, lets loading go on.
        try {
            File resolveFile = blobStore.resolveFile("privacy/custom_properties.erase");
            if (resolveFile != null) {
                bool = Boolean.valueOf(resolveFile.exists());
            }
        } catch (SecurityException e) {
            // An unreadable marker counts as an erase request
        }
        if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
            // The marker is deleted only after commit() reports success, so a failed commit leaves
            // the marker in place and the erase is tried again on the next load.
            eventQueue.remove("custom_properties");
            if (eventQueue.commit()) {
                storeHolder.store.delete2("privacy/custom_properties.erase");
            }
            this.logger.log("custom_properties: bỏ bản ghi đã yêu cầu xoá");
            return;
        }
        Logger2 logger2 = this.logger;
        String str = eventQueue.get("custom_properties");
        TreeMap map2;
        // A missing record is not an error: it yields an empty map and writes no log entry.
        if (str == null) {
            map2 = new TreeMap();
        } else {
            JsonValue2 jsonValue2;
            try {
                jsonValue2 = JsonValues.parse((JsonReader2) json.invoke(str));
            } catch (JsonParseException e2) {
                jsonValue2 = null;
            }
            Map map = null;
            // The record must be an object whose "v" is the string "1" and whose "props" is an
            // object. Any other shape, including "v":"2", is logged as corrupt and loads as empty.
            if (jsonValue2 instanceof JsonMap) {
                Map map3 = ((JsonMap) jsonValue2).content;
                Object obj = map3.get("v");
                StringHolder stringHolder = obj instanceof StringHolder ? (StringHolder) obj : null;
                if (Intrinsics.areEqual(stringHolder != null ? stringHolder.value : null, "1")) {
                    Object obj2 = map3.get("props");
                    JsonMap jsonMap = obj2 instanceof JsonMap ? (JsonMap) obj2 : null;
                    if (jsonMap != null) {
                        map = jsonMap.content;
                    }
                }
            }
            if (map == null) {
                logger2.log("custom_properties: bản ghi hỏng, coi như rỗng");
                map2 = new TreeMap();
            } else {
                map2 = new TreeMap();
                // i counts entries dropped for a bad key, a wrong shape, an unknown "t" or a value
                // that breaks a limit.
                int i = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    JsonValue2 jsonValue22 = (JsonValue2) entry.getValue();
                    Intrinsics.checkNotNullParameter(key, "key");
                    CustomProperty customProperty = null;
                    // An entry needs a matching key and an object value of the form {"t": type,
                    // "v": value}. A missing or unrecognised "t" leaves parsed null, and the entry
                    // is dropped.
                    if (KEY_PATTERN.matches(key)) {
                        JsonMap jsonMap2 = jsonValue22 instanceof JsonMap ? (JsonMap) jsonValue22 : null;
                        if (jsonMap2 != null) {
                            Map map5 = jsonMap2.content;
                            JsonValue2 jsonValue23 = (JsonValue2) map5.get("v");
                            Object obj5 = map5.get("t");
                            JsonString jsonString = obj5 instanceof JsonString ? (JsonString) obj5 : null;
                            String str2 = jsonString != null ? jsonString.content : null;
                            CustomProperty parsed = null;
                            if (str2 != null) {
                                switch (str2) {
                                    case "num": {
                                        StringHolder stringHolder2 = jsonValue23 instanceof StringHolder ? (StringHolder) jsonValue23 : null;
                                        if (stringHolder2 != null) {
                                            // The value must be a StringHolder that Parser2 can
                                            // parse. An unparsable string drops the entry, and a
                                            // parsed number is kept only as its intValue.
                                            Number number = Parser2.parseNumber(stringHolder2.value);
                                            if (number != null) {
                                                int intValue = number.intValue();
                                                parsed = new NumberProperty(intValue);
                                            }
                                        }
                                        break;
                                    }
                                    case "set": {
                                        JsonArrayNode jsonArrayNode = jsonValue23 instanceof JsonArrayNode ? (JsonArrayNode) jsonValue23 : null;
                                        if (jsonArrayNode != null) {
                                            ArrayList arrayList = jsonArrayNode.items;
                                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                                            // Every element has to be a string, otherwise the whole entry is rejected
                                            boolean allStrings = true;
                                            for (Object element : arrayList) {
                                                JsonValue2 jsonValue24 = (JsonValue2) element;
                                                JsonString jsonString2 = jsonValue24 instanceof JsonString ? (JsonString) jsonValue24 : null;
                                                if (jsonString2 == null) {
                                                    allStrings = false;
                                                    break;
                                                }
                                                arrayList2.add(jsonString2.content);
                                            }
                                            if (allStrings) {
                                                // The TreeSet sorts the items and removes
                                                // duplicates, so ["b","a","b"] becomes {a, b}. The
                                                // 20-item limit below is checked after this
                                                // deduplication.
                                                SortedSet set = Collections.unmodifiableSortedSet(new TreeSet(arrayList2));
                                                Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSortedSet(...)");
                                                parsed = new SetProperty(set);
                                            }
                                        }
                                        break;
                                    }
                                    case "str": {
                                        JsonString jsonString3 = jsonValue23 instanceof JsonString ? (JsonString) jsonValue23 : null;
                                        if (jsonString3 != null) {
                                            String str4 = jsonString3.content;
                                            parsed = new StringProperty(str4);
                                        }
                                        break;
                                    }
                                    case "bool": {
                                        JsonBoolNode jsonBoolNode = jsonValue23 instanceof JsonBoolNode ? (JsonBoolNode) jsonValue23 : null;
                                        if (jsonBoolNode != null) {
                                            boolean z = jsonBoolNode.value;
                                            parsed = new BoolProperty(z);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            if (parsed != null) {
                                boolean valid = false;
                                if (parsed instanceof StringProperty) {
                                    String text = ((StringProperty) parsed).value();
                                    // Length is counted in code points, not UTF-16 units, so 256
                                    // emoji of two chars each (length 512) still pass while 257 do
                                    // not.
                                    valid = text.codePointCount(0, text.length()) <= 256;
                                } else if (parsed instanceof NumberProperty) {
                                    // Integer.MIN_VALUE is refused, so an entry holding that value
                                    // is counted as invalid.
                                    valid = ((NumberProperty) parsed).value() != Integer.MIN_VALUE;
                                } else if (parsed instanceof BoolProperty) {
                                    valid = true;
                                } else if (parsed instanceof SetProperty) {
                                    SetProperty setProperty = (SetProperty) parsed;
                                    // A set may hold at most 20 distinct items, each of at most
                                    // 256 code points. One oversized item rejects the whole set.
                                    if (setProperty.values().size() <= 20) {
                                        valid = true;
                                        for (Object element : setProperty.values()) {
                                            String item = (String) element;
                                            if (item.codePointCount(0, item.length()) > 256) {
                                                valid = false;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // parsed is always one of the four kinds built in the switch
                                    // above, so this branch is not reached by the shown code.
                                    throw new NoWhenBranchMatchedException();
                                }
                                if (valid) {
                                    customProperty = parsed;
                                }
                            }
                        }
                    }
                    if (customProperty == null) {
                        i++;
                        continue;
                    }
                    map2.put(key, customProperty);
                }
                // Keep at most 100 properties, dropping the highest keys
                while (map2.size() > 100) {
                    // In a TreeMap, lastKey is the greatest key in String order. With 103 valid
                    // entries, the three greatest keys are removed, and they are not added to the
                    // invalid count i.
                    map2.remove(map2.lastKey());
                }
                if (i > 0) {
                    logger2.log("custom_properties: bỏ " + i + " mục không hợp lệ");
                }
            }
        }
        // properties is assigned before the snapshot is copied from it, so the snapshot matches
        // the map just published. The lock orders concurrent loads, but threads that read the
        // volatile fields without it are not guaranteed to see both change together.
        synchronized (this) {
            Map map1 = Collections.unmodifiableMap(map2);
            Intrinsics.checkNotNullExpressionValue(map1, "unmodifiableMap(...)");
            this.properties = map1;
            Map current = this.properties;
            Map snapshot = Collections.unmodifiableMap(new TreeMap(current));
            Intrinsics.checkNotNullExpressionValue(snapshot, "unmodifiableMap(...)");
            this.propertiesSnapshot = snapshot;
        }
    }
}
