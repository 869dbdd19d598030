/*
 * One click handler shared by the listen-and-speak screen's buttons, with action selecting the
 * behavior: 0 toggles voice recording, 1 and 2 play the US or UK pronunciation, and any other
 * value toggles playback of the recording. The clicked view's tag holds the toggle state ("record"
 * or "PLAYING"), so the same button starts on one tap and stops on the next. It reads and writes
 * the activity's recorder, media player, countdown timer and timing fields directly, so the
 * activity must have these set up.
 */
package unnamed;

import pub.devrel.easypermissions.EasyPermissions;
import app.resources2.ToastUtils;
import app.favorites.TextToSpeechManager;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;

import java.io.IOException;

public final class ListenAndSpeakClickListener implements View.OnClickListener {

    public final int action;
    public final ListenAndSpeakActivity activity;

    public ListenAndSpeakClickListener(ListenAndSpeakActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int simpleName = this.action;
        ListenAndSpeakActivity activity = this.activity;
        switch (simpleName) {
            case 0:
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                // Without RECORD_AUDIO the permission is requested with request code 127 and the
                // click ends there, so recording can only start on a later tap.
                if (EasyPermissions.hasPermissions(activity, permissions)) {
                    // A missing tag, or any tag other than "record", means no recording is
                    // running, so this branch starts one; otherwise control falls through to stop.
                    if (view.getTag() == null || !view.getTag().equals("record")) {
                        // The tag is set before setup and is cleared in the catch blocks, so
                        // after a failure the next tap starts a new recording.
                        view.setTag("record");
                        try {
                            // setupRecorder runs before prepare and start, and the UI switches to
                            // the recording state before prepare, which is why each catch block
                            // must undo the icon and text.
                            activity.setupRecorder();
                            activity.recordButton.setImageResource(R.drawable.ic_stop_record_svg);
                            activity.guideView.setText(R.string.msg_recording);
                            activity.recorder.prepare();
                            activity.recorder.start();
                            // Stores the wall-clock start in ms; playback subtracts it from
                            // recordStartTime to size its countdown, and 0 marks that no recording
                            // started.
                            activity.elapsedTime = System.currentTimeMillis();
                            return;
                        } catch (IllegalStateException e) {
                            view.setTag("");
                            activity.elapsedTime = 0L;
                            activity.guideView.setText(R.string.start_record_your_voice);
                            activity.recordButton.setImageResource(R.drawable.ic_mic_record_svg);
                            ToastUtils.errorToast(activity, activity.getString(R.string.msg_record_fail), 0).show();
                            return;
                        } catch (IOException e) {
                            view.setTag("");
                            activity.elapsedTime = 0L;
                            activity.guideView.setText(R.string.start_record_your_voice);
                            activity.recordButton.setImageResource(R.drawable.ic_mic_record_svg);
                            ToastUtils.errorToast(activity, activity.getString(R.string.msg_record_fail), 0).show();
                            return;
                        }
                    }
                    // Tag was "record": clear it first so the next tap starts a new recording,
                    // then stop.
                    view.setTag("");
                    activity.stopRecording();
                    return;
                }
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.msg_permission_record), 127, permissions);
                return;
            case 1:
                // When isWordMatching is true the word's stored US audio is played; otherwise the
                // typed text, trimmed, is spoken with text-to-speech in the US voice.
                if (activity.isWordMatching()) {
                    ListenAndSpeakActivity.playAudio(activity, activity.word.getUsAudio());
                    return;
                } else {
                    TextToSpeechManager.getInstance().speakUs(activity.wordInput.getText().toString().trim());
                    return;
                }
            case 2:
                // Same as the US case, using the UK audio and UK voice.
                if (activity.isWordMatching()) {
                    ListenAndSpeakActivity.playAudio(activity, activity.word.getUkAudio());
                    return;
                } else {
                    TextToSpeechManager.getInstance().speakUk(activity.wordInput.getText().toString().trim());
                    return;
                }
            default:
                // A tap while tagged "PLAYING" clears the tag and stops playback instead of
                // starting it again.
                if (view.getTag() != null && view.getTag().equals("PLAYING")) {
                    view.setTag("");
                    activity.stopPlayback(false);
                    return;
                }
                view.setTag("PLAYING");
                try {
                    CountDownTimer countDownTimer = activity.countdownTimer;
                    if (countDownTimer != null) {
                        // Any running countdown is cancelled before a new one may be started
                        // below.
                        countDownTimer.cancel();
                    }
                    activity.playButton.setImageResource(R.drawable.ic_stop);
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    // With a null mediaPlayer the audio steps are skipped, while the tag and stop
                    // icon stay set.
                    if (mediaPlayer != null) {
                        // The player is stopped if needed and reset before setDataSource, since
                        // MediaPlayer accepts a new data source only in its idle state after
                        // reset.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        activity.mediaPlayer.reset();
                        // The activity is registered as completion listener, so it is notified
                        // when playback ends.
                        activity.mediaPlayer.setOnCompletionListener(activity);
                        activity.mediaPlayer.setDataSource(activity.recordingPath);
                        activity.mediaPlayer.prepare();
                        activity.mediaPlayer.start();
                    }
                    long j = activity.recordStartTime;
                    // No countdown when either time is 0, e.g. after a failed recording attempt
                    // has reset elapsedTime to 0.
                    if (j == 0 || activity.elapsedTime == 0) {
                        return;
                    }
                    // Countdown length is recordStartTime minus elapsedTime, with ticks every
                    // twentieth of it; e.g. 5000 ms gives a 250 ms tick interval.
                    long j2 = j - activity.elapsedTime;
                    activity.countdownTimer = new ActionCountdownTimer(activity, j2, j2 / 20).start();
                    return;
                } catch (Exception e) {
                    // Any exception from the timer or player steps clears the tag, shows the
                    // no-recording warning and restores the play icon.
                    view.setTag("");
                    ToastUtils.warningToast(activity, activity.getString(R.string.msg_no_record), 0).show();
                    activity.playButton.setImageResource(2131232263);
                    return;
                }
        }
    }
}
