/*
 * Handles a tap on a repeat speaker icon: it parses the section id and the start and end seconds
 * from the JSON. If that section is already repeating and the player is playing, the tap pauses
 * it. Otherwise the section becomes the repeat section, the podcast section is cleared, and only
 * that time range is played with playRange.
 */
package exercise.web;

import util.EventTracker;

import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AppPrefs;
import app.webview.WebViewScripts;

class SpeakerRepeatTask implements Runnable {
    final JsCallbackHandler handler;
    final String json;

    SpeakerRepeatTask(JsCallbackHandler handler, String json) {
        this.handler = handler;
        this.json = json;
    }

    @Override
    public void run() {
        // Returns once onDestroyView has nulled the WebView.
        if (handler.fragment.webView == null) {
            return;
        }
        EventTracker.trackEvent("speakerRepeatClicked", "json : " + json);
        RemoteConfigManager.getInstance().notifySpeakerClicked();
        if (!App.isTrialAllowed()) {
            AppPrefs.getInstance().incrementAudioPartNum();
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                if (object.has("startTime")) {
                    String sectionId = object.getString("sectionId");
                    double startTime = object.getDouble("startTime");
                    double endTime = object.getDouble("endTime");
                    // Marks the page's audio as paused before deciding whether this tap stops or
                    // restarts playback.
                    handler.fragment.webView.loadUrl(String.format(WebViewScripts.setAudioPaused, "true"));
                    // A second tap on the same section stops it only while the player is playing;
                    // when paused, it falls through and plays the range again.
                    if (!TextUtils.isEmpty(sectionId) && sectionId.equals(handler.repeatSectionId)) {
                        if (handler.fragment.audioPlayer != null && handler.fragment.audioPlayer.isPlaying()) {
                            handler.fragment.audioPlayer.resetRange();
                            handler.fragment.audioPlayer.pause();
                            handler.repeatSectionId = "";
                            return;
                        }
                    }
                    // Clearing speakerSectionId means a later podcast tap on that section counts
                    // as a new start, not a stop.
                    handler.repeatSectionId = sectionId;
                    handler.speakerSectionId = "";
                    if (handler.fragment.audioPlayer != null) {
                        // Example: 3.2 and 7.85 seconds become playRange(3200, 7850); the casts
                        // drop fractions of a millisecond.
                        handler.fragment.audioPlayer.playRange((int) (startTime * 1000), (int) (endTime * 1000));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
