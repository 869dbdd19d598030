/*
 * Shows a shadowing paragraph with its reference audio and lets the user record takes from the
 * microphone and replay them. The paragraph comes from saved state or arguments under
 * "extra_data"; onCreate prepares the temp directory, player and take list, and onViewCreated
 * wires the views. The record button's "record" tag switches between startRecording and
 * stopRecording, once RECORD_AUDIO is granted, while a one-second Handler loop advances the timer.
 * Each finished take is put first in the list, whose adapter replays it through the shared
 * MediaPlayer. onStop ends any take, and onDestroy saves the player speed, releases both players
 * and clears temp files.
 */
package app.shadowing;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.resources2.ToastUtils;
import unnamed.ResolvedAudio;
import unnamed.SpacingItemDecoration;
import pub.devrel.easypermissions.EasyPermissions;
import util.FileUtils;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.entities.exercise.RecordShadowing;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

@AndroidEntryPoint
public class RecordShadowingFragment extends RecordFragmentBase implements EasyPermissions.PermissionCallbacks, MediaPlayer.OnCompletionListener {
    private TextView contentView;
    private TextView timerView;
    private JcPlayerView playerView;
    private AppCompatImageView recordButton;
    private RecyclerView recordsList;
    private View bannerView;

    /**
     * Path of the take in progress. stopRecording adds a list entry with this path only when a
     * recorder is active.
     */
    private String lastRecordPath = "";
    private String audioUrl = "";
    /**
     * Set when the view is rebuilt from saved state; passed to setupPlayer and stops the stored
     * speed from being applied again.
     */
    private boolean restored = false;

    private ParagraphShadowing paragraph;
    /**
     * Newest take first; its size also names the next take's file.
     */
    private ArrayList<RecordShadowing> records;
    private RecordAdapter recordsAdapter;
    /**
     * Non-null only from prepareRecorder until stopRecording or a failed start; stopRecording
     * treats non-null as a take in progress.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;
    private String recordFilePath;

    private final Handler timerHandler = new Handler();
    private long elapsedMillis = 0L;

    public static RecordShadowingFragment newInstance(ParagraphShadowing paragraph) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", paragraph);

        RecordShadowingFragment fragment = new RecordShadowingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Re-posts itself every second until removeCallbacks; after 65 runs elapsedMillis is 65000 and
     * the timer shows 01:05.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            if (timerView != null) {
                timerView.setText(formatDuration(elapsedMillis));
            }
            timerHandler.postDelayed(timerTask, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_shadowing, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        AppUtils.setStatusBarStyle(getActivity(), R.color.background_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, so a recreated fragment keeps the
        // paragraph it saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            paragraph = savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null) {
            paragraph = getArguments().getParcelable("extra_data");
        }

        // Without a paragraph the temp directory, player and take list are not set up.
        if (paragraph == null) {
            return;
        }

        // The result is ignored; mkdirs returns false when the directory already exists.
        new File(FileUtils.getTmpSpeakDir()).mkdirs();

        player = new MediaPlayer();
        records = new ArrayList<>();
        audioUrl = paragraph.getAudioUrl();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            restored = true;
        }

        bannerView = view.findViewById(R.id.banner);
        if (AppPrefs.getInstance().isShadowTipHidden()) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
        }
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.getInstance().markShadowTipHidden();
                bannerView.setVisibility(View.GONE);
            }
        });

        view.findViewById(R.id.back_pressed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        contentView = view.findViewById(R.id.record_content);
        recordButton = view.findViewById(R.id.record_button);
        timerView = view.findViewById(R.id.timer);
        recordsList = view.findViewById(R.id.records_list);
        playerView = view.findViewById(R.id.jcplayer);

        contentView.setText(Html.fromHtml(paragraph.getContent()));

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] perms = new String[]{Manifest.permission.RECORD_AUDIO};
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    // The tag is cleared here, before stopping; startRecording sets it to "record"
                    // and resets it if the start fails.
                    if (view.getTag() != null && view.getTag().equals("record")) {
                        view.setTag("");
                        stopRecording();
                    } else {
                        // The current count is the file name, so with two takes saved the next
                        // file is record2.3gp.
                        startRecording(records.size() + "");
                    }
                } else {
                    // The grant comes back through onRequestPermissionsResult and
                    // onPermissionsGranted, which starts recording right away.
                    EasyPermissions.requestPermissions(getActivity(), getString(R.string.txt_request_record_permission), 127, perms);
                }
            }
        });

        recordsAdapter = new RecordAdapter(records, new RecordShadowingCallback() {
            @Override
            public void onPlayRecord(String path) {
                playAudio(path);
            }

            @Override
            public void onStopPlayback(String record) {
                // Stops without releasing, so the same player can play the next take.
                stopPlayback(false);
            }
        });

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        int spacing = getResources().getDimensionPixelSize(R.dimen.default_padding);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spacing, 2);
        recordsList.addItemDecoration(itemDecoration);
        recordsList.setLayoutManager(layoutManager);
        recordsList.setAdapter(recordsAdapter);

        ArrayList<ResolvedAudio> audios = new ArrayList<>();
        audios.add(ResolvedAudio.create("", audioUrl));
        // The reference audio is a one-item playlist; restored tells the player it is being
        // rebuilt from saved state.
        playerView.setupPlayer("", audios, restored);
        if (!restored) {
            playerView.setSpeed(AppPrefs.getInstance().getSpeedAudio());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", paragraph);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends any take. This also runs when nothing is recording, which adds
        // no list entry.
        stopRecording();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the fragment merely leaves the foreground, not while it is being
        // removed.
        if (playerView != null && !isRemoving()) {
            playerView.pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (playerView != null) {
            playerView.pausePlayback();
            // The speed is stored before release, so the next fresh setup applies it.
            AppPrefs.getInstance().setSpeedAudio(playerView.getSpeed());
            playerView.release();
            playerView = null;
        }
        // Passing true releases the MediaPlayer, which leaves player null and makes later
        // playAudio calls do nothing.
        stopPlayback(true);
        FileUtils.clearTempFiles();
    }

    private void playAudio(String path) {
        try {
            if (player != null) {
                // The player is stopped and reset before each new source, since setDataSource
                // needs a player in its idle state; prepare runs synchronously on this thread.
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.setOnCompletionListener(this);
                player.setDataSource(path);
                player.prepare();
                player.start();
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable file, ends in a toast instead of an exception.
            ToastUtils.makeToast(getContext(), R.string.txt_audio_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing the selection returns the list to its not-playing state when a take ends.
        if (recordsAdapter != null) {
            recordsAdapter.clearSelection();
        }
    }

    /**
     * stop only happens when the player is playing. release happens whenever it is requested.
     */
    private void stopPlayback(boolean releaseResources) {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (player != null && releaseResources) {
            player.release();
            player = null;
        }
    }

    private void startRecording(String fileName) {
        try {
            elapsedMillis = 0L;
            // Tag, icon and timer are set before prepare and start; the catch block below puts
            // each of them back if either call throws.
            recordButton.setTag("record");
            lastRecordPath = prepareRecorder(fileName);
            recordButton.setImageResource(R.drawable.ic_record_recording);
            timerView.setText("00:00");
            timerHandler.postDelayed(timerTask, 1000);
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException | IOException e) {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recordButton.setTag("");
            elapsedMillis = 0L;
            timerHandler.removeCallbacks(timerTask);
            timerView.setText(R.string.txt_zero_time);
            recordButton.setImageResource(R.drawable.ic_record_normal);
            ToastUtils.makeErrorToast(getContext(), R.string.txt_record_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        elapsedMillis = 0L;
        timerHandler.removeCallbacks(timerTask);
        timerView.setText(R.string.txt_zero_time);
        recordButton.setImageResource(R.drawable.ic_record_normal);

        if (recorder != null) {
            // The entry is named from the count, so the first take is "Record 1"; inserting at
            // index 0 keeps newest first. It is added before stop, so it stays even if stop
            // throws.
            RecordShadowing newRecord = new RecordShadowing(lastRecordPath, "Record " + (records.size() + 1));
            records.add(0, newRecord);
            recordsAdapter.notifyDataSetChanged();
        }
        try {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            // MediaRecorder.stop throws a RuntimeException when called too soon after start; the
            // recorder is still released so a new take can begin.
            recorder.release();
            recorder = null;
        }
    }

    public String prepareRecorder(String fileName) {
        // The name is appended straight after the temp directory path, so name "0" gives that path
        // followed by record0.3gp.
        recordFilePath = FileUtils.getTmpSpeakDir() + "record" + fileName + ".3gp";
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(recordFilePath);

        return recordFilePath;
    }

    public String formatDuration(long millis) {
        long duration = millis / 1000;
        // Hours fold into the minutes field: 3725000 ms is 3725 s, giving 60*1 + 2 = 62 minutes
        // and 5 seconds, shown as 62:05.
        return String.format("%02d:%02d", 60 * (duration / 3600) + ((duration % 3600) / 60), (duration % 3600) % 60);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //this will forward result back to your fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting starts a take at once with the same count-based file name as a button press.
        startRecording(records.size() + "");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Implemented in onViewCreated for RecordAdapter; onStopPlayback ignores its argument and
     * stops whatever is playing.
     */
    public interface RecordShadowingCallback {
        void onPlayRecord(String path);

        void onStopPlayback(String record);
    }
}
