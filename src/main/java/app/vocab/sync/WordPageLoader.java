/*
 * Loads every word of one folder with a single REST call and keeps the total, folder name and
 * deleted flag from the response for getTotal, getFolderName and isDeleted. requestPage picks the
 * shared-folder or pack preview endpoint and enqueues this object as the callback, and
 * hasMorePages returns false whatever state the loader is in.
 */
package app.vocab.sync;

import com.evvotec.englisheveryday.entities.FolderWordsResponse;
import com.evvotec.englisheveryday.entities.FolderWordsResponse.FolderWordsData;
import com.evvotec.englisheveryday.entities.Word;

import app.network.ApiService;
import app.presenter.RetrofitPagedSource;

import java.util.Collections;
import java.util.List;

/**
 * Extension of {@link RetrofitPagedSource} for loading pages of
 * {@link Word} objects from the REST API.
 */
public class WordPageLoader extends RetrofitPagedSource<Word, FolderWordsResponse> {

    protected ApiService api4;
    private String category;
    private int total = 0;
    private boolean shared, deleted;
    private String folderName = "";

    public WordPageLoader(ApiService api, String category) {
        super(api, false);
        api4 = api;
        this.category = category;
    }

    /** shared: category is a shared folder's id, previewed through the share endpoint. */
    public WordPageLoader(ApiService api, String category, boolean shared) {
        this(api, category);
        this.shared = shared;
    }

    @Override
    protected List<Word> extractItems(Object dataResponse) {
        FolderWordsResponse response = (FolderWordsResponse) dataResponse;
        FolderWordsData data = response.getData();
        // Set from every response, even one without data.
        deleted = response.isSelveBexNotExits();
        if (data != null) {
            // Total and folder name change only when data is present; otherwise the previous
            // values stay and an empty list is returned.
            this.total = data.getTotal();
            this.folderName = data.getFolderName();
            return data.getWordList();
        }
        return Collections.emptyList();
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    /**
     * page and pageSize are ignored; the whole folder comes back from one preview request keyed by
     * category.
     */
    @Override
    protected void requestPage(int page, int pageSize) {
        (shared ? api4.previewSharedFolder(category) : api4.previewVocabularyPack(category)).enqueue(this);
    }

    public int getTotal() {
        return total;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
