/*
 * Sends a get-exercise request for userId when onCleared runs. The body carries the device's
 * Android id, the learn mode and the learn level, and the call delivers its result to this data
 * source as the callback. api and the three strings must be set before that.
 */
package unnamed;

import app.presenter.SingleDataSource;
import com.evvotec.englisheveryday.App;

import java.util.HashMap;

/**
 * Requests an exercise for the user with the new learn mode and level.
 */
public final class LearnModeRequest extends SingleDataSource {
    public ApiService api;

    public String userId;

    public String learnMode;

    public String learnLevel;

    @Override
    public final void onCleared() {
        HashMap<String, String> body = new HashMap<>();
        // The same Android id goes out as both deviceToken and deviceId.
        body.put("deviceToken", AppUtils8.getAndroidId(App.instance));
        body.put("deviceId", AppUtils8.getAndroidId(App.instance));
        body.put("learnMode", learnMode);
        body.put("learnLevel", learnLevel);
        api.getExercise(userId, body).enqueue(this);
    }
}
