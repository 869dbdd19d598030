package app.news;

import unnamed.ApiResponse7;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class FetchTask extends SingleDataSource<ApiResponse7> {
  protected ApiService apiService;
  private String itemId;
  private String endpoint;
  private int contentType;

  public FetchTask(ApiService apiService, String itemId, String endpoint, int contentType) {
    this.apiService = apiService;
    this.itemId = itemId;
    this.endpoint = endpoint;
    this.contentType = contentType;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Example: contentType 2 with itemId "p7" sends {podcastId=p7} through completePodcastPack.
    // Any type other than 1, 2 or 3 sends no request.
    Map<String, String> params1 = new HashMap<>();
    // 1 = story, 2 = podcast, 3 = video
    if (contentType == 1) {
      params1.put("storyId", itemId);
      apiService.completeStoryPack(endpoint, params1).enqueue(this);
    } else if (contentType == 2) {
      params1.put("podcastId", itemId);
      apiService.completePodcastPack(endpoint, params1).enqueue(this);
    } else if (contentType == 3) {
      params1.put("videoId", itemId);
      apiService.completeVideoPack(endpoint, params1).enqueue(this);
    }
  }
}
