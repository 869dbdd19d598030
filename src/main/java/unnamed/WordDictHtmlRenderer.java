/*
 * Renders an offline dictionary entry as HTML. On first use it reads a day or night asset template
 * and caches it, then decodes the entry's Base64 text, decompresses it with zstd into a buffer of
 * the stored size, and puts the result into the template. hasData follows the offline-enabled
 * flag.
 */
package unnamed;

import app.presenter.BaseDataSource;
import app.database2.DbConnectionHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.github.luben.zstd.Zstd;
import com.evvotec.englisheveryday.entities.OfflineWordDict;

public final class WordDictHtmlRenderer extends BaseDataSource {
    public OfflineWordDict offlineWordDict;
    public String cachedTemplate = null;
    public final String template;

    public WordDictHtmlRenderer(String string2) {
        String string3 = string2;
        // A null constructor argument becomes an empty string, so the template field is never
        // null.
        if (string2 == null) {
            string3 = "";
        }
        this.template = string3;
    }

    @Override
    public final boolean hasData() {
        return DbConnectionHolder.isOfflineEnabled();
    }

    public final String render(Context context) {
        OfflineWordDict dict = this.offlineWordDict;
        // Returns "" when no dict is set or its content is empty.
        if (dict != null && !TextUtils.isEmpty(dict.getM())) {
            // Night mode is read only when the cache is empty; later calls reuse the cached
            // template.
            if (this.cachedTemplate == null) {
                String path = AppPreferences.getInstance().isNightMode() ? "css/av_content_night_mode.html" : "css/av_content.html";
                this.cachedTemplate = AppUtils8.readAssetText(context, path);
            }
            // This local template is the cached asset, not the template field set in the
            // constructor.
            String template = this.cachedTemplate;
            String compressed = this.offlineWordDict.getM();
            int size = this.offlineWordDict.getS();
            byte[] input = Base64.decode(compressed, Base64.DEFAULT);
            // The output buffer has exactly the size stored with the entry.
            byte[] output = new byte[size];
            // The stored content is Base64-encoded, zstd-compressed HTML of known size
            Zstd.decompress(output, input);
            // Every literal occurrence of "word" in the template is replaced by the decompressed
            // text.
            return template.replace("word", new String(output));
        }
        return "";
    }
}
