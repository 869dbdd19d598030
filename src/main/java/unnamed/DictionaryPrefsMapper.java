/*
 * Converts dictionary preferences between loosely typed maps and typed values for syncing. Flag
 * reads accept camelCase keys with snake_case fallbacks and coerce booleans, numbers and strings.
 * buildPrefsPayload gathers source order, disabled ids and other prefs into a
 * DictionaryPrefsPushDto, then round-trips it through JSON into a plain map with null entries
 * removed. copySourceWithEnableState copies a source, deriving its enable flag from a set of
 * disabled names.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.dto.DictionaryPrefsPushDto;
import com.evvotec.englisheveryday.entities.DictionarySource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class DictionaryPrefsMapper {
    /**
     * Serializes the DTO; with Gson's default settings, null fields are left out of the JSON.
     */
    public static final Gson plainGson = new Gson();

    /**
     * Reads the JSON back so that whole numbers become Long and the others Double, rather than
     * every number becoming Double.
     */
    public static final Gson numberGson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /**
     * Copies names, URL, descriptions, thumb and default flag into a new instance; enable is true
     * only when the unique name is absent from set, so for example a set holding "oxford" disables
     * the oxford source.
     */
    public static final DictionarySource copySourceWithEnableState(DictionarySource source, Set set) {
        DictionarySource dictionarySource = new DictionarySource();
        dictionarySource.setUniqueName(source.getUniqueName());
        dictionarySource.setDisplayName(source.getDisplayName());
        dictionarySource.setFormatUrl(source.getFormatUrl());
        dictionarySource.setDesctEN(source.getDesctEN());
        dictionarySource.setDesctVN(source.getDesctVN());
        dictionarySource.setThumb(source.getThumb());
        dictionarySource.setDefaultDict(source.isDefaultDict());
        dictionarySource.setEnable(!set.contains(source.getUniqueName()));
        return dictionarySource;
    }

    /**
     * Returns null for any unrecognised value, so callers can tell a missing flag from false;
     * numbers are true when non-zero, so 2.5 gives true and 0 gives false.
     */
    public static final Boolean parseBooleanValue(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0;
        if (value instanceof String) {
            // Trimming and lowercasing with Locale.ROOT let " TRUE " match "true" whatever the
            // device locale.
            String normalized = StringsKt.trim((String) value).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            // The hash picks a case and equals confirms it: "1" and "true" give true, "0", "false"
            // and "" give false, and other strings such as "yes" fall through to null.
            switch (normalized.hashCode()) {
                case 48: if (!normalized.equals("0")) break; return false;
                case 49: if (!normalized.equals("1")) break; return true;
                case 3569038: if (!normalized.equals("true")) break; return true;
                case 97196323: if (!normalized.equals("false")) break; return false;
                case 0: if (!normalized.equals("")) break; return false;
                default: break;
            }
        }
        return null;
    }

    /**
     * Returns a Pair of the quick and short flags, either of which may be null; the camelCase key
     * wins, and the snake_case key is read only when the camelCase value is null.
     */
    public static final Pair parseDictionaryFlags(Map prefs) {
        Intrinsics.checkNotNullParameter(prefs, "p");
        Object value = prefs.get("quickDictionary");
        if (value == null) value = prefs.get("quick_dictionary");
        Boolean quick = parseBooleanValue(value);

        Object shortValue = prefs.get("shortDictionary");
        if (shortValue == null) shortValue = prefs.get("short_dictionary");
        Boolean shortDictionary = parseBooleanValue(shortValue);

        return new Pair(quick, shortDictionary);
    }

    /**
     * quickDictionary and shortDictionary must not be null, as they are unboxed below, and they
     * are sent as the strings "true" or "false"; prefs may be null, in which case the optional
     * fields stay null and are dropped.
     */
    public static final Map buildPrefsPayload(
            List order,
            String prefsId,
            Map prefs,
            Boolean quickDictionary,
            Boolean shortDictionary
    ) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Unique names of every source in the given order; each element of order must be a
        // DictionarySource.
        List lisOrderId = new ArrayList(CollectionsKt.collectionSizeOrDefault(order, 10));
        Iterator it = order.iterator();
        while (it.hasNext()) {
            lisOrderId.add(((DictionarySource) it.next()).getUniqueName());
        }

        // Two passes keep the sources whose enable flag is false and then take their names,
        // preserving their order.
        ArrayList disabledSources = new ArrayList();
        Iterator it2 = order.iterator();
        while (it2.hasNext()) {
            Object item = it2.next();
            if (!((DictionarySource) item).isEnable()) {
                disabledSources.add(item);
            }
        }

        List lisDisableId = new ArrayList(CollectionsKt.collectionSizeOrDefault(disabledSources, 10));
        Iterator it3 = disabledSources.iterator();
        while (it3.hasNext()) {
            lisDisableId.add(((DictionarySource) it3.next()).getUniqueName());
        }

        Object shortcutRaw = getPrefValue("shortcutEnabledIds", "shortcut_enabled_ids", prefs);
        // A value that is not a List is ignored, and inside a list non-string entries are dropped,
        // so ["a", 3] gives ["a"].
        Iterable shortcutIterable = shortcutRaw instanceof List ? (List) shortcutRaw : null;
        List shortcutIds = null;
        if (shortcutIterable != null) {
            shortcutIds = new ArrayList();
            for (Object element : shortcutIterable) {
                String itemAsString = element instanceof String ? (String) element : null;
                if (itemAsString != null) shortcutIds.add(itemAsString);
            }
        }

        Object manualChangedRaw = getPrefValue("dictionariesManuallyChanged", "dictionaries_manually_changed", prefs);
        // Values of the wrong type become null instead of failing.
        Boolean manualChanged = manualChangedRaw instanceof Boolean ? (Boolean) manualChangedRaw : null;
        String quickFlag = quickDictionary.booleanValue() ? "true" : "false";
        String shortFlag = shortDictionary.booleanValue() ? "true" : "false";
        Object transLangRaw = getPrefValue("selectedTransLangInShort", "selected_trans_lang_in_short", prefs);
        String selectedLangInShort = transLangRaw instanceof String ? (String) transLangRaw : null;
        Object downloadRaw = getPrefValue("canDownloadOxford", "can_download_oxford", prefs);
        Boolean canDownloadOxford = downloadRaw instanceof Boolean ? (Boolean) downloadRaw : null;

        DictionaryPrefsPushDto dto = new DictionaryPrefsPushDto(
                prefsId,
                lisOrderId,
                lisDisableId,
                shortcutIds,
                manualChanged,
                quickFlag,
                shortFlag,
                selectedLangInShort,
                canDownloadOxford
        );

        // The JSON round trip yields a map keyed the way Gson names the DTO's fields, holding
        // JSON-native values.
        String json = plainGson.toJson(dto);
        Object parsed = numberGson.fromJson(json, Map.class);
        Map parsedMap = parsed instanceof Map ? (Map) parsed : null;
        // When parsing gives no map, the result is an empty map.
        if (parsedMap == null) return MapsKt.emptyMap();

        // LinkedHashMap keeps the parsed key order, and null values are skipped so absent prefs
        // are left out.
        Map payload = new LinkedHashMap();
        Iterator it4 = parsedMap.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            if (entry.getValue() != null) {
                payload.put(entry.getKey(), entry.getValue());
            }
        }
        return payload;
    }

    /**
     * A null map gives null; the primary key's value wins unless it is null, in which case
     * secondaryKey is tried.
     */
    public static final Object getPrefValue(
            String primaryKey,
            String secondaryKey,
            Map values
    ) {
        if (values == null) return null;
        Object value = values.get(primaryKey);
        return value != null ? value : values.get(secondaryKey);
    }
}
