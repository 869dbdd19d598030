package unnamed;

import com.evvotec.englisheveryday.entities.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the acquaintances request (GET v1/acquaintances?userId=): the players the user has met
 * in games.
 */
public class AcquaintancesResponse extends ApiResponse7 {
    @SerializedName("data")
    private List<UserInfo> data = new ArrayList<>();

    public List<UserInfo> getData() {
        return data;
    }
}
