/*
 * Handles clicks for several controls of the video player screen, with the action code given at
 * construction picking the behaviour. Code 0 toggles mute, saves the choice under "isChemMuted"
 * and logs an analytics event. Code 1 toggles play and pause. Code 2 pauses and opens the detail
 * screen for the current story, and any other code opens the quiz. Each branch reads and changes
 * the activity's player, buttons, current story and question list directly, so the player must
 * exist before any click arrives.
 */
package unnamed;

import app.resources2.ToastUtils;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.features.chemstories.ChemQuizActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import java.util.ArrayList;
import android.widget.Toast;

public final class ChemPlayerClickListener implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 each have their own case; every other value, such as 3, falls through to
     * the quiz branch.
     */
    public final int action;
    public final ChemVideoPlayerActivity activity;

    public ChemPlayerClickListener(ChemVideoPlayerActivity chemVideoPlayerActivity, int action) {
        this.action = action;
        this.activity = chemVideoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ChemVideoPlayerActivity chemVideoPlayerActivity = this.activity;
        switch (i) {
            case 0:
                // Toggle mute: a volume of zero means the player is muted
                ExoPlayer audioPlayer2 = chemVideoPlayerActivity.player;
                // Only a volume of exactly 0.0 counts as muted, so a volume such as 0.5 is treated
                // as unmuted and the click mutes it.
                if (audioPlayer2.getVolume() == 0.0f) {
                    chemVideoPlayerActivity.player.setVolume(1.0f);
                    chemVideoPlayerActivity.muteButton.setImageResource(R.drawable.ic_speaker_svg);
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isChemMuted", false).apply();
                    Analytics4.logAnalyticsEvent("shorts_view", "content_id", chemVideoPlayerActivity.contentId, "action", "unmute");
                    return;
                } else {
                    chemVideoPlayerActivity.muteButton.setImageResource(R.drawable.ic_mute_svg);
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isChemMuted", true).apply();
                    chemVideoPlayerActivity.player.setVolume(0.0f);
                    Analytics4.logAnalyticsEvent("shorts_view", "content_id", chemVideoPlayerActivity.contentId, "action", "mute");
                    return;
                }
            case 1:
                // Pausing with setPlayWhenReady(false) keeps the playback position, so the same
                // call with true resumes from that point.
                if (chemVideoPlayerActivity.player.isPlaying()) {
                    chemVideoPlayerActivity.player.setPlayWhenReady(false);
                    chemVideoPlayerActivity.playButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    chemVideoPlayerActivity.playButton.setVisibility(View.GONE);
                    chemVideoPlayerActivity.player.setPlayWhenReady(true);
                    return;
                }
            case 2:
                // Playback is paused even when there is no current story, although navigation then
                // does not happen.
                if (chemVideoPlayerActivity.player.isPlaying()) {
                    chemVideoPlayerActivity.player.setPlayWhenReady(false);
                }
                ChemStory chemStory = chemVideoPlayerActivity.currentStory;
                if (chemStory != null) {
                    Intent intent = new Intent(chemVideoPlayerActivity, ChemStoryVideoDetailActivity.class);
                    intent.putExtra("extra_item_data", chemStory);
                    chemVideoPlayerActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                ChemStory chemStory2 = chemVideoPlayerActivity.currentStory;
                // Returns before pausing when there is no story or it has no questions, so the
                // video keeps playing.
                if (chemStory2 == null || chemStory2.getQuestions().isEmpty()) {
                    return;
                }
                if (chemVideoPlayerActivity.player.isPlaying()) {
                    chemVideoPlayerActivity.player.setPlayWhenReady(false);
                }
                // A signed-out user gets a toast and the login screen, and playback stays paused.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.makeText(chemVideoPlayerActivity, R.string.sign_in_to_use, Toast.LENGTH_LONG).show();
                    chemVideoPlayerActivity.startActivity(new Intent(chemVideoPlayerActivity, LoginActivityNew.class));
                    return;
                }
                // The story's questions are copied only into an empty list; a list that already
                // has entries is sent unchanged.
                if (chemVideoPlayerActivity.questions.isEmpty()) {
                    chemVideoPlayerActivity.questions.addAll(chemVideoPlayerActivity.currentStory.getQuestions());
                }
                Analytics4.logAnalyticsEvent("screen_view", "screen_name", "shorts_test");
                ChemStory quizStory = chemVideoPlayerActivity.currentStory;
                ArrayList questionList = chemVideoPlayerActivity.questions;
                Intent quizIntent = new Intent(chemVideoPlayerActivity, ChemQuizActivity.class);
                quizIntent.putExtra("extra_item_data", quizStory);
                quizIntent.putParcelableArrayListExtra("extra_question_data", questionList);
                // The quiz's result comes back to the activity tagged with request code 101.
                chemVideoPlayerActivity.startActivityForResult(quizIntent, 101);
                return;
        }
    }
}
