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

public abstract class LanguageResolver {
    public static final Set SUPPORTED_LANGUAGES = ArraysKt.toSet(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});

    public static String buildInjectionScript(String uid, boolean darkMode) {
        Map payload = MapsKt.mutableMapOf(new Pair("platform", "android"));
        if (uid != null && uid.length() != 0) {
            payload.put("uid", uid);
        }
        String theme = darkMode ? "dark" : "light";
        return StringIndent.trimIndent("\n            (function () {\n              if (location.hostname !== 'webapp.example') return;\n              try { localStorage.setItem('theme', '" + theme + "'); } catch (e) {}\n              window.__4E_APP__ = " + new Gson().toJson(payload) + "");
    }

    public static LearnEnglishHelpers routeForUrl(String url) {
        LearnEnglishHelpers result = WebRoutes.DEFAULT;
        Object parsed;
        try {
            parsed = new URI(url);
        } catch (Throwable e) {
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
        if (StringsKt.endsWith(path, "/embed/ielts/dau-truong", false)) {
            return WebRoutes.ARENA;
        }
        Iterable raw = StringsKt.split(path, new char[]{}, 6);
        ArrayList segments = new ArrayList();
        for (Object element : raw) {
            if (((String) element).length() > 0) {
                segments.add(element);
            }
        }
        List segments2 = segments;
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
            String normalized = topicId.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            return new SkillRoute(normalized);
        }
        return result;
    }

    public static String normalizeLanguage(String tag) {
        String trimmed = tag != null ? StringsKt.trim(tag).toString() : null;
        String lower = (trimmed != null ? trimmed : "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (lower.length() == 0) {
            return "";
        }
        if (!(StringsKt.startsWith(lower, "zh-hant", false)
                || StringsKt.startsWith(lower, "", false)
                || StringsKt.startsWith(lower, "", false))) {
            if (StringsKt.startsWith(lower, "", false)) {
                return "";
            }
            if (StringsKt.startsWith(lower, "", false)) {
                return "";
            }
            if (!lower.equals("")) {
                String prefix = StringsKt.take(lower, 2);
                String out = prefix.equals("") ? "" : prefix;
                if (SUPPORTED_LANGUAGES.contains(out)) {
                    return out;
                }
                return "";
            }
        }
        return "";
    }
}
