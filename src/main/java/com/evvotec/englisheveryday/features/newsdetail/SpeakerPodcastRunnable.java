/*
 * Plays the podcast from a tapped section's start, limited by the same free quota as the repeat
 * button. A tap inside the section that is already playing does a pause followed by play instead
 * of seeking. The callback's speakerSectionId and repeatSectionId are updated so the two modes
 * clear each other.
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

class SpeakerPodcastRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String json;

    SpeakerPodcastRunnable(NewsDetailJsCallback newsDetailJsCallback, String str) {
        callback = newsDetailJsCallback;
        json = str;
    }

    @Override
    public void run() {
        if (NewsDetailWebviewActivity.getWebView(callback.activity) == null) {
            return;
        }
        EventTracker.trackEvent("speakerPodcastClicked", "json : " + json);
        int freeNum = RemoteConfigManager.getInstance().getFreePodcastSpeakerSectionNum();
        // Blocking needs all three conditions. For example, with a limit of 3 a count of 3 without
        // trial blocks, while a count of 2 proceeds and is raised to 3.
        if (AppPrefs.getInstance().getAudioPartNum() >= freeNum && !App.isTrialAllowed() && NewsDetailWebviewActivity.getPlaybackControls(callback.activity) != null) {
            EventTracker.trackEvent("speakerPodcastClicked", "ppPrefers.getInstance().getAudioPartNum() >= freeNum");
            EventTracker.trackEvent("speakerPodcastClicked", "runOnUiThread");
            NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(String.format(WebViewScripts.resetSectionColors, NewsDetailWebviewActivity.isNightMode(callback.activity), "#979797"));
            EventTracker.trackEvent("speakerPodcastClicked", "return");
        } else {
            if (!App.isTrialAllowed()) {
                // The count increases before the JSON is read, even if the JSON turns out to be
                // empty or invalid.
                AppPrefs.getInstance().incrementAudioPartNum();
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jSONObject = new JSONObject(json);
                    // Times are in seconds. A missing sectionId or endTime raises JSONException,
                    // which is caught below.
                    if (jSONObject.has("startTime")) {
                        String string = jSONObject.getString("sectionId");
                        double d = jSONObject.getDouble("startTime");
                        double d2 = jSONObject.getDouble("endTime");
                        NewsDetailWebviewActivity.getWebView(callback.activity).loadUrl(WebViewScripts.resetSpeakerRepeatClickedImage);
                        // Tapping the section already started while the player is playing does a
                        // pause followed by play and clears the stored id.
                        if (!TextUtils.isEmpty(string) && string.equals(callback.speakerSectionId) && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity) != null && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).isPlaying()) {
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).pause();
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).play();
                            callback.speakerSectionId = "";
                        } else if (NewsDetailWebviewActivity.getPodcastPlayer(callback.activity) != null && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).isPlaying() && TextUtils.isEmpty(callback.repeatSectionId) && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).getCurPos() >= d * 1000.0 && NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).getCurPos() <= d2 * 1000.0) {
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).pause();
                            NewsDetailWebviewActivity.getPodcastPlayer(callback.activity).play();
                            callback.speakerSectionId = "";
                        } else {
                            // A new section is recorded and any repeat is cleared before seeking.
                            this.callback.speakerSectionId = string;
                            this.callback.repeatSectionId = "";
                            // Seeks only when the player exists, as in the branches above.
                            if (NewsDetailWebviewActivity.getPodcastPlayer(this.callback.activity) != null) {
                                // The cast truncates: a startTime of 7.8889 seeks to 7888 ms.
                                NewsDetailWebviewActivity.getPodcastPlayer(this.callback.activity).seekTo((int) (d * 1000.0));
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
