/*
 * Maps a web URL to an in-app route, falling back to WebRoutes.DEFAULT whenever nothing matches. A
 * URL that fails to parse, or whose host differs from the one compared here, stops at DEFAULT; a
 * path ending in the arena embed suffix gives ARENA. Otherwise the path's non-empty segments
 * decide: a first segment "auth" gives AUTH, and "ielts" gives a SkillRoute whose topic comes from
 * the second segment, else from the "skill" query pair. A short leading segment before "ielts" or
 * "auth" is dropped first.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link LanguageResolver} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class LanguageResolverCases
{
    public static LearnEnglishHelpers routeForUrl(String url) {
        LearnEnglishHelpers result = WebRoutes.DEFAULT;
        Object parsed;
        try {
            parsed = new URI(url);
        } catch (Throwable e) {
            // A URI syntax failure is caught and wrapped, and the wrapper becomes null on the next
            // line, so a malformed URL returns DEFAULT instead of throwing.
            parsed = AppUtils5.wrapFailure(e);
        }
        URI uri = (URI) (parsed instanceof ResultFailure2 ? null : parsed);
        if (uri == null || !StringsKt.equals(uri.getHost(), "", true)) {
            return result;
        }
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // This suffix test runs on the whole raw path before any splitting, so whatever precedes
        // the suffix still gives ARENA.
        if (StringsKt.endsWith(path, "/embed/ielts/dau-truong", false)) {
            return WebRoutes.ARENA;
        }
        Iterable raw = StringsKt.split(path, new char[]{}, 6);
        ArrayList segments = new ArrayList();
        for (Object element : raw) {
            // Empty pieces are dropped, so the index checks below see only non-empty segments.
            if (((String) element).length() > 0) {
                segments.add(element);
            }
        }
        List segments2 = segments;
        // The first segment may be at most 3 characters, and "ielts" or "auth" must follow it. For
        // example, segments [vi, ielts, writing] become [ielts, writing] and give
        // SkillRoute("writing").
        if (segments2.size() > 1
                && ((String) segments2.get(0)).length() <= 3
                && (Intrinsics.areEqual(segments2.get(1), "ielts") || Intrinsics.areEqual(segments2.get(1), "auth"))) {
            segments2 = CollectionsKt.drop(segments2, 1);
        }
        String first = (String) CollectionsKt.firstOrNull(segments2);
        if (Intrinsics.areEqual(first, "auth")) {
            return WebRoutes.AUTH;
        }
        if (Intrinsics.areEqual(first, "ielts")) {
            String topicId = (String) CollectionsKt.getOrNull(segments2, 1);
            String skillFromQuery = null;
            // With no topic segment, the topic falls back to the second part of the first query
            // pair whose key is "skill". No query, no such pair or no value yields an empty topic.
            if (topicId == null) {
                String rawQuery = uri.getRawQuery();
                if (rawQuery != null) {
                    Iterable pairs = StringsKt.split(rawQuery, new char[]{}, 6);
                    ArrayList queryParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                    Iterator it = pairs.iterator();
                    while (it.hasNext()) {
                        queryParams.add(StringsKt.split((String) it.next(), new char[]{}, 2));
                    }
                    Iterator queryIter = queryParams.iterator();
                    Object skillParts = null;
                    while (true) {
                        if (!queryIter.hasNext()) {
                            break;
                        }
                        Object params = queryIter.next();
                        // The first "skill" pair wins, and any later ones are ignored.
                        if (Intrinsics.areEqual(CollectionsKt.firstOrNull((List) params), "skill")) {
                            skillParts = params;
                            break;
                        }
                    }
                    List parts = (List) skillParts;
                    if (parts != null) {
                        skillFromQuery = (String) CollectionsKt.getOrNull(parts, 1);
                    }
                }
                topicId = skillFromQuery != null ? skillFromQuery : "";
            }
            // Lowercasing uses Locale.ROOT so the topic does not change with the device language,
            // as it would for the Turkish dotted I.
            String normalized = topicId.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            return new SkillRoute(normalized);
        }
        // Any other first segment, or none at all, gives DEFAULT.
        return result;
    }
}
