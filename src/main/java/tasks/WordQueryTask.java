package tasks;

import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import com.evvotec.englisheveryday.entities.Word;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The words of an import preview: the given words are sent in one request (v2/savedwords/many, under
 * the key "words": a GUESS, no caller shows it) and the server's word entries come back. One page only.
 */
public class WordQueryTask extends RetrofitPagedSource<Word, FolderWordsResponse> {
    private final ArrayList<String> words;

    public WordQueryTask(ApiService api, ArrayList<String> words) {
        super(api, false);
        this.words = words;
    }

    @Override
    protected List<Word> extractItems(Object response) {
        FolderWordsResponse.FolderWordsData data = ((FolderWordsResponse) response).getData();
        return data != null ? data.getWordList() : Collections.emptyList();
    }

    @Override
    protected void requestPage(int page, int pageSize) {
        HashMap<String, ArrayList<String>> body = new HashMap<>();
        body.put("words", words);
        api.saveWords(body).enqueue(this);
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }
}
