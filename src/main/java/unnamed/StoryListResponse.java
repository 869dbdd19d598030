/*
 * Gson response model that maps the JSON data field to a StoryListPack, returned by
 * getStoryListData.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.StoryListPack;
import com.google.gson.annotations.SerializedName;

public class StoryListResponse extends ApiResponse7 {

  @SerializedName("data") private StoryListPack storyListPack;



  public StoryListPack getStoryListData() {
    return storyListPack;
  }
}
