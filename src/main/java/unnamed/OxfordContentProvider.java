/*
 * Renders an offline dictionary entry as HTML by inserting its text into a day or night template
 * asset, read once and cached, and queues words for text-to-speech.
 */
package unnamed;

import app.database2.DbConnectionHolder;

import app.presenter.BaseDataSource;
import android.content.Context;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.OfflineWordDict;

public final class OxfordContentProvider extends BaseDataSource {

    public OfflineWordDict offlineDict;
    public String cachedCss = null;

    @Override
    public final boolean hasData() {
        return DbConnectionHolder.isAvailableFor(true);
    }

    public final String getHtmlContent(Context context) {
        // A missing entry or empty text gives an empty string without reading the template.
        if (offlineDict == null || TextUtils.isEmpty(offlineDict.getM())) {
            return "";
        }
        // Night mode is checked only on the first read; later calls keep that template.
        if (cachedCss == null) {
            cachedCss = AppUtils8.readAssetText(context, AppPreferences.getInstance().isNightMode() ? "css/oxford_content_night.html" : "css/oxford_content.html");
        }
        return cachedCss.replace("data", offlineDict.getM());
    }

    public final void speakWord(String word) {
        TextToSpeechHolder.getInstance().submit(new DataHolder3(this, word), 1);
    }
}
