/*
 * Holds one word lookup for an offline dictionary screen. loadWordFromDb fetches the entry
 * asynchronously into wordEntry and notifies listeners when one is found. buildHtml later decodes
 * the entry's stored text and places it into an HTML template read from assets. It returns an
 * empty string until a load has found an entry with a non-empty M.
 */
package app.dictionary;

import app.analytics.AppPrefs;
import app.analytics.StringTemplates;
import app.database2.DbConnectionHolder;
import app.database2.ShortDictDatabase;
import app.database2.WordDictDao;
import app.presenter.BaseDataSource;

import util.CommonUtils;

import android.content.Context;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.OfflineWordDict;

import net.sqlcipher.database.SQLiteDatabase;

public class AnhVietDetailModel extends BaseDataSource {

    protected String cssTemplate = null;
    private String searchWord;
    protected OfflineWordDict wordEntry;

    public AnhVietDetailModel(String search) {
        // A null search becomes an empty string, so the lookup never receives null.
        searchWord = search == null ? "" : search;
    }

    private String loadCssTemplate(Context context) {
        // The template is read once and cached, so the night-mode choice made on that first read
        // holds for the rest of this instance.
        if (cssTemplate == null) {
            if (AppPrefs.getInstance().isNightMode()) {
                cssTemplate = CommonUtils.readAssetText(context, "css/av_content_night_mode.html");
            } else {
                cssTemplate = CommonUtils.readAssetText(context, "css/av_content.html");
            }
        }
        return cssTemplate;
    }

    public String buildHtml(Context context) {
        if (wordEntry != null && !TextUtils.isEmpty(wordEntry.getM())) {
            String template = loadCssTemplate(context);
            String word = StringTemplates.decodeZstd(wordEntry.getM(), wordEntry.getS());
            // Every occurrence of the literal text word in the template is replaced by the decoded
            // entry.
            return template.replace("word", word);
        }
        return "";
    }

    public void loadWordFromDb() {
        ShortDictDatabase.getInstance().runAsyncOn(new DbConnectionHolder.DbCallback() {
            @Override
            public long execute(SQLiteDatabase db) {
                WordDictDao dao = new WordDictDao(db);
                wordEntry = dao.findWord(searchWord);
                return 0;
            }

            @Override
            public long onResult(long i) {
                // Listeners hear only about a match, so a miss leaves the view without a data
                // callback.
                if (wordEntry != null) {
                    notifyDataChanged();
                }
                return 0;
            }
        }, DbConnectionHolder.TYPE_USER);
    }

    @Override
    public boolean hasData() {
        return DbConnectionHolder.isOfflineEnabled();
    }

    public OfflineWordDict getWordEntry() {
        return wordEntry;
    }
}
