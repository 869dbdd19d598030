/*
 * Gson model of a word lookup reply whose data object carries word, isFound and ai. Gson fills the
 * private fields by reflection. A missing key leaves its field null or false, and callers read the
 * fields through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WordLookupResponse2 extends ApiResponse7 {
    @SerializedName("data")
    private WordData data;

    public static class WordData {
        @SerializedName("word")
        private String word;
        @SerializedName("isFound")
        private boolean isFound;
        @SerializedName("ai")
        private String ai;

        public String getWord() {
            return word;
        }

        public boolean isFound() {
            return isFound;
        }

        public String getAi() {
            return ai;
        }
    }

    public WordData getData() {
        return data;
    }
}
