package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class WordListUseCase extends WidgetTextHelper {

    public final ResponseMapper2 repository;

    public WordListUseCase(ResponseMapper2 repository) {
        this.repository = repository;
    }

    public Object saveWords(Object obj) {
        SaveWordsParams params = (SaveWordsParams) obj;
        // Null params are rejected with IllegalArgumentException.
        if (params == null) {
            throw new IllegalArgumentException("params required");
        }
        String folderId = params.folderId;
        Iterable<String> entries = params.words;

        // Trim every entry
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (String entry : entries) {
            // Trimming comes before the empty check, so entries holding only whitespace are
            // dropped too.
            trimmed.add(StringsKt.trim(entry).toString());
        }

        // Drop empty entries
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String entry : trimmed) {
            if (entry.length() > 0) {
                nonEmpty.add(entry);
            }
        }

        // Keep the first occurrence of each entry, ignoring case
        HashSet<String> seen = new HashSet<>();
        ArrayList<String> distinct = new ArrayList<>();
        for (String entry : nonEmpty) {
            // Locale.ROOT keeps lowercasing independent of the device locale. The first spelling
            // wins: "Apple", "apple" keeps "Apple".
            String key = entry.toLowerCase(Locale.ROOT);
            if (seen.add(key)) {
                distinct.add(entry);
            }
        }

        // At most 100 words are sent, counted after deduplication. A blank folder id or no words
        // skips the request and returns a zero-count empty result.
        List limited = CollectionsKt.take(distinct, 100);
        if (!StringsKt.isBlank(folderId) && !limited.isEmpty()) {
            ResponseMapper2 mapper = this.repository;
            Single<LessonDataResponse> request = mapper.api.saveWords(new SaveReadingWordsRequest(folderId, limited));
            return request.map(response -> toSaveWordsResult(response, limited));
        }
        return Single.just(new SaveWordsResult(0, CollectionsKt.emptyList(), null, null, null));
    }

    /**
     * The folder's answer: an error code throws, as the other IELTS calls do (the path as its
     * text); the counts come from the data block: saved from savedCount, else saved, else every
     * word sent; the words left out from notSaved, else skipped.
     */
    public static SaveWordsResult toSaveWordsResult(LessonDataResponse response, List words) {
        SaveReadingWordsDto data = response.getData();
        ResponseMapper2.checkError(response.getCode(), "v1/ielts/saved-words", null, null, data != null ? data.getFreeLimit() : null);
        if (data == null) {
            return new SaveWordsResult(words.size(), CollectionsKt.emptyList(), null, null, null);
        }
        int saved = data.getSavedCount() != null ? data.getSavedCount() : data.getSaved() != null ? data.getSaved() : words.size();
        List notSaved = data.getNotSaved() != null ? data.getNotSaved() : data.getSkipped() != null ? data.getSkipped() : CollectionsKt.emptyList();
        return new SaveWordsResult(saved, notSaved, data.getUsed(), data.getRemaining(), data.getFreeLimit());
    }
}
