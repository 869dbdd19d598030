/*
 * Gson model whose data object holds an items list, read through getVocabPacks. Without an items
 * key, the list stays empty rather than null; getData returns null when data is absent.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;

import java.util.Collections;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SelveBexResponse2 extends ApiResponse7 {

    @SerializedName("data")
    private SelveBexData data;

    public SelveBexData getData() {
        return data;
    }

    public static class SelveBexData {

        @SerializedName("items")
        private List<SelveBexContainerItem> items = Collections.emptyList();

        public List<SelveBexContainerItem> getVocabPacks() {
            return items;
        }
    }
}
