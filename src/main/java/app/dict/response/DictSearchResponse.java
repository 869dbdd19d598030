package app.dict.response;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.entities.BaseResponse;

/**
 * Wraps the search result under the JSON key "data"; the getter returns null when that key is
 * absent.
 */
public class DictSearchResponse extends BaseResponse {

    @SerializedName("data")
    private DictSearchResult data;

    public DictSearchResult getData() {
        return data;
    }
}
