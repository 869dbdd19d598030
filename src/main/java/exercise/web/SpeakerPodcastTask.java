/*
 * Handles a tap on a podcast speaker icon in the page; the JSON gives a section id and start and
 * end times in seconds. A second tap on the playing section pauses the player. So does a tap while
 * the position is inside the section's range and no repeat is active. Otherwise the task records
 * the section, clears the repeat section and plays from the start time with playFrom, not limited
 * to the range.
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

class SpeakerPodcastTask implements Runnable {
    final JsCallbackHandler handler;
    final String json;

    SpeakerPodcastTask(JsCallbackHandler handler, String json) {
        this.handler = handler;
        this.json = json;
    }

    @Override
    public void run() {
        // Returns once onDestroyView has nulled the WebView, so a tap arriving late does nothing.
        if (handler.fragment.webView == null) {
            return;
        }
        EventTracker.trackEvent("speakerPodcastClicked", "json : " + json);
        RemoteConfigManager.getInstance().notifySpeakerClicked();
        // When App.isTrialAllowed() is false, every tap bumps the stored audio part count, even if
        // the JSON turns out empty.
        if (!App.isTrialAllowed()) {
            AppPrefs.getInstance().incrementAudioPartNum();
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                // JSON without startTime is ignored; if startTime is present, a missing sectionId
                // or endTime throws JSONException, which is only printed.
                if (object.has("startTime")) {
                    String sectionId = object.getString("sectionId");
                    double startTime = object.getDouble("startTime");
                    double endTime = object.getDouble("endTime");
                    handler.fragment.webView.loadUrl(WebViewScripts.stopRepeatHighlight);
                    // A tap on the section already started here counts as stop only while the
                    // player is playing; when paused, the code goes on and restarts it.
                    if (!TextUtils.isEmpty(sectionId) && sectionId.equals(handler.speakerSectionId)) {
                        if (handler.fragment.audioPlayer != null && handler.fragment.audioPlayer.isPlaying()) {
                            handler.fragment.audioPlayer.resetRange();
                            handler.fragment.audioPlayer.pause();
                            handler.speakerSectionId = "";
                            return;
                        }
                    }
                    // Example: startTime 12.5 and endTime 20 give the window 12500 to 20000 ms; a
                    // tap while getCurPos() is 15000 and repeatSectionId is empty pauses playback
                    // instead of restarting it.
                    if ((handler.fragment.audioPlayer != null && handler.fragment.audioPlayer.isPlaying()) &&
                            TextUtils.isEmpty(handler.repeatSectionId) &&
                            (handler.fragment.audioPlayer.getCurPos() >= startTime * 1000
                                    && handler.fragment.audioPlayer.getCurPos() <= endTime * 1000)) {
                        handler.fragment.audioPlayer.resetRange();
                        handler.fragment.audioPlayer.pause();
                        handler.speakerSectionId = "";
                        return;
                    }
                    handler.speakerSectionId = sectionId;
                    handler.repeatSectionId = "";
                    EventTracker.trackEvent("speakerPodcastClicked", "curSectionID " + handler.speakerSectionId);

                    // Seconds become milliseconds and are truncated by the int cast, so 12.5 s
                    // starts at 12500 ms.
                    double time = startTime * 1000;
                    EventTracker.trackEvent("speakerPodcastClicked", "time * 1000 " + time);
                    if (handler.fragment.audioPlayer != null) {
                        handler.fragment.audioPlayer.playFrom((int) time);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
