/*
 * Plays a podcast section's time range again when its repeat speaker is tapped, limited by a free
 * usage quota. Quota state lives in AppPrefs, and the limit comes from RemoteConfigManager. The
 * callback's repeatSectionId and speakerSectionId let a second tap on the same section be
 * recognised and keep the repeat and speaker modes from both being active.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import app.analytics.AppPrefs;
import app.webview.WebViewScripts;
import util.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

class RepeatSectionRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String json;

    RepeatSectionRunnable(NewsDetailJsCallback newsDetailJsCallback, String str) {
        callback = newsDetailJsCallback;
        json = str;
    }

    @Override
    public void run() {
        if (NewsDetailWebviewActivity.getWebView(callback.activity) == null) {
            return;
        }
        EventTracker.trackEvent("speakerRepeatClicked", "json : " + json);
        int freeNum = RemoteConfigManager.getInstance().getFreePodcastSpeakerSectionNum();
        // The quota blocks only when the count has reached the limit, trial is not allowed and
        // playback controls exist. For example, with a limit of 3 a count of 3 blocks, while a
        // count of 2 proceeds and is raised to 3.
        if (AppPrefs.getInstance().getAudioPartNum() >= freeNum && !App.isTrialAllowed() && NewsDetailWebviewActivity.getPlaybackControls(callback.activity) != null) {
            EventTracker.trackEvent("speakerRepeatClicked", "ppPrefers.getInstance().getAudioPartNum() >= freeNum");
            EventTracker.trackEvent("speakerRepeatClicked", "runOnUiThread");
            // When blocked, only the section colors are reset, and no audio plays.
            NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, NewsDetailWebviewActivity.isNightMode(callback.activity), "#979797"));
            EventTracker.trackEvent("speakerRepeatClicked", "return");
        } else {
            if (!App.isTrialAllowed()) {
                // The count is raised before the JSON is read, so it increases even when the JSON
                // is empty or fails to parse.
                AppPrefs.getInstance().incrementAudioPartNum();
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jSONObject = new JSONObject(json);
                    // Only objects with startTime are handled. A missing sectionId or endTime
                    // throws JSONException, which is caught below.
                    if (jSONObject.has("startTime")) {
                        String string = jSONObject.getString("sectionId");
                        double d = jSONObject.getDouble("startTime");
                        double d2 = jSONObject.getDouble("endTime");
                        NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSpeakerMuteImage, "true"));
                        // A second tap on the section already repeating while the player is
                        // playing does a pause followed by play and clears repeatSectionId, so the
                        // next tap starts the range again.
                        if (!TextUtils.isEmpty(string) && string.equals(callback.repeatSectionId) && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity) != null && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).isPlaying()) {
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).pause();
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).play();
                            callback.repeatSectionId = "";
                        } else {
                            callback.repeatSectionId = string;
                            // Starting a repeat clears speakerSectionId so SpeakerPodcastRunnable
                            // treats its next tap as new.
                            callback.speakerSectionId = "";
                            if (NewsDetailWebviewActivity.getPodcastPlayer(callback.activity) != null) {
                                // Times arrive in seconds and are truncated to whole milliseconds;
                                // startTime 12.3456 becomes 12345.
                                NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).playRange((int) (d * 1000.0), (int) (d2 * 1000.0));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
