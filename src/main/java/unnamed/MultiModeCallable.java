/*
 * Resolves translations for a list of subtitle lines of one video and language, as a Callable
 * whose only working mode (0) drives a VideoSubtitleCache receiver. It tries sources in order,
 * each only for lines still unresolved: the cache entries loaded for the video and language key,
 * the server's stored translations, the cache's gtx client, and, only if that gtx step throws, a
 * hash-based server fallback. Cache entries are keyed by line text and hold a content hash,
 * translation and provider, while the returned map is keyed by line id. Writes to the entries and
 * to the fetched-key set happen under the receiver's memoryCache lock, and the cache is saved
 * after each stage that succeeds.
 */
package unnamed;

import timber.log.Timber;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import api.response.BaseResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All fields are set once by the constructor; mode picks the branch in call, and receiver, first,
 * payload and second are read with types that depend on that mode.
 */
public final class MultiModeCallable implements Callable {
    public final int mode;
    public final Object receiver;
    public final String first;
    public final Object payload;
    public final String second;

    /**
     * Blocks the calling thread on each server request through blockingGet and on the gtx
     * translate call, so the caller waits for every stage that runs.
     */
    public Object call() throws Exception {
        String source;
        switch (this.mode) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to MultiModeCallableCases.
            case 0:
                // In mode 0 the receiver must be a VideoSubtitleCache, first the video id, second
                // the language code and payload a List of Line; other types fail here with
                // ClassCastException.
                VideoSubtitleCache videoSubtitleCache = (VideoSubtitleCache) this.receiver;
                String videoId = this.first;
                String language = this.second;
                List lines = (List) this.payload;
                // The same key is used to load, mark as fetched and save the cache, so every stage
                // works on one video and language pair.
                String cacheKey = StringUtils.n(videoId, "|", language);
                // entries maps a line's text to its TextEntry, so lines with identical text share
                // one entry, while result maps a line id to its SentenceTranslation.
                Map entries = videoSubtitleCache.loadCache(cacheKey, videoId, language);
                LinkedHashMap result = new LinkedHashMap();
                Iterator it = lines.iterator();
                // First pass: copyCachedEntry gets a chance to put each line into result from the
                // loaded entries, and whatever it leaves out counts as unresolved below.
                while (it.hasNext()) {
                    VideoSubtitleCache.copyCachedEntry(videoSubtitleCache, entries, result, (Line) it.next());
                }
                // pending keeps the lines in their input order, which the gtx stage relies on when
                // it pairs them with the returned translations by index.
                List pending = new ArrayList();
                for (Object next : lines) {
                    if (!result.containsKey(((Line) next).id)) {
                        pending.add(next);
                    }
                }
                // When the cache served every line, no network call is made and result is returned
                // as it is.
                if (!pending.isEmpty()) {
                    // Ask the server again unless this key was loaded and every pending line already has a content hash.
                    boolean needsFetch = true;
                    // Reading inFlightVideoIds and entries under memoryCache keeps this check
                    // consistent with the writes made below under the same lock.
                    synchronized (videoSubtitleCache.memoryCache) {
                        if (videoSubtitleCache.inFlightVideoIds.contains(cacheKey)) {
                            needsFetch = false;
                            if (!pending.isEmpty()) {
                                Iterator it2 = pending.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    // Example: the key was already fetched and three pending lines
                                    // have entries with hashes h1, h2 and null, so the third line
                                    // sets needsFetch and ends the scan.
                                    TextEntry textEntry = (TextEntry) entries.get(((Line) it2.next()).text);
                                    if (textEntry == null) {
                                        source = null;
                                    } else {
                                        source = textEntry.getHash();
                                    }
                                    if (source == null) {
                                        needsFetch = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (needsFetch) {
                        try {
                            // blockingGet waits for the request on this thread; any failure is
                            // caught below and logged, and pending stays unchanged for the gtx
                            // stage.
                            VideoTranslationsDto translationResult = (VideoTranslationsDto) ((BaseResponse) videoSubtitleCache.api.getTranslations(videoId, language).blockingGet()).getData();
                            // A missing data object or item list counts as an empty list, so the
                            // key is still marked fetched and the pending lines go on to gtx.
                            Iterable items = translationResult != null ? translationResult.getItems() : null;
                            if (items == null) {
                                items = CollectionsKt.emptyList();
                            }
                            // The capacity is mapCapacity of the item count (10 when no count is
                            // available) with a floor of 16, so for example 3 items still get 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                            LinkedHashMap itemsById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object item : items) {
                                // Items are keyed by getOrder and looked up below by line.id, so a
                                // server item matches the line whose id equals its order; when an
                                // order repeats, the last item wins.
                                itemsById.put(((VideoTranslationItemDto) item).getOrder(), item);
                            }
                            synchronized (videoSubtitleCache.memoryCache) {
                                // The key is marked fetched even if some items lack a content hash. A
                                // later call still refetches while any pending line has no cached
                                // content hash.
                                videoSubtitleCache.inFlightVideoIds.add(cacheKey);
                                Iterator it3 = pending.iterator();
                                while (it3.hasNext()) {
                                    Line line = (Line) it3.next();
                                    VideoTranslationItemDto translationItem = (VideoTranslationItemDto) itemsById.get(line.id);
                                    if (translationItem != null) {
                                        String itemSource = translationItem.getContentHash();
                                        // Items without a content hash are not cached at all.
                                        if (itemSource != null) {
                                            String content = line.text;
                                            String translation = translationItem.getText();
                                            // A blank translation is stored as null, but the entry
                                            // still keeps its content hash.
                                            if (translation == null || StringsKt.isBlank(translation)) {
                                                translation = null;
                                            }
                                            String provider = translationItem.getSource();
                                            // The item's source becomes the provider as is, even
                                            // when it is null.
                                            entries.put(content, new TextEntry(itemSource, translation, provider));
                                        }
                                    }
                                }
                            }
                            // Second pass: lines that now have entries get another chance through
                            // copyCachedEntry.
                            Iterator it4 = pending.iterator();
                            while (it4.hasNext()) {
                                VideoSubtitleCache.copyCachedEntry(videoSubtitleCache, entries, result, (Line) it4.next());
                            }
                            ArrayList stillPending = new ArrayList();
                            for (Object next2 : pending) {
                                if (!result.containsKey(((Line) next2).id)) {
                                    stillPending.add(next2);
                                }
                            }
                            // pending is reassigned before saveCache, so if saving throws, the gtx
                            // stage still sees only the lines that remain unresolved.
                            pending = stillPending;
                            videoSubtitleCache.saveCache(cacheKey, videoId, language);
                        } catch (Exception exc) {
                            // The failure is only logged and never reaches the caller; the lines
                            // go on to gtx.
                            Timber.Forest.e(exc, "video translations GET failed");
                        }
                    }
                    if (!pending.isEmpty()) {
                        Exception failure = null;
                        Iterable attempted = null;
                        try {
                            // attempted is set before the translate call so that, whatever throws,
                            // the fallback knows which lines were tried.
                            attempted = pending;
                            GtxTranslator translationClient = videoSubtitleCache.gtx;
                            ArrayList contents = new ArrayList(CollectionsKt.collectionSizeOrDefault(pending, 10));
                            Iterator it5 = pending.iterator();
                            while (it5.hasNext()) {
                                contents.add(((Line) it5.next()).text);
                            }
                            // Only the texts are sent, in pending order, and translations is read
                            // back by the same index; a shorter reply from a standard List throws
                            // IndexOutOfBoundsException, which counts as a gtx failure.
                            List translations = translationClient.translate(contents, language);
                            ArrayList toSave = new ArrayList();
                            synchronized (videoSubtitleCache.memoryCache) {
                                Iterator it6 = pending.iterator();
                                int index = 0;
                                while (it6.hasNext()) {
                                    Object next3 = it6.next();
                                    int nextIndex = index + 1;
                                    // index turns negative only if the int counter overflows,
                                    // which throwIndexOverflow reports.
                                    if (index >= 0) {
                                        Line line2 = (Line) next3;
                                        String candidate = (String) translations.get(index);
                                        // A blank reply leaves its line unresolved without
                                        // throwing, so that line also skips the fallback and is
                                        // absent from the result.
                                        String translated = (!StringsKt.isBlank(candidate) ? candidate : null);
                                        if (translated != null) {
                                            TextEntry textEntry2 = (TextEntry) entries.get(line2.text);
                                            String existingSource = textEntry2 != null ? textEntry2.getHash() : null;
                                            String lineContent = line2.text;
                                            // Any content hash already cached is kept, so the
                                            // fallback below can still use it.
                                            entries.put(lineContent, new TextEntry(existingSource, translated, "google"));
                                            result.put(line2.id, new SentenceTranslation(translated, "google"));
                                            // Only lines with a known content hash can be reported back,
                                            // because each save item needs that hash.
                                            if (existingSource != null) {
                                                String checkedContent = line2.text;
                                                Intrinsics.checkNotNullParameter(checkedContent, "content");
                                                // Example: a 20-character line accepts a translation
                                                // of 6 to 80 characters (0.3 and 4.0 times its
                                                // length), or 3 to 80 characters for a language in
                                                // CJK_LANGUAGE_CODES (0.15).
                                                double ratio = 0.3d;
                                                if (VideoSubtitleCache.CJK_LANGUAGE_CODES.contains(language)) {
                                                    ratio = 0.15d;
                                                }
                                                // Only keep translations whose length is plausible for the original line.
                                                if (((double) translated.length()) >= ((double) checkedContent.length()) * ratio && ((double) translated.length()) <= ((double) checkedContent.length()) * 4.0d) {
                                                    toSave.add(new SaveVideoTranslationsRequest.Item(existingSource, translated));
                                                }
                                            }
                                        }
                                        index = nextIndex;
                                    } else {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                }
                            }
                            attempted = pending;
                            // The cache is saved on this thread before the report is scheduled.
                            videoSubtitleCache.saveCache(cacheKey, videoId, language);
                            if (!toSave.isEmpty()) {
                                // DispatchRunnable9 in mode 17 gets the cache, the video id, the
                                // language and the toSave items, and runs on the RxJava io
                                // scheduler; this call does not wait for it.
                                Schedulers.io().scheduleDirect(new DispatchRunnable9(videoSubtitleCache, videoId, language, toSave, 17));
                            }
                            failure = null;
                        } catch (Exception exc2) {
                            failure = exc2;
                            // failure covers any exception in the try block, including one from
                            // saveCache or from scheduling, not only from translate.
                            Timber.Forest.e(failure, "gtx failed, using fallback");
                        }
                        if (failure != null) {
                            // The fallback request uses content hashes, so only attempted lines that
                            // have a cached hash can take part. Lines already resolved above
                            // stay in result whatever happens next.
                            ArrayList withSource = new ArrayList();
                            synchronized (videoSubtitleCache.memoryCache) {
                                // attempted is the pending list as it stood when gtx began, so
                                // lines that gtx resolved before throwing take part again if they
                                // have a hash.
                                for (Line line3 : (Iterable<Line>) attempted) {
                                    TextEntry textEntry3 = (TextEntry) entries.get(line3.text);
                                    Pair intPair = null;
                                    String lineSource;
                                    if (textEntry3 != null && (lineSource = textEntry3.getHash()) != null) {
                                        intPair = new Pair(line3, lineSource);
                                    }
                                    if (intPair != null) {
                                        withSource.add(intPair);
                                    }
                                }
                            }
                            String fallbackFailedMessage = "video translations fallback failed";
                            if (!withSource.isEmpty()) {
                                try {
                                    // Each request carries at most 500 hashes; for example, 1,201
                                    // pairs go out as three requests of 500, 500 and 201.
                                    Iterator it7 = CollectionsKt.chunked(withSource, 500).iterator();
                                    while (it7.hasNext()) {
                                        List chunk = (List) it7.next();
                                        ArrayList sources = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunk, 10));
                                        Iterator it8 = chunk.iterator();
                                        while (it8.hasNext()) {
                                            sources.add((String) ((Pair) it8.next()).getSecond());
                                        }
                                        // This request also blocks; if it throws, the remaining
                                        // chunks are skipped and saveCache is not called, but
                                        // entries and result keep what earlier chunks wrote.
                                        VideoTranslationsDto fallbackResult = (VideoTranslationsDto) ((BaseResponse) videoSubtitleCache.api.postTranslationsFallback(videoId, new FallbackVideoTranslationsRequest(language, sources)).blockingGet()).getData();
                                        Iterable fallbackItems = fallbackResult == null ? null : fallbackResult.getItems();
                                        if (fallbackItems == null) {
                                            fallbackItems = CollectionsKt.emptyList();
                                        }
                                        int fallbackCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fallbackItems, 10));
                                        if (fallbackCapacity < 16) {
                                            fallbackCapacity = 16;
                                        }
                                        LinkedHashMap itemsBySource = new LinkedHashMap(fallbackCapacity);
                                        for (Object next4 : fallbackItems) {
                                            // Fallback items are matched by content hash, not by
                                            // id. If two items share a hash, the later one wins.
                                            itemsBySource.put(((VideoTranslationItemDto) next4).getContentHash(), next4);
                                        }
                                        synchronized (videoSubtitleCache.memoryCache) {
                                            for (Pair intPair2 : (List<Pair>) chunk) {
                                                Line line4 = (Line) intPair2.getFirst();
                                                String pairSource = (String) intPair2.getSecond();
                                                VideoTranslationItemDto fallbackItem = (VideoTranslationItemDto) itemsBySource.get(pairSource);
                                                if (fallbackItem != null) {
                                                    String fallbackTranslation = fallbackItem.getText();
                                                    // Missing or blank fallback text leaves the line's
                                                    // entry and result unchanged.
                                                    if (!(fallbackTranslation == null || StringsKt.isBlank(fallbackTranslation))) {
                                                        String fallbackProvider = fallbackItem.getSource();
                                                        if (fallbackProvider == null) {
                                                            // A missing provider is replaced with a fixed label
                                                            // here, while the first server stage stores a null
                                                            // provider as is.
                                                            fallbackProvider = "amazon";
                                                        }
                                                        entries.put(line4.text, new TextEntry(pairSource, fallbackTranslation, fallbackProvider));
                                                        result.put(line4.id, new SentenceTranslation(fallbackTranslation, fallbackProvider));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    videoSubtitleCache.saveCache(cacheKey, videoId, language);
                                } catch (Exception exc3) {
                                    Timber.Forest.e(exc3, fallbackFailedMessage);
                                    // A partial result wins over the error: the caller sees the
                                    // exception only when no stage resolved any line.
                                    if (result.isEmpty()) {
                                        throw exc3;
                                    }
                                }
                            } else if (result.isEmpty()) {
                                // With no content hash to fall back on and nothing resolved, the
                                // machine-translation failure is what the caller sees.
                                throw failure;
                            }
                        }
                    }
                }
                // Lines that no stage resolved are absent from this map, so it can have fewer
                // entries than the input list.
                return result;
            // The default branch (a search-history add on a cache repository of another version) moved to
            // MultiModeCallableCases: the tree builds MultiModeCallable with mode 0 only.
            default:
                // Any mode other than 0 fails at once, with the mode number in the message.
                throw new IllegalStateException("mode " + this.mode);
        }
    }

    /**
     * The argument order differs from the field order: payload comes before the two strings, and
     * first comes before second.
     */
    public MultiModeCallable(int mode, Object receiver, Object payload, String first, String second) {
        this.mode = mode;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }
}
