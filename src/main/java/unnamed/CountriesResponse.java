package unnamed;

import com.evvotec.englisheveryday.entities.Country;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the countries request (GET v1/users/me/countries): the countries the user can pick.
 */
public class CountriesResponse extends ApiResponse7 {
    @SerializedName("data")
    private List<Country> data = Collections.emptyList();

    public List<Country> getData() {
        return data;
    }
}
