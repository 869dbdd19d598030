/*
 * Runs a shadowing exercise: it shows a paragraph's text, plays its audio through a JcPlayerView
 * and records the user's voice into numbered files listed newest first. The paragraph comes from
 * saved state or from the arguments in onCreate, which also creates the recording folder, the
 * MediaPlayer and the recordings list. onViewCreated binds the views, an adapter over that same
 * list, and the player. Recording starts in onRecordRequested and ends in stopRecording, which
 * onStop also calls, while a timer Runnable is posted on the handler. onDestroy releases both
 * players, saves the playback speed and deletes the recording folder.
 */
package unnamed;

import pub.devrel.easypermissions.EasyPermissions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.entities.exercise.RecordShadowing;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class ShadowingPracticeFragment extends HiltBaseFragment6 implements PermissionResultListener, MediaPlayer.OnCompletionListener {

    /**
     * Saved under "extra_data" in onSaveInstanceState and read back from the same key in onCreate,
     * from saved state first and from the arguments second.
     */
    public ParagraphShadowing paragraph;

    public View tipView;
    public TextView contentView;
    public AppCompatImageView recordButton;
    public TextView guideRecordText;
    public RecyclerView recordList;
    public JcPlayerView audioPlayer;

    public MediaRecorder mediaRecorder;
    public MediaPlayer mediaPlayer;
    // Elapsed recording time
    public long recordElapsed = 0;
    // Stores path Recording
    public String recordPath;
    /**
     * Newest first, because stopRecording inserts each entry at index 0.
     */
    public ArrayList<RecordShadowing> recordings;
    public LevelChipAdapter recordAdapter;
    /**
     * Path of the file being recorded, as returned by prepareRecorder; stopRecording stores it in
     * the new list entry.
     */
    public String currentRecording = "";
    public String audioUrl = "";
    // Restore state
    public boolean restoredState = false;
    // Handle Mediarecord
    public final Handler handler = new Handler();


    /**
     * Runs the wrapper setup before inject; the guards in both make the later onAttach(Activity)
     * call repeat nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
        Analytics4.setStatusBarColor(getActivity(), R.color.status_bar_color_blue);
    }

    /**
     * The ContextWrapper instance
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether Hilt's fragment getContext() fix is disabled.
     */
    public boolean contextFixDisabled = false;

    /**
     * The wrapper is built only the first time, and contextFixDisabled is read then and never
     * refreshed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), /* fragment= */ this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled this returns null
        // instead of a wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Whether {@link #inject} was called already.
     */
    public boolean injected46 = false;

    /**
     * Looks up the Hilt component once; later calls do nothing.
     */
    @Override
    public final void inject() {
        if (!injected46) {
            injected46 = true;
            AppFragmentComponent component = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                            .generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come from the same activity as the wrapped context.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved copy wins over the arguments, which still hold the first
        // item.
        if (savedInstanceState != null) {
            paragraph = savedInstanceState.getParcelable("extra_data");
        } else {
            if (getArguments() != null) {
                paragraph = getArguments().getParcelable("extra_data");
            }
        }
        // Without a paragraph the method returns early, so mediaPlayer and recordings stay null
        // and audioUrl stays empty.
        if (paragraph == null) {
            return;
        }
        // Just in case dir not exist
        boolean mkDir = new File(FileUtils.getRecordDirPath()).mkdirs();
        // Init media player
        mediaPlayer = new MediaPlayer();
        // Init recordings list
        recordings = new ArrayList<>();
        audioUrl = paragraph.getAudioUrl();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_practice_shadowing, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null saved state marks a recreated view; the player then gets restoredState true
        // and the stored speed is not applied again.
        if (savedInstanceState != null) {
            restoredState = true;
        }
        tipView = view.findViewById(R.id.tip);
        // The tip stays hidden once the "isHideShadowTip" preference is true, and it is shown by
        // default.
        boolean isHide = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isHideShadowTip", false);
        if (isHide) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }
        tipView.setOnClickListener(new ShadowingClickListener(this, 0));
        View btnBack = view.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ShadowingClickListener(this, 1));
        contentView = view.findViewById(R.id.content);
        recordButton = view.findViewById(R.id.btn_record);
        guideRecordText = view.findViewById(R.id.guide_record);
        recordList = view.findViewById(R.id.list_record);
        audioPlayer = view.findViewById(R.id.audio_player);
        contentView.setText(Html.fromHtml(paragraph.getContent()));
        // Record
        recordButton.setOnClickListener(new ShadowingClickListener(this, 2));
        RecordItemListener itemListener = new RecordItemListener(this, 15);
        recordAdapter = new LevelChipAdapter();
        // -1 is the same value onCompletion puts back when playback ends.
        recordAdapter.selectedPosition = -1;
        // The adapter shares the recordings list rather than a copy, so stopRecording only has to
        // add an entry and notify.
        recordAdapter.items = recordings;
        recordAdapter.listener = itemListener;
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        int dpsVal = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(dpsVal, 2);
        recordList.addItemDecoration(spacingDecoration);
        recordList.setLayoutManager(layoutManager);
        recordList.setAdapter(recordAdapter);
        ArrayList audios = new ArrayList<>();
        // The player gets a one-entry playlist built from the paragraph's audio URL.
        audios.add(ResolvedAudio.create("", audioUrl));
        audioPlayer.setupPlayer("", audios, restoredState);
        if (!restoredState) {
            // The speed stored by onDestroy, or 1.0 if none was stored, is applied only when the
            // view was not restored.
            final float speed = ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("key_speed_audio", 1.0F);
            audioPlayer.setSpeed(speed);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen ends any recording in progress and adds it to the list; with no
        // recorder it only resets the timer and the button.
        stopRecording();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", paragraph);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            // The speed is read and written to "key_speed_audio" before release, so the next
            // onViewCreated starts at the same speed.
            audioPlayer.pausePlayback();
            AppPreferences prefs = AppPreferences.getInstance();
            float speed = audioPlayer.getSpeed();
            ((SharedPreferences.Editor) prefs.editor).putFloat("key_speed_audio", speed).apply();
            audioPlayer.release();
            audioPlayer = null;
        }
        if (mediaPlayer != null) {
            // stop() is called only while playing; release() follows in every case, and the field
            // is cleared so later calls see null.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Every recording file goes with the folder, so recordings last only as long as this
        // fragment.
        FileUtils.deleteRecursively(new File(FileUtils.getRecordDirPath()));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Skipped when isRemoving() is true, that is when the fragment is being taken out of its
        // activity rather than only paused.
        if (audioPlayer != null && !isRemoving()) {
            audioPlayer.promoteToForeground();
        }
    }

    public final String prepareRecorder(String id) {
        // Id "2" gives record2.3gp, appended directly to the record folder path.
        String fileName="record"+id+".3gp";

        recordPath = FileUtils.getRecordDirPath()
                + fileName;

        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs the source before the output format, the format before the encoder
        // and output file, and all of these before prepare(); any other order throws
        // IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(recordPath);
        return recordPath;
    }

    public final void startRecording(String id) {
        try {
            recordElapsed = 0;
            recordButton.setTag("record");
            currentRecording = prepareRecorder(id);// Update UI to show current state record
            recordButton.setImageResource(R.drawable.ic_stop_record_svg);
            guideRecordText.setText("00:00");// Start change timer
            // The timer is posted before prepare() and start(), which is why the catch block has
            // to remove it again.
            handler.postDelayed(recordTimer, 1000);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException | IOException ignored) {
            // On failure everything set above is undone: the timer stops, the recorder is
            // released, the idle text and mic icon come back, and an error toast is shown.
            recordElapsed = 0;
            handler.removeCallbacks(recordTimer);
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            guideRecordText.setText(R.string.start_record_your_voice);
            recordButton.setImageResource(R.drawable.ic_mic_record_svg);
            ToastHelper.error(getContext(), R.string.msg_record_fail, 0).show();
        }
    }

    public final void stopRecording() {
        recordElapsed = 0;
        handler.removeCallbacks(recordTimer);
        guideRecordText.setText(R.string.start_record_your_voice);
        recordButton.setImageResource(R.drawable.ic_mic_record_svg);
        if (mediaRecorder != null) {
            // The entry goes in at index 0 before the recorder is stopped, and its title counts
            // from the list size plus one.
            RecordShadowing record = new RecordShadowing(currentRecording,
                    "Record " + (recordings.size() + 1));
            recordings.add(0, record);
            recordAdapter.notifyDataSetChanged();
        }
        try {
            if (mediaRecorder != null) {
                // stop() throws a RuntimeException when nothing valid was recorded, for example
                // right after start(); the catch still releases the recorder.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Clears the selected row when playback finishes; the null check covers a call made before
        // onViewCreated built the adapter.
        if (recordAdapter != null) {
            recordAdapter.selectedPosition = -1;
            recordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A single instance is both posted and removed, since removeCallbacks finds the Runnable by
     * identity.
     */
    public final DispatchRunnable6 recordTimer = new DispatchRunnable6(this, 4);
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsDenied(List list) {
        for (String perm : (List<String>) list) {
            // After a denial, a false result here means the system will not ask again, so the app
            // settings dialog is offered instead; break limits this to one dialog.
            if (!shouldShowRequestPermissionRationale(perm)) {
                // Permission Denied
                Context ctx = getContext();
                // TextUtils.isEmpty(null) is true, so each of these four lines always takes the
                // string resource.
                String rationale = !TextUtils.isEmpty(null) ? null : ctx.getString(R.string.rationale_ask_again);
                String title = !TextUtils.isEmpty(null) ? null : ctx.getString(R.string.title_settings_dialog);
                String positiveButton = !TextUtils.isEmpty(null) ? null : ctx.getString(android.R.string.ok);
                String negativeButton = !TextUtils.isEmpty(null) ? null : ctx.getString(android.R.string.cancel);

                new AppSettingsDialog(this, rationale, title, positiveButton, negativeButton,
                        16061).show();
                break;
            }
        }
    }

    @Override
    public final void onRecordRequested(ArrayList list) {
        // The current count becomes the file id: with two recordings the file is record2.3gp,
        // which stopRecording then lists as "Record 3".
        startRecording("" + recordings.size());
    }
}
