/*
 * Loads one word from the Oxford database and turns it into HTML. loadWord runs the lookup
 * asynchronously and expands the entry's M text with the database mapping and the entry's S value.
 * It stores the expanded text back into the entry before listeners are notified. buildHtml then
 * places that text into an asset template chosen by night mode.
 */
package app.dictionary;

import app.analytics.AppPrefs;
import app.analytics.StringTemplates;
import app.database2.DbConnectionHolder;
import app.database2.MappingDao;
import app.database2.OxfordDatabase;
import app.database2.OxfordWordDao;
import app.presenter.BaseDataSource;

import util.CommonUtils;

import android.content.Context;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.OfflineWordDict;

import net.sqlcipher.database.SQLiteDatabase;

public class OxfordDetailModel extends BaseDataSource {

    protected String cssTemplate = null;
    public OfflineWordDict wordEntry;

    private String loadCssTemplate(Context context) {
        // The template is read once per instance, so a later night-mode switch does not change the
        // cached one.
        if (cssTemplate == null) {
            if (AppPrefs.getInstance().isNightMode()) {
                cssTemplate = CommonUtils.readAssetText(context, "css/oxford_content_night.html");
            } else {
                cssTemplate = CommonUtils.readAssetText(context, "css/oxford_content.html");
            }
        }
        return cssTemplate;
    }

    public void loadWord(String word) {
        OxfordDatabase.getInstance().runAsyncOn(new DbConnectionHolder.DbCallback() {
            @Override
            public long execute(SQLiteDatabase db) {
                OxfordWordDao dao = new OxfordWordDao(db);
                MappingDao mDao = new MappingDao(db);
                wordEntry = dao.findWord(word);
                if (wordEntry != null && !TextUtils.isEmpty(wordEntry.getM())) {
                    // Expansion happens during the lookup, so M already holds the final text when
                    // buildHtml runs, and buildHtml does not expand it again.
                    wordEntry.setM(StringTemplates.expandTemplate(mDao.loadMapping(), wordEntry.getM(), wordEntry.getS()));
                }
                return 0;
            }

            @Override
            public long onResult(long i) {
                // A miss sends no notification.
                if (wordEntry != null) {
                    notifyDataChanged();
                }
                return 0;
            }
        }, DbConnectionHolder.TYPE_OXFORD);
    }

    @Override
    public boolean hasData() {
        return DbConnectionHolder.isAvailableFor(true);
    }

    public OfflineWordDict getWordEntry() {
        return wordEntry;
    }

    public String buildHtml(Context context) {
        if (wordEntry != null && !TextUtils.isEmpty(wordEntry.getM())) {
            String template = loadCssTemplate(context);
            // Every occurrence of the literal text data in the template is replaced by the
            // expanded entry, and an absent or empty entry yields an empty string.
            return template.replace("data", wordEntry.getM());
        }
        return "";
    }

}
