/*
 * Gson model for a response whose data object carries a collection id, a name, a word count and an
 * already-cloned flag; the nested class exposes these only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CollectionResponse extends ApiResponse7 {
    /**
     * A key missing from the JSON leaves this null, so callers of getData must expect null.
     */
    @SerializedName("data")
    private CollectionData data;

    public static class CollectionData {
        @SerializedName("alreadyCloned")
        private boolean alreadyCloned;
        @SerializedName("collectionId")
        private String collectionId;
        @SerializedName("name")
        private String name;
        @SerializedName("wordCount")
        private int wordCount;

        public String getCollectionId() {
            return this.collectionId;
        }

        public String getName() {
            return this.name;
        }

        public int getWordCount() {
            return this.wordCount;
        }

        public boolean isAlreadyCloned() {
            return this.alreadyCloned;
        }
    }

    public CollectionData getData() {
        return this.data;
    }
}
