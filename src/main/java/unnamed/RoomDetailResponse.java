/*
 * Gson-mapped response whose JSON "data" field is read into a RoomDetail and returned by getData.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.RoomDetail;
import com.google.gson.annotations.SerializedName;

public class RoomDetailResponse extends ApiResponse7 {
   
    @SerializedName("data")
    private RoomDetail roomDetail; 
    
    public RoomDetail getData() { return this.roomDetail; }
}
