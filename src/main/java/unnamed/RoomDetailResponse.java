package unnamed;

import com.evvotec.englisheveryday.entities.RoomDetail;

public class RoomDetailResponse extends Resource {
   
    /**
     * The annotation value "data" names the key for roomDetail. getData returns it unchanged.
     */
    @ivb("data")
    private RoomDetail roomDetail; 
    
    public RoomDetail getData() { return this.roomDetail; }
}
