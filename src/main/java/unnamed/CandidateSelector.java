package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** API: Filter + phân loại Learned/Unlearned. */
public final class CandidateSelector {

    // canonical key -> level order index (0 = C2). Unknown level maps to size.
    public static final Object CODE_MAP = MapsKt.mapOf(new Pair("C2", 0), new Pair("C1", 1), new Pair("B2", 2), new Pair("B1", 3), new Pair("A2", 4), new Pair("A1", 5));

    /**
     * Six levels make this 6, one past the last index, so unknown levels sort after A1.
     */
    public static final int UNKNOWN_CODE = ((Map) CODE_MAP).size();

    // True when at least count intervals have passed since entryAt.
    public static boolean isDue(long entryAt, long now, int count, long intervalMs) {
        // A non-positive count or an unset entryAt is never due. With count 3 and an interval of
        // 1000 ms, it is due once 3000 ms have elapsed.
        if (count <= 0 || entryAt <= 0) return false;
        return (now - entryAt) >= (long) count * intervalMs;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to CandidateSelectorCases.

    /**
     * Cache key for a random selection, built from pool size, language and a hash of the ordered ids.
     */
    public static String randomCacheKey(int poolSize, String langCode, ArrayList orderedIds) {
        // acc*31 makes the key order-sensitive: the same ids in another order give a different
        // key. An empty list leaves the seed.
        long acc = 1125899906842597L; // seed
        for (Object s : orderedIds) {
            // FNV-1a hash of the id
            long inner = -3750763034362895579L;
            String str = (String) s;
            int len = str.length();
            for (int i = 0; i < len; i++) {
                // 64-bit FNV-1a offset basis and prime over UTF-16 chars; long overflow wraps
                // silently.
                inner = (inner ^ str.charAt(i)) * 1099511628211L;
            }
            acc = inner + (acc * 31);
        }
        StringBuilder b = HashUtils.startKey(poolSize, "random|n=", "|lang=", langCode, "|g=");
        b.append(acc);
        return b.toString();
    }

    /**
     * Maps a level string to its order index (0 = C2).
     * Returns [UNKNOWN_CODE] (= size of [CODE_MAP]) for null, blank, or unrecognised values
     * so unknown-level items sort to the very end.
     */
    public static int indexOfLevel(String level) {
        if (level != null) {
            // Trimmed and upper-cased with Locale.ROOT, so " b2 " maps to 2 in any default locale.
            String key = StringsKt.trim(level).toString();
            if (key != null) {
                key = key.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(key, "toUpperCase(...)");
                Integer num = (Integer) ((Map) CODE_MAP).get(key);
                if (num != null) {
                    return num.intValue();
                }
            }
        }
        return UNKNOWN_CODE;
    }

    /**
     * The widget's candidate order: unlearned and learned candidates (QueryOptions.isEnabled) each shuffled, the
     * learned ones then ranked by level (levelOrder, C2 first, unknown last; shuffled within a level); unlearned
     * first when priority is UNLEARNED, else learned first.
     */
    public static kotlin.sequences.Sequence select(List words, WidgetPriority priority, kotlin.jvm.functions.Function1<QueryOptions, Integer> levelOrder) {
        List<QueryOptions> learned = new ArrayList<>();
        List<QueryOptions> unlearned = new ArrayList<>();
        for (Object word : words) {
            QueryOptions candidate = (QueryOptions) word;
            if (candidate.isEnabled()) {
                learned.add(candidate);
            } else {
                unlearned.add(candidate);
            }
        }
        java.util.Collections.shuffle(learned);
        java.util.Collections.shuffle(unlearned);
        Map<QueryOptions, Integer> levels = new java.util.IdentityHashMap<>();
        for (QueryOptions candidate : learned) {
            levels.put(candidate, levelOrder.invoke(candidate));
        }
        learned.sort(java.util.Comparator.comparingInt(levels::get));
        List first = priority == WidgetPriority.UNLEARNED ? unlearned : learned;
        List second = priority == WidgetPriority.UNLEARNED ? learned : unlearned;
        return CollectionsKt.asSequence(CollectionsKt.plus((java.util.Collection) first, (Iterable) second));
    }

    public static CandidateSelection filterByTags(List all, Set tags) {
        Intrinsics.checkNotNullParameter(all, "all");
        // With no tag filter, everything is returned and the flag is false.
        if (tags == null) return new CandidateSelection(all, false);
        ArrayList filtered = new ArrayList();
        for (Object entry : all) {
            Set entryTags = ((QueryOptions) entry).tags;
            // Entries with an empty tag set never match; any one shared tag is enough.
            if (entryTags != null && entryTags.isEmpty()) {
                continue;
            }
            Iterator iterator = entryTags.iterator();
            while (iterator.hasNext()) {
                Object s = iterator.next();
                if (tags.contains((String) s)) {
                    filtered.add(entry);
                    break;
                }
            }
        }
        // If nothing matches, the full list is returned, flagged true when it was non-empty.
        if (filtered.isEmpty()) return new CandidateSelection(all, !all.isEmpty());
        return new CandidateSelection(filtered, false);
    }

    public static String userCacheKey(WidgetPoolSettings settings, String langCode, String contentSignature, List candidates, boolean addon) {
        Intrinsics.checkNotNullParameter(contentSignature, "contentSignature");
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        long acc = 0L;
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            long inner;
            QueryOptions candidate = (QueryOptions) iterator.next();
            inner = -3750763034362895579L;
            String str = candidate.payload;
            int len = str.length();
            for (int i = 0; i < len; i++) {
                inner = (inner ^ str.charAt(i)) * 1099511628211L;
            }
            // The sum ignores order. The weights 31 and 17 make flipping a candidate's flag change
            // the key; a duplicate payload counts twice.
            acc += inner * (candidate.name ? 31L : 17L);
        }
        Set selectedSetIds = settings.selectedSetIds;
        String sets = null;
        if (selectedSetIds != null) {
            sets = CollectionsKt.joinToString(CollectionsKt.toList(selectedSetIds), ",", "", "", -1, "...", null);
        }
        if (sets == null) {
            // "*" stands for no set selection.
            sets = "*";
        }
        StringBuilder b = HashUtils.startKey(settings.poolSize, "user|n=", "|p=", settings.priority.value, "|sets=");
        HashUtils2.appendFlags(b, sets, "|fb=", addon, "|lang=");
        StringBuilders.appendParts(b, langCode, "|c=", contentSignature, "|size=");
        b.append(candidates.size());
        b.append("|g=");
        b.append(acc);
        return b.toString();
    }
}
