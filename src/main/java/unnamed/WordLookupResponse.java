/*
 * Gson model for a word lookup reply: data carries the word, its phonetic spelling, a found flag,
 * a not-found URL and the HTML content. getHtml returns the stored content unchanged on armv7 and
 * armv7l. On other architectures it Base64-decodes the content and Zstd-decompresses it into a
 * buffer of contentSize bytes.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.os.BaseBundle;
import android.os.Build;
import android.util.Base64;

import com.github.luben.zstd.Zstd;

public class WordLookupResponse extends ApiResponse7 {

    @SerializedName("data")
    private WordData data;

    public class WordData {

        @SerializedName("isFound")
        private boolean isFound;
        @SerializedName("notFoundUrl")
        private String notFoundUrl;
        /**
         * Kept as phonetic but filled from the JSON key "spelling".
         */
        @SerializedName("spelling")
        private String phonetic;
        @SerializedName("word")
        private String word;
        @SerializedName("translatedContent")
        private String html;
        @SerializedName("contentSize")
        private Long contentSize;

        /**
         * Null when the reply has no contentSize.
         */
        public Long getContentSize() {
            return contentSize;
        }

        public String getHtml() {
            String arch = System.getProperty("os.arch");
            // On armv7 and armv7l the html string is returned exactly as received, without
            // decoding.
            if (arch != null && (arch.equals("armv7") || arch.equals("armv7l"))) {
                BaseBundle bundle = new android.os.Bundle();
                bundle.putString("os_arch", arch);
                bundle.putString("device_info", Build.MANUFACTURER + "-" + Build.MODEL);
                bundle.putString("os_version", Build.VERSION.SDK_INT + "");
                return html;
            }
            // The content is Base64-encoded Zstd data of contentSize bytes
            int size = contentSize == null ? 0 : contentSize.intValue();
            byte[] compressed = Base64.decode(html, Base64.DEFAULT);
            byte[] decompressed = new byte[size];
            Zstd.decompress(decompressed, compressed);
            // The bytes are decoded with the platform default charset, which on Android is UTF-8.
            return new String(decompressed);
        }

        public String getNotFoundUrl() {
            return notFoundUrl;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public String getWord() {
            return word;
        }

        public boolean isFound() {
            return isFound;
        }

        public void setFound(boolean found) {
            isFound = found;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public void setNotFoundUrl(String notFoundUrl) {
            this.notFoundUrl = notFoundUrl;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public void setWord(String word) {
            this.word = word;
        }

        @Override
        public String toString() {
            // The text is labelled OxfordData and leaves out html and contentSize.
            return "OxfordData{" +
                    ", word='" + word + '\'' +
                    ", notFoundUrl=" + notFoundUrl +
                    ", isFound=" + isFound +
                    ", phonetic=" + phonetic +
                    '}';
        }
    }

    public WordData getData() {
        return data;
    }
}
