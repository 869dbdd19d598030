/*
 * Runs one of three UI actions for a news detail screen, chosen by mode. Mode 0 hands a
 * translateCluster feature click to AppServices with two NewsTranslateTask callbacks. Mode 1 shows
 * the voice notice. Every other mode plays or pauses the audio for a tapped page section. The
 * tapped section id is kept in host.path, so tapping the same section while it plays pauses it
 * instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeakerRunnable implements Runnable {

    public final DatabaseCacheIndex host;
    public final String text;
    public final int mode;

    public SpeakerRunnable(DatabaseCacheIndex host, String text, int mode) {
        this.mode = mode;
        this.host = host;
        this.text = text;
    }

    /**
     * Always sets mode 1; the string argument is not stored.
     */
    public SpeakerRunnable(DatabaseCacheIndex host, String text, String unused) {
        this.mode = 1;
        this.host = host;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                final String text = this.text;
                AppServices.getInstance()
                        .onFeatureClick("translateCluster", null,
                                new NewsTranslateTask(this, text, 0), new NewsTranslateTask(this, text, 1));
            }
            case 1 -> NewsDetailWebviewActivity.showVoiceNotice(host.owner, new ActionClickListener8(this, 17));
            default -> {
                NewsDetailWebviewActivity activity = host.owner;
                if (activity.webView == null) {
                    return;
                }
                int freeSpeakerAudioSectionNum = (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("free_posdcast_speaker_section_num");
                int speakerCount = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_audio_part_num", 0);
                // Free users with a rewarded ad loaded are stopped once the stored part count
                // reaches the remote limit. With a limit of 3, the tap made at count 3 only greys
                // the page's sections.
                if (speakerCount >= freeSpeakerAudioSectionNum && !App.hasProAccess() && activity.rewardedAd != null) {
                    activity.webView.loadUrl("javascript:app.resetColorOfSections(" + activity.nightMode + ", '#979797')");
                    return;
                }
                // The count rises before the text is checked, so an empty or malformed text still
                // uses up a free part.
                if (!App.hasProAccess()) AppPreferences.getInstance().incrementAudioPartNum();
                if (!TextUtils.isEmpty(text)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(text);
                        // Text without startTime changes nothing further. A missing sectionId or
                        // endTime throws JSONException, which is printed below.
                        if (object.has("startTime")) {
                            String sectionId = object.getString("sectionId");
                            double startTime = object.getDouble("startTime");
                            double endTime = object.getDouble("endTime");
                            activity.webView.loadUrl("javascript:app.resetSpeakerMuteImage(true)");
                            JcPlayerView playerView = activity.audioPlayerView;
                            // If the tapped section is the last one and the player is playing,
                            // playback pauses and the section is forgotten, so the next tap starts
                            // it again.
                            if (!TextUtils.isEmpty(sectionId) && sectionId.equals(this.host.path) && playerView != null && playerView.isPlaying()) {
                                activity.audioPlayerView.resetPendingSeek();
                                activity.audioPlayerView.pausePlayback();
                                this.host.path = "";
                                return;
                            } else {
                                this.host.path = sectionId;
                                this.host.key = "";
                                // Seconds become milliseconds by truncation: 12.5 gives 12500, and
                                // 1.2345 gives 1234.
                                int timeAutoPlay = (int) (startTime * 1000);
                                int duration = (int) (endTime * 1000);
                                if (playerView != null) {
                                    playerView.seekToPending(timeAutoPlay, duration);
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

}
