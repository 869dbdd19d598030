package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the short dictionary search (GET v2/shortdictionary): the word's entry. Stays null when
 * the answer has no data object.
 */
public class ShortDictionaryResponse extends ApiResponse7 {
    @SerializedName("data")
    private ShortDictResponse2 data;

    public ShortDictResponse2 getData() {
        return data;
    }
}
