/*
 * Shows a paragraph-shadowing exercise: an audio player for the exercise's single track, the
 * paragraphs' combined HTML text, and a button that reveals or hides that text. The exercise
 * travels under the key "extra_data", first in the arguments from newInstance, then in saved
 * state. onCreate prefers saved state, and onSaveInstanceState writes the same key back. The
 * playback speed preference is applied only on a fresh start and is stored again when the fragment
 * is destroyed.
 */
package ui.shadowing;

import audio.AudioTrack;

import app.analytics.AppPrefs;
import app.analytics.InsetsPadding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class ParagraphShadowingFragment extends HiltFragment {
    /**
     * Must be present in the arguments or saved state, since onCreate reads its paragraphs right
     * away.
     */
    private Exercise exercise;

    /**
     * True when recreated from saved state; passed to initPlaylist and used to skip reapplying the
     * stored speed.
     */
    private boolean restored = false;

    /**
     * Bound in onViewCreated; onDestroy releases it and sets it to null, so a second destroy does
     * nothing.
     */
    private JcPlayerView player;

    private ArrayList<ParagraphShadowing> paragraphs;
    private EditText inputField;
    /**
     * Marks the text as hidden; the click handler checks the button's tag against this same
     * instance.
     */
    private final String showTag = "tag_btn_show";
    private AppCompatTextView toggleButton;
    private TextView contentView;

    /**
     * The "extra_data" key here must match the one onCreate and onSaveInstanceState use.
     */
    public static ParagraphShadowingFragment newInstance(Exercise exercise) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", exercise);
        ParagraphShadowingFragment fragment = new ParagraphShadowingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state wins over arguments because it holds whatever onSaveInstanceState last
        // wrote.
        if (savedInstanceState != null) {
            restored = true;
            exercise = savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null) {
            exercise = getArguments().getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
        paragraphs = new ArrayList<>();
        // A null paragraph list leaves the list empty rather than failing.
        if (exercise.getParagraphShadowing() != null) {
            paragraphs.addAll(exercise.getParagraphShadowing());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_paragraph_shadowing, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is null if no view was ever created or if it was already released.
        if (player != null) {
            player.pause();
            // Saves the current speed so the next fresh start of this screen reuses it.
            AppPrefs.getInstance().setSpeedAudio(player.getSpeed());
            player.release();
            player = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", exercise);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.layoutContainer));
        inputField = view.findViewById(R.id.input_field);
        contentView = view.findViewById(R.id.content);
        toggleButton = view.findViewById(R.id.button_show_hide);
        player = view.findViewById(R.id.jcPlayer);
        // The playlist holds one track built from the exercise's title and audio URL.
        ArrayList<AudioTrack> audioTracks = new ArrayList<>();
        audioTracks.add(AudioTrack.create(exercise.getRawTitle(), exercise.getAudioUrl()));
        player.initPlaylist(audioTracks, restored, "");
        // A restored fragment skips this, so the stored preference is not reapplied over the
        // restored player.
        if (!restored) {
            player.setSpeed(AppPrefs.getInstance().getSpeedAudio());
        }

        // The button starts in the hidden state, so the first click reveals the text.
        toggleButton.setTag(showTag);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag flips between showTag and "" on each click; INVISIBLE hides the text but
                // keeps its space in the layout.
                if (v.getTag() == showTag) {
                    toggleButton.setTag("");
                    toggleButton.setText(R.string.hide);
                    contentView.setVisibility(View.VISIBLE);
                    toggleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility_off, 0, 0, 0);
                } else {
                    toggleButton.setTag(showTag);
                    toggleButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visibility, 0, 0, 0);
                    toggleButton.setText(R.string.show);
                    contentView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Paragraphs are joined without separators before HTML parsing; for example, "<p>A</p>"
        // and "<p>B</p>" become one string, and an empty list gives empty text.
        StringBuilder content = new StringBuilder();
        if (exercise.getParagraphShadowing() != null && exercise.getParagraphShadowing().size() > 0) {
            for (ParagraphShadowing para : exercise.getParagraphShadowing()) {
                content.append(para.getContent());
            }
        }
        contentView.setText(Html.fromHtml(content.toString()));
    }
}
