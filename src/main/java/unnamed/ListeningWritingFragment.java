/*
 * A quiz screen where the learner hears a word and types it. The word comes from saved state or
 * arguments in onCreate, and the listen buttons post speak events on the EventBus. The speech
 * recognizer can fill the answer box, and submitAnswer compares the typed text with the word's
 * quiz form and reports the result to a parent QuizSessionFragment. Hilt setup is done by hand:
 * both onAttach overloads build one component context wrapper and run inject, which is guarded to
 * act once. The view model comes from the activity's store, and its selected word is observed
 * until onDetach removes the observer.
 */
package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.VocabViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public class ListeningWritingFragment extends HiltBaseFragment6 {

    /**
     * Null until onCreate restores it. postWordEvent, the listen buttons and submitAnswer all
     * check for null first.
     */
    public Word word;
    /**
     * Set in onViewCreated to the word's id only when the view is rebuilt from saved state with a
     * word; otherwise it is null.
     */
    public String wordId = null;
    /**
     * Set in onCreate only when the parent fragment is a QuizSessionFragment; when it is null,
     * answers are not reported and the can't-listen button does nothing.
     */
    public QuizSessionFragment answerCallback;
    public VocabViewModel viewModel;

    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    /**
     * Guards inject, because both onAttach overloads call it on the same attach.
     */
    public boolean injected = false;

    public View imageBoundView;
    public ImageView imageView;
    public View listenButtonsLarge;
    public View listenButtonsSmall;
    public View cantListenButton;

    public EditText answerEditText;
    public TextView checkButton;
    public View answerSection;
    /**
     * Saved with the word so that a restored screen still refuses a second answer.
     */
    public boolean answerSubmitted = false;

    public View bottomButtonBar;
    public View hintAnswerView;
    public TextView valueAnswerView;
    public TextView hintButton;
    public TextView dontKnowButton;
    public TextView nextButton;
    public ImageView speakButton;

    public ListeningWritingFragment() {
    }

    /**
     * Kept as one instance so onDetach can remove the same observer that onViewCreated registered.
     */
    public final ListenerDispatcher resultObserver = new ListenerDispatcher(3, this);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // while keeping its old wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later attaches keep both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, returns null unless the fix is disabled, in which case the wrapper
        // from the last attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper built around it, so views inflated by this fragment
        // see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector =
                    (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ListeningWritingFragment fragment = (ListeningWritingFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_vocab_listening_writing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String containerId = null;
        // A fresh view, with no saved state, leaves wordId null even when a word is set.
        if (savedInstanceState != null && word != null) {
            containerId = word.getId();
        }
        wordId = containerId;

        imageBoundView = view.findViewById(R.id.image_bound);
        imageView = view.findViewById(R.id.image);
        listenButtonsLarge = view.findViewById(R.id.listen_buttons_large);
        listenButtonsSmall = view.findViewById(R.id.listen_buttons_small);
        cantListenButton = view.findViewById(R.id.btn_cant_listen);
        answerEditText = view.findViewById(R.id.edt_answer);
        DrawableFactory.setupEditText(answerEditText);
        checkButton = view.findViewById(R.id.btn_check);
        answerSection = view.findViewById(R.id.edt_section);
        bottomButtonBar = view.findViewById(R.id.bottom_btn_bar);
        hintAnswerView = view.findViewById(R.id.hint_answer);
        valueAnswerView = view.findViewById(R.id.value_answer);
        hintButton = view.findViewById(R.id.btn_hint);
        dontKnowButton = view.findViewById(R.id.btn_dont_know);
        nextButton = view.findViewById(R.id.btn_next);
        speakButton = view.findViewById(R.id.btn_speak);
        hintButton.setOnClickListener(new ExerciseClickListener(this, 0));
        dontKnowButton.setOnClickListener(new ExerciseClickListener(this, 1));
        nextButton.setOnClickListener(new ExerciseClickListener(this, 2));
        speakButton.setOnClickListener(new ExerciseClickListener(this, 3));
        // Asked up front with request code 2003, which onRequestPermissionsResult does not act on;
        // only 2002 restarts recognition.
        if (AppUtils4.checkPermissionCompat(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 2003);
        }

        // The large and small button sets share the same listener objects, so both layouts behave
        // the same.
        // ListenButtonClickListener (declared nowhere): 0 speaks the word at the normal rate, 1 slowly, in the voice
        // of the speak setting; 2 is "can't listen now".
        android.view.View.OnClickListener listenNormal = v -> {
            if (word != null) {
                EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), word, 0));
            }
        };
        android.view.View.OnClickListener listenSlow = v -> {
            if (word != null) {
                EventBus.getDefault().post(new SlowSpeakEvent(AppPreferences.getInstance().isAutoSpeakUS(), word));
            }
        };
        listenButtonsLarge.findViewById(R.id.btn_listen_normal).setOnClickListener(listenNormal);
        listenButtonsLarge.findViewById(R.id.btn_listen_slow).setOnClickListener(listenSlow);
        listenButtonsSmall.findViewById(R.id.btn_listen_normal_small).setOnClickListener(listenNormal);
        listenButtonsSmall.findViewById(R.id.btn_listen_slow_small).setOnClickListener(listenSlow);
        // Listening is off for the rest of the session (the flag the session reads before it shows a listening slot),
        // and this word is asked as true/false, as a listening slot is then.
        cantListenButton.setOnClickListener(v -> {
            if (answerCallback != null) {
                answerCallback.listeningEnabled = false;
                if (answerCallback.quizTypeView != null) {
                    answerCallback.quizTypeView.setText(R.string.quiz_type_true_false);
                }
                answerCallback.replaceGameFragment(new ChooseDefinitionFragment());
            }
        });

        MediaUtils.preserveBottomPadding(view);

        answerEditText.addTextChangedListener(new TypedTextWatcher(this, 18));
        answerEditText.setOnEditorActionListener(new EditorActionDispatcher(this, 2));

        // The check button runs the same submitAnswer as the other paths, so its guards apply here
        // too.
        ViewClickBinder2.setClickAction(checkButton, () -> {
            submitAnswer();
            return kotlin.Unit.INSTANCE;
        });

        // Observed with the activity as lifecycle owner, so updates keep arriving after this
        // fragment's view is gone; onDetach removes the observer for that reason.
        viewModel.getSelectedWord().observe(requireActivity(), resultObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null here, so the window is changed only while the fragment has a
        // host.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel.getSelectedWord().removeObserver(resultObserver);
        LearnEnglishHelpers.hideSoftKeyboard(getActivity());
        // Pairs with the registration in onCreate; the isRegistered check skips the call when
        // nothing is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void postWordEvent() {
        // Posts the same event as the normal-speed listen button, but only when the auto-play
        // preference is on.
        if (word != null && AppPreferences.getInstance().isQuizAutoPlayAudio()) {
            EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), word, 0));
        }
    }

    public final void startSpeechRecognition() {
        // Without the microphone permission, it requests it under 2002 and stops.
        // onRequestPermissionsResult calls back in when access is granted, so the second pass
        // starts the recognizer.
        if (AppUtils4.checkPermissionCompat(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 2002);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form English (en-US) recognition, asking for a single result.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        try {
            // If no activity handles the intent, the exception is caught and the tap does nothing;
            // a result arrives in onActivityResult under 2001.
            startActivityForResult(intent, 2001);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked.
        if (requestCode == 2002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeechRecognition();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2001 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // The best match replaces the whole answer text, and the cursor moves to its end so
        // further typing appends.
        if (matches != null && !matches.isEmpty()) {
            answerEditText.setText(matches.get(0));
            answerEditText.setSelection(answerEditText.getText().length());
        }
    }

    public final void submitAnswer() {
        // Empty input returns before answerSubmitted is set, so the learner can still type and
        // submit.
        if (word != null && !answerSubmitted) {
            String userInput = ViewFactory.getText(answerEditText);
            if (TextUtils.isEmpty(userInput)) {
                return;
            }
            answerSubmitted = true;
            LearnEnglishHelpers.hideSoftKeyboard(getActivity());
            // Compares the typed text with getQuizAnswer.
            boolean isCorrect = Analytics4.equalsIgnoreWhitespace(userInput, getQuizAnswer());
            if (answerCallback != null) {
                answerCallback.showAnswerInfo(word, isCorrect);
            }
        }
    }

    public final String getQuizAnswer() {
        // Returns an empty string when the word or its quiz form is null.
        if ((word != null) && (word.getWordForQuiz() != null)) {
            return word.getWordForQuiz();
        }
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "extra_word" key that onCreate reads from the arguments.
        outState.putParcelable("extra_word", word);
        outState.putBoolean("answer_submitted", answerSubmitted);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments; the saved flag defaults to false when
        // missing.
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
            answerSubmitted = savedInstanceState.getBoolean("answer_submitted", false);
        } else if (getArguments() != null) {
            word = getArguments().getParcelable("extra_word");
        }
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof QuizSessionFragment) {
            answerCallback = (QuizSessionFragment) getParentFragment();
        }
        // Obtain the view model shared through the hosting activity's store
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        // EventBus.register throws if this instance is already registered, so it is skipped in
        // that case.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
