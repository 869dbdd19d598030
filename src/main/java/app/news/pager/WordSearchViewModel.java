/*
 * Runs prefix searches over a local dictionary database and keeps the latest matches in a list.
 * search clears the list and tags the call with a new generation number. Once the dictionary copy
 * has been recorded as successful, it queries the database asynchronously, and only the most
 * recent call's matches replace the list and trigger notifyDataChanged. Before that, a call copies
 * the dictionary asset instead, records success in preferences and preloads the database.
 */
package app.news.pager;

import android.text.TextUtils;

import app.presenter.FirebaseSingleSource;

import util.CommonUtils;

import com.google.firebase.firestore.DocumentSnapshot;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.DictWord;

import app.analytics.AppPrefs;
import app.database2.DbConnectionHolder;
import app.database2.UserDatabase;
import app.database2.WordSearchDao;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class WordSearchViewModel extends FirebaseSingleSource {
    private List<DictWord> results = new ArrayList<>();
    private int searchGeneration;

    /**
     * Does nothing; in this class the list is filled only by search().
     */
    @Override
    protected void onRealtimeDataLoaded(com.google.firebase.database.DataSnapshot dataSnapshot) {

    }

    @Override
    protected void onDocumentLoaded(DocumentSnapshot dataSnapshot) {

    }

    /**
     * Returns the list object itself, so callers see later clears and refills.
     */
    public List<DictWord> getResults() {
        return results;
    }

    public void search(String string) {
        results.clear();
        // The counter moves before the blank check, so a blank query also cancels a pending one.
        // For example, search("ap") takes generation 1 and search(" ") takes 2; when the first
        // lookup finishes, 1 != 2 and the list stays empty.
        final int generation = ++searchGeneration;

        if (TextUtils.isEmpty(string.trim())) {
            return;
        }
        string = string.toLowerCase();

        final String stringF = string;
        if (AppPrefs.getInstance().isCopySuggestGameSuccess()) {
            // use dictionary
            final List<DictWord> found = new ArrayList<>();
            UserDatabase.getInstance().runAsync(new DbConnectionHolder.DbCallback() {
                @Override
                public long execute(SQLiteDatabase db) {
                    WordSearchDao dao = new WordSearchDao(db);
                    // Collected into a local list; results are replaced in onResult only for the
                    // latest search, so a slower earlier search cannot leave mixed results.
                    found.addAll(dao.searchPrefix(stringF));
                    return 0;
                }

                @Override
                public long onResult(long result) {
                    if (generation != searchGeneration) {
                        return 0;
                    }
                    results.clear();
                    results.addAll(found);
                    notifyDataChanged();
                    return 0;
                }
            });
        } else {
            // On this path the current query gets no matches; a later search uses the dictionary
            // once the copy has been recorded.
            boolean success = CommonUtils.copyAssetToFile(App.getInstance(), "word_entry_encrypted.db");
            if (success) {
                AppPrefs.getInstance().setCopySuggestGameSuccess(true);
                UserDatabase.preload();
            }
        }
    }
}
