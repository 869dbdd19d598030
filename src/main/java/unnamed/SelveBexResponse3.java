/*
 * Gson fills this response from a tag request's JSON: the "data" object becomes Data, which holds
 * the tag and its list of packs that callers read through the getters.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the vocabulary tag request (GET v3/vocabularies/tag/{tag_id}): the tag and its packs.
 */
public class SelveBexResponse3 extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("tag")
        private SelveBexTag tag;

        /**
         * Starts as an empty list, so a reply with no "packs" key gives an empty list instead of
         * null.
         */
        @SerializedName("packs")
        private List<SelveBex> packs = Collections.emptyList();

        public SelveBexTag getTag() {
            return tag;
        }

        public List<SelveBex> getPacks() {
            return packs;
        }
    }
}
