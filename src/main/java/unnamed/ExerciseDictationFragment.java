/*
 * Shows a dictation exercise. The Exercise is read from saved state or arguments, its audio is
 * played as a one-track playlist at the last stored speed, and its paragraph contents are rendered
 * as an HTML transcript. On destroy the current speed is written back to preferences. Hilt
 * integration wraps the host context once and resolves the component on the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class ExerciseDictationFragment extends HiltBaseFragment6 {

    /**
     * Created once by initContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    public Exercise exercise;
    public TextView transcriptsView;
    public AppCompatTextView showHideButton;
    public JcPlayerView audioPlayer;
    /**
     * Read from the host context when the wrapper is first created; getContext uses it to decide
     * what to return while detached.
     */
    public boolean getContextFixDisabled = false;
    public boolean injected = false;
    /**
     * True when recreated from saved state. The player is then told it is restored, and the stored
     * speed is not reapplied over it.
     */
    public boolean restored = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this check with IllegalStateException;
        // re-attaching to the same activity passes.
        ContextWrapper wrapper = this.componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    // Wraps the host context once so that Hilt can resolve fragment-scoped bindings
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix flag is set, in which case it falls
        // through to the wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exercise_dictation, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over arguments. One of them must carry "extra_data", because
        // exercise is dereferenced just below.
        if (savedInstanceState != null) {
            restored = true;
            exercise = (Exercise) savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null) {
            exercise = (Exercise) getArguments().getParcelable("extra_data");
        }
        // The exercise is read before the superclass runs its part of onCreate.
        super.onCreate(savedInstanceState);
        if (exercise.getParagraphShadowing() != null) {
            new ArrayList<>().addAll(exercise.getParagraphShadowing());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back, so a recreated fragment gets the same
        // exercise.
        outState.putParcelable("extra_data", exercise);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The speed is saved before release under "key_speed_audio", the key onViewCreated reads.
        // Clearing the field afterwards means a second onDestroy skips this block.
        if (audioPlayer != null) {
            audioPlayer.pausePlayback();
            AppPreferences preferences = AppPreferences.getInstance();
            float speed = audioPlayer.getSpeed();
            ((SharedPreferences.Editor) preferences.editor).putFloat("key_speed_audio", speed).apply();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the Hilt wrapper makes views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View contentLayout = view.findViewById(R.id.content_layout);
        Preconditions3.setupContentLayout(contentLayout);
        EditText answerView = (EditText) view.findViewById(R.id.edt_answer);
        transcriptsView = (TextView) view.findViewById(R.id.tv_transcripts);
        showHideButton = (AppCompatTextView) view.findViewById(R.id.txt_btn_show_hide);
        audioPlayer = (JcPlayerView) view.findViewById(R.id.audio_player);
        // The playlist holds exactly one track, built from the exercise's raw title and audio URL.
        ArrayList resolvedAudios = new ArrayList<>();
        resolvedAudios.add(ResolvedAudio.create(exercise.getRawTitle(), exercise.getAudioUrl()));
        audioPlayer.setupPlayer("", resolvedAudios, restored);
        // On a fresh start the stored speed is applied, defaulting to 1.0 when none was saved.
        if (!restored) {
            audioPlayer.setSpeed(
                    ((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("key_speed_audio", 1f));
        }
        // This tag is the button's starting state, before the click handler acts on it.
        showHideButton.setTag("tag_btn_show");
        showHideButton.setOnClickListener(new ClickHandler(this, 4));
        StringBuilder sbTransR = new StringBuilder();
        // Contents are joined with no separator. With a null or empty list the transcript is set
        // to empty text.
        if (exercise.getParagraphShadowing() != null && exercise.getParagraphShadowing().size() > 0) {
            for (ParagraphShadowing p :
                    exercise.getParagraphShadowing()) {
                sbTransR.append(p.getContent());
            }
        }
        transcriptsView.setText(Html.fromHtml(sbTransR.toString()));
    }

    // Resolves the Hilt component once; this fragment has no members to inject
    @Override
    public final void inject() {
        // The injected flag makes this run only once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ExerciseDictationFragment fragment = (ExerciseDictationFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

}
