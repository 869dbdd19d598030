/*
 * Sends the app's backend requests through an ApiService and passes itself as the callback of
 * every enqueued Call, so each response returns to this SingleDataSource. The requestType fixed at
 * construction picks which argument-free request onCleared enqueues. The other methods each build
 * their arguments, often a HashMap of named parameters, and enqueue one request.
 */
package unnamed;

import app.presenter.SingleDataSource;
import retrofit2.Call;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.DeepLinkResponse;

import com.evvotec.englisheveryday.App;

import java.util.HashMap;

import retrofit2.Call;

public final class ApiRequestHelper extends SingleDataSource {
    /**
     * Selects the request onCleared enqueues. Codes 2 and 26 both fetch the current user, and a
     * code with no case makes onCleared enqueue nothing.
     */
    public final int requestType;
    public ApiService api;

    /**
     * Leaves api null, so it must be assigned before onCleared or any request method runs.
     */
    public ApiRequestHelper(int requestType) {
        this.requestType = requestType;
    }

    public ApiRequestHelper(ApiService api, int requestType) {
        this.requestType = requestType;
        this.api = api;
    }

    public ApiRequestHelper() {
        // No case in onCleared handles 29, so onCleared does nothing for an instance built this
        // way.
        this.requestType = 29;
        this.api = ApiClients.getApi();
    }

    @Override
    public void onCleared() {
        switch (this.requestType) {
            case 2: {
                api.getCurrentUser().enqueue(this);
                break;
            }
            case 4: {
                api.getStoryPacks().enqueue(this);
                break;
            }
            case 6: {
                api.getVideoPacks().enqueue(this);
                break;
            }
            case 15: {
                api.getPublicGamerooms().enqueue(this);
                break;
            }
            case 16: {
                api.getFirestoreToken().enqueue(this);
                break;
            }
            case 17: {
                api.getExercisePacks().enqueue(this);
                break;
            }
            case 19: {
                api.getCountries().enqueue(this);
                break;
            }
            case 20: {
                api.deleteUser().enqueue(this);
                break;
            }
            case 26: {
                api.getCurrentUser().enqueue(this);
                break;
            }
        }
    }

    public void trackAction(String action) {
        Boolean logEventEnabled = App.instance.enableLogEvent;

        // Only an explicit "false" disables logging; an unset value still logs
        if (logEventEnabled != null && !logEventEnabled)
            return;

        // Every log carries deviceId, actionType and deviceType "Android"; userId is added only
        // when the session holds a non-empty one.
        HashMap<String, String> params = new HashMap<>();
        String deviceId = AppUtils8.getAndroidId(App.instance);
        params.put("deviceId", deviceId);
        params.put("actionType", action);

        String clientType = "Android";
        params.put("deviceType", clientType);
        if (!TextUtils.isEmpty(UserSession.getUserId())) {
            params.put("userId", UserSession.getUserId());
        }

        api.postLog(params).enqueue(this);
    }

    /**
     * Posts shortWritingId to addFavoriteShortWriting and returns the already enqueued Call, so
     * the caller keeps a handle on it.
     */
    public Call<ApiResponse7> fetchShortWriting(String shortWritingId) {
        HashMap<String, String> params = SdkHelpers.singletonMap("shortWritingId", shortWritingId);
        Call<ApiResponse7> call = api.addFavoriteShortWriting(params);
        call.enqueue(this);
        return call;
    }

    /**
     * Passes detail and word unchanged to getDeeplink; the response reaches this object as well as
     * the returned Call.
     */
    public Call<DeepLinkResponse> fetchWordResult(String detail, String word) {
        Call<DeepLinkResponse> call = api.getDeeplink(detail, word);
        call.enqueue(this);
        return call;
    }

    public Call<ApiResponse7> submitComment(String deviceToken, String comment, String channel, String cate) {
        HashMap<String, String> params = SdkHelpers.pairMap("deviceToken", deviceToken, "comment", comment);
        params.put("deviceType", "Android");
        // category is put even when cate is null, while channel goes under the "email" key and
        // only when non-empty.
        params.put("category", cate);
        if (!TextUtils.isEmpty(channel)) params.put("email", channel);

        Call<ApiResponse7> call = api.submitSurvey(params);
        call.enqueue(this);
        return call;
    }

    /**
     * Posts blogId to addFavoriteBlog; nothing is returned, so the result arrives only through
     * this callback.
     */
    public void fetchBlog(String blogId) {
        HashMap<String, String> params = SdkHelpers.singletonMap("blogId", blogId);
        api.addFavoriteBlog(params).enqueue(this);
    }

    public void lookupWord(String word, String newId) {
        HashMap<String, String> params = SdkHelpers.singletonMap("word", word);
        // The language is read from the stored primary-language preference on each call, and id is
        // sent only when newId is non-empty.
        String lang = AppPreferences.getInstance().getPrimaryLanguage();
        params.put("lang", lang);
        if (!TextUtils.isEmpty(newId))
            params.put("id", newId);
        api.getWordInfo(params).enqueue(this);
    }

    /** The ranking of one game room (kind 23, RankingGameFragment's presenter). */
    public void loadRanking(String roomId) {
        api.getGameroomRankings(roomId).enqueue(this);
    }
}
