/*
 * Binding that builds the game-room RoomRequest controller. It fills a new request with the API
 * client, the device's android id, the title and the level, stores it in the request field, and
 * attaches a data listener and a state listener that are given this binding.
 */
package unnamed;

import com.evvotec.englisheveryday.activities.XActivity;

public final class RoomRequestLauncher extends BaseControllerBinding {
    public RoomRequest request;
    public final String title;
    public final GameState callback;
    public final int level;

    public RoomRequestLauncher(XActivity activity, GameState callback, String title, int level) {
        super(activity, callback);
        this.title = title;
        this.callback = callback;
        this.level = level;
    }


    @Override
    public final RoomRequest createController() {
        final ApiService api = ApiClients.getApi();
        final String androidId = AppUtils8.getAndroidId(context);

        RoomRequest created = new RoomRequest();

        created.api = api;
        created.title = title;
        created.androidId = androidId;
        created.level = level;
        request = created;

        created.addDataListener(new ShortDictBinder(this, 10));
        request.addStateListener(new UiActionRunner(this, 13));

        return request;
    }

}
