package unnamed;

public class WordLookupResponse2 extends ApiResponse7 {
    /**
     * Fields are filled only through the annotated names. Nothing here sets them, so they keep
     * null or false when not populated.
     */
    @SerializedField("data")
    private WordData data;

    public static class WordData {
        @SerializedField("word")
        private String word;
        @SerializedField("isFound")
        private boolean isFound;
        @SerializedField("ai")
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
