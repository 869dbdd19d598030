/*
 * Keeps the home-screen vocabulary widget's stored word pool current. It chooses between a pool
 * built from the user's backend review items and a random pool fetched from the widget words API.
 * refreshWidgetPool runs the user route and falls back to fetchPool, which loads random words once
 * on an io thread, caches them and hands them to applyPool on the single-thread scheduler. Both
 * routes save through commitPool, which writes only if the generation captured at the start still
 * matches, then redraws the widgets. refreshAsync and the fetch callback run on that scheduler.
 */
package unnamed;

import timber.log.Timber;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import api.response.BaseResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.WidgetWordDto;
import com.evvotec.englisheveryday.data_refactor.remote.response.WidgetWordsData;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class WidgetVocabUpdater {

    private static final String TAG = "WIDGET_POOL";

    @NonNull
    public final Context context;
    @NonNull
    public final ReviewItemRepository backendSource;
    @NonNull
    public final WidgetWordsApi api;
    @NonNull
    public final Scheduler scheduler;
    /**
     * Round counter: work that captured an older value is dropped by refreshAsync and commitPool.
     */
    @NonNull
    public final AtomicInteger generation = new AtomicInteger();
    /**
     * Guards the generation check and the save in commitPool so the two happen together.
     */
    public final Object lock = new Object();
    public final PublishSubject<Unit> mutex = PublishSubject.create();

    /**
     * Used by resolveBackend when the backend DB setting is off; a null value selects the random
     * route.
     */
    @Nullable
    public WordQuizSession fallbackBackend;
    /**
     * When set, resolveBackend returns null; volatile so a write from another thread is seen on
     * the scheduler thread.
     */
    public volatile boolean backendDisabled;

    /**
     * Together with the firstBackendSyncDone preference, decides whether the user route may run.
     */
    public boolean firstSyncDone;

    /**
     * True once the user route produced words; applyPool then leaves the stored pool alone.
     */
    public boolean hasPoolItems;
    /**
     * Empty list used by applyPool when the fetched pool is empty; pendingWords starts as this
     * same instance.
     */
    public List<WidgetWordItem> fallbackWords = Collections.emptyList();

    /**
     * Set after a successful fetch so later fetchPool calls reuse pendingWords instead of calling
     * the API.
     */
    public boolean poolLoaded;
    public List<WidgetWordItem> pendingWords = fallbackWords;
    /**
     * Blocks a second fetch while one is running.
     */
    public boolean fetchInFlight;
    /**
     * Sticky forced request, read and cleared by applyPool.
     */
    public boolean refreshRequested;

    public WidgetVocabUpdater(@NonNull Context context,
            @NonNull ReviewItemRepository backendSource,
            @NonNull WidgetWordsApi api) {
        this.context = context;
        this.backendSource = backendSource;
        this.api = api;
        // One thread backs the scheduler, so tasks posted to it run one at a time, in order.
        ExecutorService service = Executors.newSingleThreadExecutor(Thread::new);
        this.scheduler = Schedulers.from(service);
    }

    /** Backend source khi bật setting, nếu không thì fallback session. */
    @Nullable
    public final ReviewRepository resolveBackend() {
        // A disabled backend or a user who is not logged in yields null, which sends
        // refreshWidgetPool to the random route.
        if (backendDisabled || !UserSession.isLoggedIn()) return null;
        else if (AppPreferences.getInstance().isBackendDbEnabled()) return backendSource;
        return fallbackBackend;
    }

    public final void fetchPool(boolean forced) {
        // Forced requests accumulate here, so a forced call made while a fetch is running still
        // skips the signature check when the result is applied.
        refreshRequested = refreshRequested || forced;
        if (fetchInFlight) return;
        // After the first successful load, the cached words are applied without another request.
        if (poolLoaded) {
            applyPool(pendingWords);
            return;
        }

        fetchInFlight = true;
        Single.fromCallable(() -> {
                    // Blocking call for 50 words on the io thread; a null body becomes an error.
                    BaseResponse<WidgetWordsData> body = api.fetchWidgetWords(50).execute().body();
                    if (body == null) throw new IllegalStateException("empty widget words response");
                    return toWidgetWords(body);
                })
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMapIterable(items -> items)
                .toList()
                .observeOn(scheduler)
                .subscribe(items -> {
                    // Runs on the single-thread scheduler, so these flag updates are serialized
                    // with refreshAsync work.
                    poolLoaded = true;
                    pendingWords = items == null ? new ArrayList<>() : new ArrayList<>(items);
                    fetchInFlight = false;
                    applyPool(pendingWords);
                }, error -> {
                    // On failure poolLoaded stays false so the next call retries, and
                    // refreshRequested stays set.
                    poolLoaded = false;
                    fetchInFlight = false;
                });
    }

    public final void updateWidget(@NonNull RefreshTrigger trigger) {
        try {
            refreshWidgetPool(trigger);
        } finally {
            // luôn báo kết thúc lượt cập nhật, kể cả khi lỗi
            mutex.onNext(Unit.INSTANCE);
        }
    }

    public final void refreshWidgetPool(@NonNull RefreshTrigger trigger) {
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        // With no manager or no placed VocabWidgetProvider instance there is nothing to draw, so
        // the pass ends early.
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(applicationContext);
        int[] appWidgetIds;
        if (widgetManager == null || (appWidgetIds = widgetManager.getAppWidgetIds(
                new ComponentName(applicationContext, VocabWidgetProvider.class))) == null) {
            appWidgetIds = new int[0];
        }
        if (appWidgetIds.length == 0) return;
        // Captured before the slow backend work so that commitPool can discard a result a newer
        // round has overtaken.
        int gen = generation.get();
        boolean forced = trigger == RefreshTrigger.SETTINGS_CHANGED;
        ReviewRepository backend = resolveBackend();
        // Random route when there is no backend, or when firstSyncDone is false and the backend DB
        // setting and the firstBackendSyncDone preference are not both true.
        if (backend == null || !(firstSyncDone || AppPreferences.getInstance().isBackendDbEnabled()
                && ((SharedPreferences) AppPreferences.getInstance().prefs)
                        .getBoolean("firstBackendSyncDone", false))) {
            // Only a missing backend clears hasPoolItems; an unsynced backend keeps the current
            // value.
            if (backend == null) hasPoolItems = false;
            List<WidgetWordItem> saved = WidgetWordStore.loadWords(context);
            // A saved pool holding any non-random word is kept as is; an empty or all-random pool
            // goes on to fetchPool.
            if (!saved.isEmpty()) {
                boolean onlyRandom = true;
                for (WidgetWordItem w : saved) {
                    if (w.sourceType != WidgetAction.RANDOM) {
                        onlyRandom = false;
                        break;
                    }
                }
                if (!onlyRandom) return;
            }
            fetchPool(forced);
            return;
        }

        // Stored sets that are not among the backend's folders are removed; a null set skips this
        // step.
        Set<String> validFolders = backend.getFolderIds();
        if (validFolders != null) {
            WidgetWordStore.removeUnselectedSets(context, validFolders);
        }
        WidgetPoolSettings settings = LearnEnglishHelpers.buildPoolSettings(
                WidgetWordStore.loadWidgetState(context), AppUtils5.isTrialActive(context));

        long startTime = System.currentTimeMillis();
        // The flag tells the backend whether a set selection exists.
        ArrayList reviewItems = backend.getReviewItems(settings.getSelectedSetIds() != null);
        CandidateSelection pool = CandidateSelector.filterByTags(reviewItems, settings.getSelectedSetIds());
        if (pool.getWords().isEmpty()) {
            // không có thẻ ứng viên: tắt cờ route rồi chuyển sang pool ngẫu nhiên.
            hasPoolItems = false;

            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    "widget_vocab_prefs", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("widget_sets_fallback", false).apply();

            fetchPool(forced);
            return;
        } else {
            hasPoolItems = true;

            // Records whether the candidate selection had to fall back.
            boolean modeLast = pool.isFallback();
            WidgetWordStore.widgetPrefs(context).edit().putBoolean("widget_sets_fallback", modeLast).apply();

            // Key over settings, native language, backend signature, candidates and fallback flag;
            // an equal stored signature means the same pool.
            String cacheKey = CandidateSelector.userCacheKey(
                    settings,
                    AppPreferences.getInstance().getNativeLanguage(),
                    backend.getCacheSignature(),
                    pool.getWords(),
                    pool.isFallback());
            List<WidgetWordItem> saved = WidgetWordStore.loadWords(context);
            // chỉ xoay vòng khi đang lưu từ không phải ngẫu nhiên
            boolean hasImportedWords = false;
            for (WidgetWordItem w : saved) {
                if (w.sourceType != WidgetAction.RANDOM) {
                    hasImportedWords = true;
                    break;
                }
            }
            // Rebuild when forced, or when the saved pool has imported words and the rotation
            // interval, measured from the stored anchor, has passed for this pool size.
            boolean shouldRebuild = forced || (hasImportedWords && CandidateSelector.isDue(
                    WidgetWordStore.widgetPrefs(context).getLong("widget_rotation_anchor", 0L),
                    System.currentTimeMillis(),
                    saved.size(),
                    WidgetWordStore.rotationIntervalMillis(context)));
            if (!shouldRebuild) {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                        "widget_vocab_prefs", Context.MODE_PRIVATE);
                // Without a rebuild, an unchanged key means the stored pool is current and nothing
                // is written; a changed key still rebuilds.
                if (Objects.equals(cacheKey, prefs.getString("widget_pool_signature", null))) return;
            }

            List<WidgetWordItem> words = new ArrayList<>(settings.getPoolSize());
            // Keys are lower-cased with Locale.ROOT, so words differing only in case count once
            // and the first one is kept.
            HashSet<String> seenWords = new HashSet<>();
            Sequence candidates = CandidateSelector.select(pool.getWords(), settings.getPriority(),
                    new BackendCandidateSource(backend));
            // Chunks hold at least 20 candidates and at most 20 chunks are read: pool size 10
            // gives chunks of 20 and up to 400 candidates, pool size 30 gives chunks of 30 and up
            // to 600.
            int chunkSize = settings.getPoolSize();
            if (chunkSize < 20) {
                chunkSize = 20;
            }
            Iterator chunks = SequencesKt.take(SequencesKt.chunked(candidates, chunkSize), 20).iterator();
            collect:
            while (chunks.hasNext()) {
                // Each chunk is looked up in one getWordsForQuiz call, which pairs each item with
                // its word.
                for (Pair<QueryOptions, Word> entry : (List<Pair<QueryOptions, Word>>) backend.getWordsForQuiz((List) chunks.next())) {
                    QueryOptions item = entry.getFirst();
                    Word word = entry.getSecond();
                    // An enabled item shows as LEARNED, any other as NEW_WORD.
                    WidgetAction action = item.isEnabled() ? WidgetAction.LEARNED : WidgetAction.NEW_WORD;
                    String text = word.getWord();
                    if (text == null) {
                        text = "";
                    }
                    String trimmedWord = StringsKt.trim(text).toString();
                    WidgetWordItem widgetWord = null;
                    // Words that are blank after trimming are skipped.
                    if (trimmedWord.length() != 0) {
                        String id = word.getId();
                        // Phonetic is the first non-blank of getPhonetic, getUkPhonetics and
                        // getUsPhonetics; the note is the first non-blank of getNote and
                        // getVietNote; other fields are trimmed, with null as empty.
                        widgetWord = new WidgetWordItem(trimmedWord,
                                WordInfoQuizDialog.Companion.firstNonBlank(word.getPhonetic(), word.getUkPhonetics(),
                                        word.getUsPhonetics()),
                                trimToEmpty(word.getType()),
                                WordInfoQuizDialog.Companion.firstNonBlank(word.getNote(), word.getVietNote()),
                                trimToEmpty(word.noteTranslationOnly()),
                                trimToEmpty(word.getExample()),
                                trimToEmpty(word.exampleTranslationOnly()),
                                trimToEmpty(word.getLevel()),
                                id == null ? "" : id,
                                trimToEmpty(word.getFolderId()),
                                action,
                                trimToEmpty(word.getImage()));
                    }
                    if (widgetWord != null) {
                        String key = widgetWord.word.toLowerCase(Locale.ROOT);
                        if (seenWords.add(key)) {
                            words.add(widgetWord);
                        }
                        // Checked after each usable word, so collection stops as soon as the pool
                        // size is reached.
                        if (words.size() >= settings.getPoolSize()) {
                            break collect;
                        }
                    }
                }
            }
            // With no usable word, the user route is dropped for the random one.
            if (words.isEmpty()) {
                hasPoolItems = false;
                fetchPool(forced);
                return;
            }
            // A stale generation means nothing was saved, so nothing is logged.
            if (!commitPool(gen, cacheKey, words)) return;
            Timber.tag(TAG);
            Timber.d("pool user %d từ, ứng viên=%d, trigger=%s, %d ms",
                    words.size(), reviewItems.size(), trigger, System.currentTimeMillis() - startTime);
        }
    }

    /** The fetched random words as widget rows: blank words are skipped, no id or set. */
    private static List<WidgetWordItem> toWidgetWords(BaseResponse<WidgetWordsData> response) {
        List<WidgetWordItem> items = new ArrayList<>();
        // A null response, data or word list gives an empty list.
        WidgetWordsData data = response == null ? null : response.getData();
        if (data == null || data.getWords() == null) return items;
        for (WidgetWordDto dto : data.getWords()) {
            String word = trimToEmpty(dto.getWord());
            if (word.length() == 0) continue;
            // Phonetic is the first non-blank of UK and US; id and set are empty and the action is
            // RANDOM, which the user route checks for.
            items.add(new WidgetWordItem(word,
                    WordInfoQuizDialog.Companion.firstNonBlank(dto.getUkPhonetic(), dto.getUsPhonetic()),
                    trimToEmpty(dto.getType()), trimToEmpty(dto.getMeaning()),
                    trimToEmpty(dto.getMeaningLocalized()), trimToEmpty(dto.getExample()),
                    trimToEmpty(dto.getExampleLocalized()), trimToEmpty(dto.getLevel()), "", "",
                    WidgetAction.RANDOM, trimToEmpty(dto.getImageUrl())));
        }
        return items;
    }

    /** Trim chuỗi, null thành rỗng. */
    private static String trimToEmpty(String value) {
        return StringsKt.trim(value == null ? "" : value).toString();
    }

    public final void refreshAsync(boolean forced, @NonNull kotlin.jvm.functions.Function0 after) {
        // Generation at call time, compared again once the task runs on the scheduler.
        int gen = generation.get();
        Completable.fromAction(() -> {
                    // bỏ qua nếu đã có vòng mới hơn
                    if (gen != generation.get()) return;
                    // forced maps to SETTINGS_CHANGED, the only trigger that refreshWidgetPool
                    // treats as forced.
                    updateWidget(forced ? RefreshTrigger.SETTINGS_CHANGED : RefreshTrigger.ENTER_FOREGROUND);
                    // Runs only when updateWidget returns normally; a thrown error goes to the
                    // empty error handler instead.
                    after.invoke();
                })
                .subscribeOn(scheduler)
                .subscribe(() -> {
                }, error -> {
                });
    }

    public final void applyPool(List<WidgetWordItem> pool) {
        // đọc rồi xoá cờ
        final boolean forced = refreshRequested;
        refreshRequested = false;

        // đã route sang import? dừng.
        if (hasPoolItems) return;

        WidgetPoolSettings settings = LearnEnglishHelpers.buildPoolSettings(
                WidgetWordStore.loadWidgetState(context), AppUtils5.isTrialActive(context));
        // Takes at most pool-size words from the fetched pool, or from fallbackWords when that is
        // empty; 50 fetched words and a pool size of 10 give the first 10.
        List<WidgetWordItem> selected = CollectionsKt.take(pool.isEmpty() ? fallbackWords : pool,
                settings.getPoolSize());

        // không có từ ngẫu nhiên: nếu đang lưu từ không phải ngẫu nhiên thì xoá pool đã lưu và cập nhật widget.
        if (selected.isEmpty()) {
            // Saved keys are cleared only when some saved word is non-random; an empty or
            // all-random saved pool is left alone.
            List<WidgetWordItem> saved = WidgetWordStore.loadWords(context);
            for (WidgetWordItem w : saved) {
                if (w.sourceType != WidgetAction.RANDOM) {
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                            "widget_vocab_prefs", Context.MODE_PRIVATE);
                    prefs.edit().remove("widget_pool_v2").remove("widget_pool_signature")
                            .remove("widget_rotation_anchor").remove("widget_sets_fallback")
                            .remove("widget_pool_json").remove("widget_current_index").apply();

                    WidgetTextHelper.updateAllWidgets(context);
                    return;
                }
            }
            return;
        }

        ArrayList<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (WidgetWordItem w : selected) words.add(w.word);
        // Signature over pool size, native language and the chosen words.
        String signature = CandidateSelector.randomCacheKey(
                settings.getPoolSize(), AppPreferences.getInstance().getNativeLanguage(), words);
        // A forced pass writes even when the signature is unchanged.
        if (!forced) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                    "widget_vocab_prefs", Context.MODE_PRIVATE);
            if (Objects.equals(signature, prefs.getString("widget_pool_signature", null))) return;
        }
        // Uses the current generation, so this commit fails only if the generation moves before
        // the lock is taken.
        commitPool(generation.get(), signature, selected);
    }

    /** Ghi pool cho user hiện tại nếu vòng này vẫn hiện hành. */
    public final boolean commitPool(int gen, String signature, List<WidgetWordItem> words) {
        // The check and the save share the lock, so a newer generation cannot slip in between
        // them.
        synchronized (lock) {
            if (gen != generation.get()) return false;
            WidgetWordStore.saveWords(context, words, signature);
        }

        // The widget redraw and image caching run outside the lock.
        WidgetTextHelper.updateAllWidgets(context);
        WordImageStore.cacheWordImages(context);
        return true;
    }
}
