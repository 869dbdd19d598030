/*
 * Process-wide tag store keyed by an owner string and built on static fields. addTag records a tag
 * only while currentOwner is set, invoking onStale first. Per owner it keeps a LinkedHashMap from
 * the lower-cased tag to its first-seen trimmed spelling, and getTagsFor reads those spellings
 * back in insertion order. observe can drop an owner's stored tags and attaches a
 * ScreenLifecycleObserver to a fragment's view lifecycle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TagRegistry {
    public static String currentOwner;
    public static Function0 onStale;
    public static final HashMap cacheByOwner;
    public static volatile Function0 defaultTracker;

    static {
        cacheByOwner = new HashMap();
        TagRegistry.defaultTracker = new DefaultValueSupplier(21);
    }

    public static void observe(Fragment fragment, String owner, boolean reset, Function0 callback, int flags) {
        Function0 tracker = new DefaultValueSupplier(21);
        // Bit 16 of flags discards the callback.
        if((flags & 16) != 0) {
            callback = null;
        }
        if(reset) {
            TagRegistry.cacheByOwner.remove(owner);
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this is only usable once the view exists.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new ScreenLifecycleObserver(fragment, owner, tracker, callback));
    }

    public static Function0 getDefaultTracker() {
        return TagRegistry.defaultTracker;
    }

    public static boolean isBound() {
        return TagRegistry.currentOwner != null;
    }

    public static boolean isValidTitle(String s) {
        if(s != null) {
            s = StringsKt.trim(s).toString();
        }
        if(s == null) {
            s = "";
        }
        // The trimmed text must be 1 to 40 characters and split into at most four
        // whitespace-separated words; e.g. "  Big Red Dog " trims to 11 characters and three
        // words, so it passes.
        if(s.length() > 0 && s.length() <= 40) {
            // split on runs of whitespace and count the words
            List words = new kotlin.text.Regex("\\s+").split(s, 0);
            if(words.size() <= 4) {
                return true;
            }
        }
        return false;
    }

    public static List mergeDistinct(List... lists) {
        LinkedHashMap map = new LinkedHashMap();
        for(int index = 0; index < lists.length; ++index) {
            for(Object item: lists[index]) {
                // Items are cast to String and blank ones are skipped; duplicates match ignoring
                // case, with the first spelling and position winning, e.g. [Foo] and [ foo , Bar]
                // give [Foo, Bar].
                String s = StringsKt.trim(((String)item)).toString();
                if(s.length() <= 0) {
                    s = null;
                }
                if(s != null) {
                    String key = s.toLowerCase(Locale.ROOT);
                    map.putIfAbsent(key, s);
                }
            }
        }
        Collection values = map.values();
        return CollectionsKt.toList(values);
    }

    public static String resolveId(String id, String prefix, String testId) {
        // A non-null id is returned as is; otherwise one is built from prefix, ":" and testId.
        return id == null ? HashUtils.concat(prefix, ":", testId) : id;
    }

    public static final void addTag(String s) {
        String owner = TagRegistry.currentOwner;
        if(owner != null) {
            Function0 callback = TagRegistry.onStale;
            if(callback != null) {
                // onStale runs before the text is validated, so it fires even when the tag is
                // rejected.
                callback.invoke();
            }
            if(isValidTitle(s)) {
                String tag = StringsKt.trim(s).toString();
                HashMap cache = TagRegistry.cacheByOwner;
                Object tags = cache.get(owner);
                if(tags == null) {
                    tags = new LinkedHashMap();
                    cache.put(owner, tags);
                }
                String key = tag.toLowerCase(Locale.ROOT);
                ((LinkedHashMap)tags).putIfAbsent(key, tag);
            }
        }
    }

    public static List getTagsFor(String s) {
        List tags = null;
        if(s != null) {
            LinkedHashMap map = (LinkedHashMap)TagRegistry.cacheByOwner.get(s);
            if(map != null) {
                Collection values = map.values();
                if(values != null) {
                    tags = CollectionsKt.toList(values);
                }
            }
        }
        if(tags == null) {
            // A null owner, or one with no stored tags, gives an empty list rather than null.
            return CollectionsKt.emptyList();
        }
        return tags;
    }
}
