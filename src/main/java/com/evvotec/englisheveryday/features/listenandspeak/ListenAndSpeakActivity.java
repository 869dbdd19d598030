/*
 * An Android screen for practising one word: it shows the word with its US and UK phonetics, plays
 * the word's audio, records the user's voice and plays the recording back. The word, its phonetic
 * text and an optional Word object come from saved state or from intent extras. When a Word object
 * is present, its word and phonetic replace the strings. updatePhoneticViews decides which
 * phonetic rows and speaker buttons are visible. setupRecorder points a MediaRecorder at a fixed
 * file in the temporary speak folder, and stopRecording ends it; onStop stops recording, and
 * onDestroy releases the player and deletes that folder.
 */
package com.evvotec.englisheveryday.features.listenandspeak;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rm.com.audiowave.AudioWaveView;

import unnamed.ActionClickListener8;
import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.ApiService;
import unnamed.AppPreferences;
import util.FileUtils;
import unnamed.ListenAndSpeakClickListener;
import unnamed.MediaErrorListener;
import unnamed.Preconditions3;
import unnamed.PreferenceStore;
import unnamed.StringUtils;
import app.favorites.TextToSpeechManager;

/**
 * The public fields hold the views, the MediaPlayer, the recorder and the word state that the
 * methods below share.
 */
public class ListenAndSpeakActivity extends Hilt_ListenAndSpeakActivity implements MediaPlayer.OnCompletionListener, EasyPermissions.PermissionCallbacks {

    public static final int DEFAULT_MODE = 0;

    public MediaRecorder recorder;
    public String recordingPath;
    public EditText wordInput;
    public AudioWaveView waveView;
    public View enterButton;
    public TextView wordView;

    public String wordText = "";
    public MediaPlayer mediaPlayer;
    public ImageView recordButton;
    public String phoneticText = "";
    public Word word;
    public View ukPhoneticContainer;
    public TextView ukPhoneticView;
    public View speakerUsView;
    public View speakerUkView;
    public TextView usPhoneticView;
    public View usPhoneticContainer;
    public View phoneticContainer;
    /**
     * Saved under state_cur_searching and used in onCreate to restore a pending search.
     */
    public String currentSearch = "";
    public CountDownTimer countdownTimer;
    public long elapsedTime = 0;
    /**
     * Set to the current time by stopRecording and reset to 0 when stopping the recorder throws.
     */
    public long recordStartTime = 0;
    public TextView guideView;
    public ImageView playButton;
    public ApiRequestHelper speechController;

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String recordingFolder = FileUtils.getTmpSpeakDir();
        File recordFile = new File(recordingFolder);
        //noinspection ResultOfMethodCallIgnored
        recordFile.mkdirs();
        // Created before the layout so that playAudio and stopPlayback have a player;
        // stopPlayback(true) releases it and sets it to null.
        mediaPlayer = new MediaPlayer();
        setContentView(R.layout.activity_listen_speak);

        View rootView = findViewById(R.id.root_layout);
        Preconditions3.setupRootView(rootView);
        // Saved state takes precedence over the intent, so a recreated screen keeps its word.
        if (savedInstanceState != null) {
            wordText = savedInstanceState.getString("extra_word");
            phoneticText = savedInstanceState.getString("extra_phonetic");
            word = savedInstanceState.getParcelable("extra_word_object");
        } else {
            wordText = getIntent().getStringExtra("extra_word");
            phoneticText = getIntent().getStringExtra("extra_phonetic");
            word = getIntent().getParcelableExtra("extra_word_object");
        }
        // A Word object overrides both strings; launch passes only the strings, so in that path
        // word stays null.
        if (word != null) {
            wordText = word.getWord();
            phoneticText = word.getPhonetic();
        }

        waveView = findViewById(R.id.wave);
        enterButton = findViewById(R.id.btn_enter);
        wordView = findViewById(R.id.word);

        usPhoneticContainer = findViewById(R.id.us_phonetic_view);
        ukPhoneticContainer = findViewById(R.id.uk_phonetic_view);
        ukPhoneticView = findViewById(R.id.uk_phonetic);
        usPhoneticView = findViewById(R.id.us_phonetic);
        speakerUkView = findViewById(R.id.speaker_uk);
        speakerUsView = findViewById(R.id.speaker_us);
        phoneticContainer = findViewById(R.id.phonetic_view);
        guideView = findViewById(R.id.guide_record);
        recordButton = findViewById(R.id.record);
        playButton = findViewById(R.id.play);

        wordInput = findViewById(R.id.txt_word);
        wordInput.setText(wordText);
        wordInput.setSelection(wordInput.getText().length());
        // The path is fixed, so each new recording overwrites the previous one.
        recordingPath = FileUtils.getTmpSpeakDir() + "/recording.3gp";

        recordButton.setOnClickListener(new ListenAndSpeakClickListener(this, 0));

        ApiService api = ApiClients.getApi();
        ApiRequestHelper helper = new ApiRequestHelper(21);
        // The api is assigned after construction; onDestroy clears this helper's listeners.
        helper.api = api;
        speechController = helper;

        enterButton.setOnClickListener(new ActionClickListener8(this, 16));
        speakerUsView.setOnClickListener(new ListenAndSpeakClickListener(this, 1));
        speakerUkView.setOnClickListener(new ListenAndSpeakClickListener(this, 2));
        playButton.setOnClickListener(new ListenAndSpeakClickListener(this, 3));

        // The word view must be filled before updatePhoneticViews, because isWordMatching compares
        // its text.
        wordView.setText(wordText);
        updatePhoneticViews();

        String savedSearching = null;
        if (savedInstanceState != null) {
            savedSearching = savedInstanceState.getString("state_cur_searching");
        }
        // TextUtils.isEmpty also covers null, so equalsIgnoreCase never runs on null; a saved
        // "apple" with word "Apple" triggers no search, while "banana" is put back in the input
        // and the enter button is clicked.
        if (!TextUtils.isEmpty(savedSearching) && !savedSearching.equalsIgnoreCase(wordText)) {
            wordInput.setText(savedSearching);
            wordInput.setSelection(wordInput.getText().length());
            enterButton.performClick();
        }

    }

    /**
     * Only configures the source, the 3GPP/AMR-NB format and the output file; prepare and start
     * are left to the caller.
     */
    public final void setupRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(recordingPath);
    }

    /**
     * Three cases: a matching Word with UK audio, no phonetic text, or phonetic text that is
     * parsed into US and UK parts.
     */
    public final void updatePhoneticViews() {
        // Both speakers and both rows are shown from the Word's own phonetics; the phonetic
        // container's visibility is left as it is.
        if (isWordMatching() && !TextUtils.isEmpty(word.getUkAudio())) {
            speakerUkView.setVisibility(View.VISIBLE);
            speakerUsView.setVisibility(View.VISIBLE);
            usPhoneticContainer.setVisibility(View.VISIBLE);
            usPhoneticView.setText(word.getUsPhonetics());
            ukPhoneticContainer.setVisibility(View.VISIBLE);
            ukPhoneticView.setText(word.getUkPhonetics());
            return;
        }

        // Without phonetic text, the container is hidden when text-to-speech is not ready;
        // otherwise both speakers show, and the UK speaker is hidden if UK speech is unavailable.
        if (TextUtils.isEmpty(phoneticText)) {
            if (!TextToSpeechManager.getInstance().isReady()) {
                phoneticContainer.setVisibility(View.GONE);
            } else {
                speakerUkView.setVisibility(View.VISIBLE);
                speakerUsView.setVisibility(View.VISIBLE);
                if (TextToSpeechManager.getInstance().isUkAvailable()) {
                    speakerUkView.setVisibility(View.VISIBLE);
                } else {
                    speakerUkView.setVisibility(View.GONE);
                }
            }
            return;
        }
        phoneticContainer.setVisibility(View.VISIBLE);
        String usPhonetic = "";
        String ukPhonetic = "";
        // HTML is stripped and each line is split on "NAmE"; pieces containing "BrE" go to UK with
        // "BrE" removed, and all others go to US. For example, "BrE /a/ NAmE /b/" yields the UK
        // piece " /a/ " and the US piece " /b/", and a line with neither marker goes entirely to
        // US.
        for (String line : Html.fromHtml(phoneticText).toString().split("\n")) {
            for (String rawPhonetic : line.split("NAmE")) {
                // UK PHONETIC
                if (rawPhonetic.contains("BrE")) {
                    ukPhonetic = StringUtils.builderOf(ukPhonetic, " ").append(rawPhonetic.replace("BrE", "")).toString();
                } else {
                    usPhonetic = StringUtils.builderOf(usPhonetic, " ").append(rawPhonetic).toString();
                }
            }
        }

        if (TextToSpeechManager.getInstance().isReady()) {
            speakerUkView.setVisibility(View.VISIBLE);
            speakerUsView.setVisibility(View.VISIBLE);
        } else {
            speakerUkView.setVisibility(View.GONE);
            speakerUsView.setVisibility(View.GONE);
        }
        // Each part is trimmed before the check, so a part made only of spaces hides its row.
        if (TextUtils.isEmpty(usPhonetic.trim())) {
            usPhoneticContainer.setVisibility(View.GONE);
        } else {
            usPhoneticContainer.setVisibility(View.VISIBLE);
            usPhoneticView.setText(usPhonetic.trim());
        }
        if (TextUtils.isEmpty(ukPhonetic.trim())) {
            ukPhoneticContainer.setVisibility(View.GONE);
        } else {
            // Here the UK speaker follows only isUkAvailable and overrides the readiness check
            // above.
            if (TextToSpeechManager.getInstance().isUkAvailable()) {
                speakerUkView.setVisibility(View.VISIBLE);
            } else {
                speakerUkView.setVisibility(View.GONE);
            }
            ukPhoneticView.setText(ukPhonetic.trim());
            ukPhoneticContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when a Word object exists and the displayed word equals its word.
     */
    public final boolean isWordMatching() {
        return word != null && wordView.getText().equals(word.getWord());
    }

    /**
     * Stops any current playback, resets the player, sets the new source and prepares it
     * asynchronously; playback starts in the prepared callback. An empty path or a released player
     * does nothing, and an IOException from setDataSource is printed.
     */
    public static void playAudio(ListenAndSpeakActivity activity, String path) {
        try {
            if (!TextUtils.isEmpty(path) && activity.mediaPlayer != null) {
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.stop();
                }
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(path);
                activity.mediaPlayer.prepareAsync();
                activity.mediaPlayer.setOnErrorListener(new MediaErrorListener());
                // The word's audio leaves the recording's play button alone when it ends; it starts once prepared.
                activity.mediaPlayer.setOnCompletionListener(mp -> { });
                activity.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the countdown, stops playback, releases the player only when asked, and resets the
     * play button image; after a release, playAudio does nothing.
     */
    public final void stopPlayback(boolean release) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (release && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playButton.setImageResource(2131232263);
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Runs on the UI thread because the view is touched; the player is stopped but not
        // released, so it can be reused.
        runOnUiThread(() -> {
            playButton.setTag("");
            stopPlayback(false);
        });
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permission denied with "don't ask again" opens the app settings dialog with its defaults
        // (rationale_ask_again, title_settings_dialog, ok, cancel, request code 16061).
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads back.
        outState.putString("extra_word", wordText);
        outState.putParcelable("extra_word_object", word);
        outState.putString("extra_phonetic", phoneticText);
        outState.putString("state_cur_searching", currentSearch);
    }

    @Override
    public final void onDestroy() {
        // The player is released before the folder is deleted.
        stopPlayback(true);
        // Make sure remove all recording file
        // when activity destroy

        FileUtils.deleteRecursively(new File(FileUtils.getTmpSpeakDir()));

        if (speechController != null) {
            speechController.clearListeners();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Any recording in progress is ended whenever the activity stops.
        stopRecording();
        super.onStop();
    }

    public final void stopRecording() {
        // The start time is set to now even when no recorder exists.
        recordStartTime = System.currentTimeMillis();
        guideView.setText(R.string.start_record_your_voice);
        recordButton.setImageResource(R.drawable.ic_mic_record_svg);

        // Draw a random wave as placeholder for the recording
        Random random = new Random();
        byte[] fakeArray = new byte[1024 * 200]; // 200kb
        random.nextBytes(fakeArray);
        waveView.setRawData(fakeArray);
        try {
            if (recorder != null) {
                // MediaRecorder.stop throws if stopped without valid data. In that case the start
                // time is zeroed and the recorder is released and dropped.
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            recordStartTime = 0;
            recorder.release();
            recorder = null;
        }
    }

    public final void onCloseRequested() {
        finish();
        finish();
    }

    public final void onHighlightsSaved(ArrayList highlights) {

    }

    /**
     * For users without pro access, key_listen_speak_num is incremented before launching; a stored
     * 4 becomes 5. Only the word and phonetic strings are passed, not a Word object.
     */
    public static void launch(Context context, String word, String phonetic) {
        if (!App.hasProAccess()) {
            AppPreferences store = AppPreferences.getInstance();
            int count = ((SharedPreferences) store.prefs).getInt("key_listen_speak_num", 0) + 1;
            ((SharedPreferences.Editor) store.editor).putInt("key_listen_speak_num", count).apply();
        }
        Intent i = new Intent(context, ListenAndSpeakActivity.class);
        i.putExtra("extra_word", word);
        i.putExtra("extra_phonetic", phonetic);
        context.startActivity(i);
    }
}
