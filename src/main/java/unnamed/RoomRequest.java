package unnamed;

import app.presenter.SingleDataSource;

import java.util.HashMap;

/**
 * The video games' request (RoomRequestLauncher): the video of id title with the words a game hides for the
 * player's level (v1/videos/{id}/hiddenwords). The query names are guesses, as the video request's deviceId.
 */
public final class RoomRequest extends SingleDataSource<VideoResource> {
    public ApiService api;
    public String title;
    public String androidId;
    public int level;

    @Override
    public void onCleared() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", androidId);
        params.put("level", String.valueOf(level));
        api.getHiddenWords(title, params).enqueue(this);
    }
}
