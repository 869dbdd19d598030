package unnamed;

import com.evvotec.englisheveryday.entities.RoomDetail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the public game rooms request (GET v2/gamerooms/public): the open rooms.
 */
public class PublicGameroomsResponse extends ApiResponse7 {
    @SerializedName("data")
    private ArrayList<RoomDetail> gameRooms = new ArrayList<>();

    public ArrayList<RoomDetail> getGameRooms() {
        return gameRooms;
    }
}
