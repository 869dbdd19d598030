/*
 * Downloads every word of the first id in a pack list one page at a time and hands the accumulated
 * list to a WordsCallback. start resets state and picks the page size from the stored user
 * country. After that, onResponse keeps requesting the next page until one comes back empty.
 * Failures go to retryOrFail, which repeats the current page once; a second failure in a row ends
 * the run with whatever has been gathered. Paging is driven here, not through hasMorePages, which
 * always returns false.
 */
package app.vocab.sync;

import android.content.Context;
import android.util.Log;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import com.evvotec.englisheveryday.entities.Word;
import util.AseanCountryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class VocabularyPagingUseCase extends RetrofitPagedSource<Word, FolderWordsResponse> {
    protected ApiService api3;
    private ArrayList<String> packIds;
    /**
     * The 1-based page to request next. It advances only after a page arrives with words.
     */
    private int page = 1;
    private int pageSize = 100;
    /**
     * Allows one retry per page: it is set by the first failure and cleared after each successful
     * page.
     */
    private boolean retried = false;
    private WordsCallback callback;

    public VocabularyPagingUseCase(ApiService api) {
        super(api, false);
        api3 = api;
    }

    private void retryOrFail() {
        if (!retried) {
            retried = true;
            Log.d("VocabularyUseCase", "⚠️ Lỗi lần 1. Đang Retry page: " + page);
            // Requests the same page number again. Since retried is now true, another failure on
            // this page ends the run.
            requestPage(page, pageSize);
        } else {
            Log.e("VocabularyUseCase", "❌ Lỗi lần 2. Dừng hẳn. Total words collected: " + getItems().size());
            // If nothing has been collected, the callback receives an empty list.
            if (callback != null) {
                callback.onWordsLoaded(getItems());
            }
        }
    }

    @Override
    protected List<Word> extractItems(Object response) {
        if (response instanceof FolderWordsResponse) {
            final FolderWordsResponse data = ((FolderWordsResponse) response);
            final FolderWordsResponse.FolderWordsData body = data.getData();
            if (body != null && body.getWordList() != null) {
                return body.getWordList();
            }
        }
        return Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        HashMap<String, ArrayList<String>> params = new HashMap<>();
        params.put("packIds", packIds);

        Log.d("VocabularyUseCase",
                "📡 Requesting Page: " + page +
                        ", Size: " + pageSize +
                        " (Total items so far: " + getItems().size() + ")");

        // Only the first pack id is requested, so an empty id list throws
        // IndexOutOfBoundsException here.
        api3.getVocabularyPackWords(packIds.get(0), pageSize, page).enqueue(this);
    }

    public void setCallback(WordsCallback callback) {
        this.callback = callback;
    }

    public void start(ArrayList<String> ids) {
        this.packIds = ids;
        this.page = 1;
        this.retried = false;
        getItems().clear();

        // Reads the country from the app's private preferences under key_user_country; the value
        // is null if it was never saved.
        String currentCountry = App.getInstance().getSharedPreferences(App.getInstance().getPackageName(), Context.MODE_PRIVATE).getString("key_user_country", null);
        boolean isAsean = AseanCountryUtils.isAseanCountry(currentCountry);
        // For example, 2,500 words take three pages at 1000 per page but 25 pages at 100. Each run
        // then needs one more, empty, page to end.
        this.pageSize = isAsean ? 1000 : 100;

        Log.d("VocabularyUseCase",
                "🚀 Starting with country: " + currentCountry +
                        " (ASEAN: " + isAsean + "), pageSize: " + pageSize);

        requestPage(page, pageSize);
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public void onResponse(Call<FolderWordsResponse> call, Response<FolderWordsResponse> response) {
        // A non-2xx code and an empty body both count as failures and take the retry path.
        if (response.isSuccessful() && response.body() != null) {
            final List<Word> newItems = extractItems(response.body());

            // An empty page, including a body with no data, marks the end. Example with pageSize
            // 100 and 250 words: pages 1 to 3 return 100, 100 and 50 words and page 4 is empty, so
            // the log reports 3 pages and the callback gets 250 words.
            if (newItems == null || newItems.isEmpty()) {
                Log.d("VocabularyUseCase",
                        "🏁 DONE - Total pages: " + (page - 1) +
                                ", Total words: " + getItems().size());
                if (callback != null) {
                    callback.onWordsLoaded(getItems());
                }
                return;
            }

            getItems().addAll(newItems);

            Log.d("VocabularyUseCase",
                    "✅ Page " + page +
                            " received " + newItems.size() +
                            " words. Total: " + getItems().size());

            page++;
            // Resetting the flag here gives the next page its own single retry.
            retried = false;

            requestPage(page, pageSize);

        } else {
            Log.e("VocabularyUseCase",
                    "❌ Response error: " + response.code());
            retryOrFail();
        }
    }

    @Override
    public void onFailure(Call<FolderWordsResponse> call, Throwable t) {
        // Transport errors such as timeouts get the same single retry as bad responses.
        retryOrFail();
    }

    /**
     * Receives the collected words once per run, either when the data ends or when the retry is
     * used up.
     */
    public interface WordsCallback {
        void onWordsLoaded(List<Word> words);
    }
}
