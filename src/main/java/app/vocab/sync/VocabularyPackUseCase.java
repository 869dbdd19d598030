/*
 * Fetches the words of several vocabulary packs in a single request. setPackIds clears the
 * collected items, stores the ids and reloads. requestPage posts every id at once under the key
 * packIds and ignores its page and pageSize arguments. hasMorePages is always false, and
 * extractItems takes the word list out of the response's data.
 */
package app.vocab.sync;

import android.util.Log;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;
import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VocabularyPackUseCase extends RetrofitPagedSource<Word, FolderWordsResponse> {
    protected ApiService api2;
    private ArrayList<String> packIds;

    public VocabularyPackUseCase(ApiService api) {
        super(api, false);
        api2 = api;
    }

    @Override
    protected List<Word> extractItems(Object response) {
        // Starts as an empty list, so a response without data yields no words instead of null.
        List<Word> list = Collections.emptyList();
        FolderWordsResponse response1 = (FolderWordsResponse) response;
        FolderWordsResponse.FolderWordsData data = response1.getData();
        if (data != null) {
            list = data.getWordList();
        }
        return list;
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        HashMap<String, ArrayList<String>> params = new HashMap<>();
        params.put("packIds", packIds);
        Log.d("VocabularyUseCase", "makeRequest: " + packIds);
        api2.updateVocabularies(params).enqueue(this);
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    void setPackIds(ArrayList<String> packIds) {
        getItems().clear();
        // The ids are stored before reloading because requestPage reads this field.
        this.packIds = packIds;
        reloadFirstPage();
    }
}
