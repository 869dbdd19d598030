/*
 * Caches subtitle translations per video. memoryCache maps a video id to a map from original text
 * to TextEntry; that map is filled from a JSON file in the app cache directory on first use and
 * written back by saveCache. translateCues runs the translation work as a MultiModeCallable on the
 * io scheduler, and copyCachedEntry moves a cached hit into a result map. loadCache, saveCache and
 * copyCachedEntry all synchronize on memoryCache.
 */
package unnamed;

import kotlin.collections.MapsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.collections.ArraysKt;
import io.reactivex.rxjava3.core.Single;

import timber.log.Timber;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class VideoSubtitleCache {

    /**
     * The TypeToken keeps the Map<String, TextEntry> generic type, so Gson builds TextEntry values
     * instead of raw maps.
     */
    public static final Type TRANSLATION_MAP_TYPE = new TypeToken<Map<String, TextEntry>>() {}.getType();
    public static final Regex INVALID_CHARS_PATTERN = new Regex("[^A-Za-z0-9_-]");
    public static final Set CJK_LANGUAGE_CODES = ArraysKt.toSet(new String[]{
            "zh-CN", "zh-TW", "ja", "ko"
    });

    public final Context context;
    public final TranslationApi api;
    public final GtxTranslator gtx;
    public final Gson gson;
    public final HashMap memoryCache;
    public final HashSet inFlightVideoIds;

    public VideoSubtitleCache(Context context, TranslationApi api, GtxTranslator gtx, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(gtx, "gtx");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.api = api;
        this.gtx = gtx;
        this.gson = gson;
        this.memoryCache = new HashMap();
        this.inFlightVideoIds = new HashSet();
    }

    public final Single translateCues(String videoId, String targetLang, List cues) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // The target comes as a translation code already; none set counts as unknown.
        String code = targetLang == null || targetLang.isBlank() ? null : targetLang;
        // A missing target or an empty cue list returns an empty map at once, with no thread hop;
        // cues itself must be non-null.
        return (code == null || cues.isEmpty())
                ? Single.just(MapsKt.emptyMap())
                : Single.fromCallable(new MultiModeCallable(0, this, cues, videoId, code))
                .subscribeOn(Schedulers.io());
    }

    public static final void copyCachedEntry(VideoSubtitleCache cache, Map translations, LinkedHashMap result, Line entry) {
        SentenceTranslation sentenceTranslation;
        // The lock is held because the per-video maps stored in memoryCache are shared with
        // loadCache and saveCache.
        synchronized (cache.memoryCache) {
            TextEntry textEntry = (TextEntry) translations.get(entry.text);
            sentenceTranslation = textEntry != null ? textEntry.toTextSegment() : null;
        }
        // A text with no cached entry leaves result unchanged, so the caller sees only hits.
        if (sentenceTranslation != null) {
            result.put(entry.id, sentenceTranslation);
        }
    }

    public final Map loadCache(String videoId, String targetLang, String targetCode) {
        Map toMapOfOriginalToEntry;
        HashMap hashMap = this.memoryCache;
        synchronized (hashMap) {
            Object obj = hashMap.get(videoId);
            // Only the first call for a videoId touches disk; later calls return the same stored
            // map, even if the file has changed since.
            if (obj == null) {
                try {
                    File file = cacheFile(targetLang, targetCode);
                    toMapOfOriginalToEntry = file.exists()
                            ? (Map) gson.fromJson(FilesKt.readText(file, Charsets.UTF_8), TRANSLATION_MAP_TYPE)
                            : null;
                } catch (Exception ex) {
                    Timber.Forest.e(ex, "video translation cache unreadable");
                    toMapOfOriginalToEntry = null;
                }
                // A missing or unreadable file still stores an empty HashMap, and the copy makes
                // the stored map mutable whatever Gson returned.
                Map entity = new HashMap(toMapOfOriginalToEntry != null ? toMapOfOriginalToEntry : MapsKt.emptyMap());
                hashMap.put(videoId, entity);
                obj = entity;
            }
            return (Map) obj;
        }
    }

    public final void saveCache(String videoId, String targetLang, String targetCode) {
        String string2;
        HashMap hashMap = this.memoryCache;
        synchronized (hashMap) {
            Gson gson = this.gson;
            Object obj = hashMap.get(videoId);
            if (obj == null) return;
            // Only serialization happens under the lock, and the write below runs after the lock
            // is released, so disk I/O does not block other cache users. A videoId with no loaded
            // map writes nothing.
            string2 = gson.toJson((Map) obj);
        }
        try {
            File file1 = cacheFile(targetLang, targetCode);
            File parent = file1.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Write failures are logged and swallowed, and the in-memory cache is left as it is.
            FilesKt.writeText(file1, string2, Charsets.UTF_8);
        } catch (Exception ex) {
            Timber.Forest.e(ex, "video translation cache write failed");
        }
    }

    public final File cacheFile(String videoId, String targetCode) {
        Regex formatterSpec = INVALID_CHARS_PATTERN;
        // Characters outside A-Z, a-z, 0-9, '_' and '-' in the first argument become '_'. For
        // example, ("en US", "vi") gives video_sub_translations/en_US_vi.json.
        return new File(
                new File(context.getCacheDir(), "video_sub_translations"),
                SdkHelpers.concatStrings(formatterSpec.replace(videoId, "_"), "_", targetCode, ".json"));
    }
}
