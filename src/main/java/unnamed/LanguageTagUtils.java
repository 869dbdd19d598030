package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageTagUtils {
    public static final Object legacyTagMap = MapsKt.mapOf(new Pair("", ""), new Pair("", ""), new Pair("", ""));
    public static final Set<String> hantRegions = ArraysKt.toSet(new String[]{"", "", ""});

    public static boolean isAsciiAlnum(char c) {
        return ('a' <= c && '{' > c) || ('A' <= c && '[' > c) || ('0' <= c && ':' > c);
    }

    public static boolean isAlpha2OrDigit3(String subtag) {
        if (subtag.length() == 2) {
            int length = subtag.length();
            for (int i = 0; i < length; i++) {
                char ch = subtag.charAt(i);
                if (!('a' <= ch && ch < '{' ? true : 'A' <= ch && ch < '[')) {
                    return false;
                }
            }
            return true;
        }
        if (subtag.length() != 3) {
            return false;
        }
        int length = subtag.length();
        for (int i = 0; i < length; i++) {
            char ch = subtag.charAt(i);
            if (!('0' <= ch && ch < ':')) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAlpha4(String subtag) {
        if (subtag.length() == 4) {
            int length = subtag.length();
            for (int i = 0; i < length; i++) {
                char ch = subtag.charAt(i);
                if (!('a' <= ch && ch < '{' ? true : 'A' <= ch && ch < '[')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String normalizeTag(String tag) {
        if (tag == null) {
            tag = "";
        }
        // Trim ASCII whitespace (space and \t through \r) from both ends.
        int end = tag.length() - 1;
        int start = 0;
        int trimmingEnd = 0;
        while (start <= end) {
            char current = tag.charAt(trimmingEnd == 0 ? start : end);
            boolean isWhitespace = current == ' ' || ('\t' <= current && current < '\u000e');
            if (trimmingEnd == 0) {
                if (isWhitespace) {
                    start++;
                } else {
                    trimmingEnd = 1;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        String trimmed = tag.subSequence(start, end + 1).toString();
        int atIndex = StringsKt.indexOf(trimmed, '@', 0, false);
        if (atIndex >= 0) {
            trimmed = trimmed.substring(0, atIndex);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        }
        String hyphenated = StringsKt.replace(trimmed, '_', '-', false);
        Iterable parts = StringsKt.split(hyphenated, new char[]{'-'}, 6);
        List subtags = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                subtags.add(part);
            }
        }
        // Cut the list at the first single-character subtag after the language.
        Iterator it = CollectionsKt.getIndices(subtags).iterator();
        Object singletonIndex;
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) it;
            if (!indexIterator.hasNext) {
                singletonIndex = null;
                break;
            }
            singletonIndex = indexIterator.next();
            int index = ((Number) singletonIndex).intValue();
            if (index > 0 && ((String) subtags.get(index)).length() == 1) {
                break;
            }
        }
        Integer num = (Integer) singletonIndex;
        if (num != null) {
            subtags = subtags.subList(0, num.intValue());
        }
        if (!subtags.isEmpty()) {
            // Skip up to three three-letter extended language subtags.
            int firstKept;
            extlangs:
            for (firstKept = 1; firstKept <= 3 && firstKept < subtags.size(); firstKept++) {
                String extlang = (String) subtags.get(firstKept);
                if (extlang.length() != 3) {
                    break;
                }
                int length = extlang.length();
                for (int j = 0; j < length; j++) {
                    char ch = extlang.charAt(j);
                    if (!('a' <= ch && ch < '{' ? true : 'A' <= ch && ch < '[')) {
                        break extlangs;
                    }
                }
            }
            subtags = CollectionsKt.plus((Iterable) subtags.subList(firstKept, subtags.size()), (Iterable) CollectionsKt.listOf(subtags.get(0)));
        }
        List source = subtags;
        ArrayList cased = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        int position = 0;
        for (Object element : source) {
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String subtag = (String) element;
            if (position == 0) {
                Intrinsics.checkNotNullParameter(subtag, "");
                char[] chars = new char[subtag.length()];
                int length = subtag.length();
                for (int j = 0; j < length; j++) {
                    char ch = subtag.charAt(j);
                    if ('A' <= ch && ch < '[') {
                        ch = (char) (ch + ' ');
                    }
                    chars[j] = ch;
                }
                subtag = new String(chars);
            } else if (isAlpha4(subtag)) {
                String head = subtag.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                char[] headChars = new char[head.length()];
                int headLength = head.length();
                for (int j = 0; j < headLength; j++) {
                    char ch = head.charAt(j);
                    if ('a' <= ch && ch < '{') {
                        ch = (char) (ch - ' ');
                    }
                    headChars[j] = ch;
                }
                String upperHead = new String(headChars);
                String tail = subtag.substring(1);
                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                char[] tailChars = new char[tail.length()];
                int tailLength = tail.length();
                for (int j = 0; j < tailLength; j++) {
                    char ch = tail.charAt(j);
                    tailChars[j] = ('A' <= ch && ch < '[') ? (char) (ch + ' ') : ch;
                }
                subtag = upperHead.concat(new String(tailChars));
            } else if (isAlpha2OrDigit3(subtag)) {
                char[] chars = new char[subtag.length()];
                int length = subtag.length();
                for (int j = 0; j < length; j++) {
                    char ch = subtag.charAt(j);
                    if ('a' <= ch && ch < '{') {
                        ch = (char) (ch - ' ');
                    }
                    chars[j] = ch;
                }
                subtag = new String(chars);
            } else {
                char[] chars = new char[subtag.length()];
                int length = subtag.length();
                for (int j = 0; j < length; j++) {
                    char ch = subtag.charAt(j);
                    if ('A' <= ch && ch < '[') {
                        ch = (char) (ch + ' ');
                    }
                    chars[j] = ch;
                }
                subtag = new String(chars);
            }
            cased.add(subtag);
            position = nextPosition;
        }
        List result = CollectionsKt.toMutableList(cased);
        if (result.isEmpty()) {
            return "";
        }
        Object mapping = legacyTagMap;
        Object first = result.get(0);
        String replacement = (String) ((Map) mapping).get(first);
        if (replacement == null) {
            replacement = (String) first;
        }
        result.set(0, replacement);
        if (Intrinsics.areEqual(result.get(0), "")) {
            return "";
        }
        CreationExtras2 components = parseComponents(result);
        String region = (String) components.region;
        String language = (String) components.language;
        String script = (String) components.script;
        if (Intrinsics.areEqual(language, "") && script == null) {
            if (region != null && hantRegions.contains(region)) {
                script = "Hant";
            } else {
                script = "Hans";
            }
        } else if (script != null) {
            List scripts = (List) LocaleScripts.getLocaleScripts().get(language);
            if (scripts == null) {
                scripts = CollectionsKt.emptyList();
            }
            if (scripts.contains(script)) {
                script = null;
            }
        }
        List coreParts = CollectionsKt.listOfNotNull(new String[]{language, script, region});
        Iterable extensions = (List) components.extensions;
        List kept = new ArrayList();
        // Variant subtags (5-8 alphanumerics, or 4 starting with a digit) are left out.
        variants:
        for (Object element : extensions) {
            String subtag = (String) element;
            int length = subtag.length();
            if (5 <= length && length < 9) {
                int j = 0;
                while (true) {
                    if (j >= subtag.length()) {
                        continue variants;
                    }
                    if (!isAsciiAlnum(subtag.charAt(j))) {
                        break;
                    }
                    j++;
                }
            }
            if (subtag.length() == 4) {
                char leading = subtag.charAt(0);
                if ('0' <= leading && leading < ':') {
                    int j = 0;
                    while (true) {
                        if (j >= subtag.length()) {
                            continue variants;
                        }
                        if (!isAsciiAlnum(subtag.charAt(j))) {
                            break;
                        }
                        j++;
                    }
                }
            }
            kept.add(element);
        }
        String joined = CollectionsKt.joinToString(CollectionsKt.plus((Iterable) kept, (Iterable) coreParts), "-", "", "", -1, "...", null);
        if (KeyPatterns.INSTANCE.isValid(joined)) {
            return joined;
        }
        return "";
    }

    public static CreationExtras2 parseComponents(List list) {
        String region;
        int count;
        String script = (String) CollectionsKt.getOrNull(list, 1);
        if (script == null || !isAlpha4(script)) {
            script = null;
        }
        if (script != null) {
            count = 2;
        } else {
            script = null;
            count = 1;
        }
        String candidate = (String) CollectionsKt.getOrNull(list, count);
        if (candidate == null || !isAlpha2OrDigit3(candidate)) {
            region = null;
        } else {
            region = candidate;
            count++;
        }
        String language = (String) list.get(0);
        List rest = CollectionsKt.drop(list, count);
        Intrinsics.checkNotNullParameter(language, "language");
        CreationExtras2 creationExtras2 = new CreationExtras2();
        creationExtras2.language = language;
        creationExtras2.script = script;
        creationExtras2.region = region;
        creationExtras2.extensions = rest;
        return creationExtras2;
    }

    public static ArrayList getPrefixes(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        List parts = StringsKt.split(tag, new char[]{'-', '_'}, 6);
        int minCount = parseComponents(parts).script != null ? 2 : 1;
        EvidenceMatch counts = MathUtils.progression(parts.size(), minCount);
        ArrayList prefixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(counts, 10));
        Iterator it = counts.iterator();
        while (true) {
            IntProgressionIterator countIterator = (IntProgressionIterator) it;
            if (!countIterator.hasNext) {
                return prefixes;
            }
            prefixes.add(CollectionsKt.joinToString(parts.subList(0, countIterator.nextInt()), "-", "", "", -1, "...", null));
        }
    }
}
