/*
 * Gson model for a response whose "data" object carries US and UK phonetic spellings and audio
 * values. getData returns null when the response has no data object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DictionaryResponse extends ApiResponse7 {
    @SerializedName("data")
    private PhoneticData data;

    public PhoneticData getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing DictionaryResponse. The
     * getters return the four strings exactly as held.
     */
    public class PhoneticData {
        @SerializedName("usPhonetic")
        private String usPhonetic = "";
        @SerializedName("ukPhonetic")
        private String ukPhonetic = "";
        @SerializedName("usAudio")
        private String usAudio = "";
        @SerializedName("ukAudio")
        private String ukAudio = "";

        public String getUkAudio() {
            return ukAudio;
        }

        public String getUkPhonetic() {
            return ukPhonetic;
        }

        public String getUsAudio() {
            return usAudio;
        }

        public String getUsPhonetic() {
            return usPhonetic;
        }
    }
}
