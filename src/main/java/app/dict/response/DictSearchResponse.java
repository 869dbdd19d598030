/*
 * Gson maps the "data" object of a dictionary search reply into a DictSearchResult.
 */
package app.dict.response;

import com.google.gson.annotations.SerializedName;
import unnamed.ApiResponse7;

public class DictSearchResponse extends ApiResponse7 {

    @SerializedName("data")
    private DictSearchResult data;

    public DictSearchResult getData() {
        return data;
    }
}
