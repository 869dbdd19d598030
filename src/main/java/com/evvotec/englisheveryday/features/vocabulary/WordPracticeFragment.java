/*
 * Spelling practice card for one word: the user types or dictates the word, can reveal a hint with
 * every second letter blanked, then see the full word, and move on. The word comes from saved
 * state or arguments at creation, then from the activity-scoped VocabViewModel's selected word,
 * which is watched only until the first value arrives. Answers, detail requests and skips go to a
 * WordListListener that is set only when the parent is a QuizHostFragment. Audio is requested by
 * posting SpeakEvent on EventBus. The card moves between reveal, hint and answer states by
 * switching buttons and panels between visible and gone.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.analytics.AppPrefs;
import unnamed.SpeakEvent;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AppUtils;
import app.resources2.ToastUtils;
import unnamed.AppPreferences;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class WordPracticeFragment extends HiltVocabFragmentBaseC implements View.OnClickListener {
    private EditText answerInput;
    private View revealButton;
    private View hintButton;
    private View nextButton;
    private View speechButton;
    private View resultPanel;
    private AppCompatImageButton speakButton;
    private View wordContainer;
    private TextView wordText;
    /**
     * The word being practised. It is saved under "extra_word" and replaced when the view model
     * emits a word.
     */
    private Word currentWord;
    /**
     * Null unless the parent is a QuizHostFragment. Every call site checks it, so without such a
     * parent answers are checked but not reported.
     */
    private WordListListener listener;
    private VocabViewModel viewModel;
    private androidx.lifecycle.Observer<Word> wordObserver = new androidx.lifecycle.Observer<Word>() {
        @Override
        public void onChanged(Word word) {
            // Removing itself after the first word means later selections are ignored until the
            // view is created again and observe is called anew.
            bindWord(word);
            viewModel.getSelectedWord().removeObserver(wordObserver);
        }
    };

    /**
     * Public wrapper around the private inset handler below.
     */
    public static androidx.core.view.WindowInsetsCompat applyWindowInsets(View root, androidx.core.view.WindowInsetsCompat insets) {
        return applyBottomPadding(root, insets);
    }

    /**
     * Asks for free-form US English speech; when no recognizer activity exists a short message is
     * shown instead.
     */
    private void launchSpeechRecognizer() {
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_again));
        try {
            // Request code 1001 must match the check in onActivityResult.
            startActivityForResult(i, 1001);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(getContext(), R.string.activity_not_found).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request, with data, is used.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (answerInput != null) {
                // The first entry is the recognizer's top match. It fills the input with the
                // cursor at its end, and the keyboard opens after 200 ms.
                answerInput.setText(result.get(0));
                answerInput.setSelection(result.get(0).length());
                util.KeyboardUtils.showKeyboardDelayed(answerInput, 200L);
            }

        }
    }

    private void bindWord(Word word) {
        this.currentWord = word;
        wordContainer.setVisibility(View.VISIBLE);
        // Plays the word on arrival only when quiz auto-play is on; the accent follows
        // isAutoSpeakUs.
        if (AppPreferences.getInstance().isQuizAutoPlayAudio()) {
            EventBus.getDefault().post(new SpeakEvent(word, AppPrefs.getInstance().isAutoSpeakUs()));
        }
        showRevealState();
    }

    private boolean isRevealVisible() {
        // The reveal button shows only until a hint is asked for, so the editor listener uses this
        // to tell whether a hint was seen.
        return revealButton.getVisibility() == View.VISIBLE;
    }

    private boolean isStandalone() {
        List<Fragment> parentFragment = getParentFragmentManager().getFragments();
        // True unless the parent manager holds at least two fragments with a
        // VocabularySettingsFragment first. For example, [VocabularySettingsFragment, this] gives
        // false, so the keyboard is not opened automatically.
        return parentFragment == null || parentFragment.size() <= 1 || !(parentFragment.get(0) instanceof VocabularySettingsFragment);
    }

    private static androidx.core.view.WindowInsetsCompat applyBottomPadding(View root, androidx.core.view.WindowInsetsCompat insets) {
        androidx.core.graphics.Insets systemBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        androidx.core.graphics.Insets ime = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime());
        // Uses the larger of the system-bar and keyboard bottom insets. With a 48 px bar and an
        // 800 px keyboard the padding is 800; with the keyboard closed its inset is 0, giving 48.
        int bottomInset = Math.max(systemBars.bottom, ime.bottom);
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(),
                bottomInset);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    private void restoreWord(Bundle savedInstanceState) {
        // Saved state takes priority over arguments; on first creation the arguments must hold the
        // word.
        if (savedInstanceState != null) {
            currentWord = savedInstanceState.getParcelable("extra_word");
        } else {
            currentWord = getArguments().getParcelable("extra_word");
        }
    }

    private void showRevealState() {
        nextButton.setVisibility(View.GONE);
        revealButton.setVisibility(View.VISIBLE);
        hintButton.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        wordText.setText("");
        answerInput.setHint(getString(R.string.your_spelling));
    }

    private void showWordAnswer() {
        answerInput.setText("");
        nextButton.setVisibility(View.VISIBLE);
        hintButton.setVisibility(View.GONE);
        resultPanel.setVisibility(View.VISIBLE);
        wordText.setText(currentWord.getWord());
    }

    private void showHint() {
        answerInput.setText("");
        revealButton.setVisibility(View.GONE);
        hintButton.setVisibility(View.VISIBLE);
        StringBuilder wordStr = new StringBuilder(currentWord.getWord());
        // Odd indices are blanked and even ones kept, so "apple" shows as "a_p_e".
        for (int i = 0; i < wordStr.length(); i++) {
            if (i % 2 != 0) {
                wordStr.setCharAt(i, '_');
            }
        }
        resultPanel.setVisibility(View.VISIBLE);
        wordText.setText(wordStr.toString());
    }

    @Override
    public void onClick(View v) {
        // Both play buttons post the same SpeakEvent for the current word.
        switch (v.getId()) {
            case R.id.button_play_word:
                EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                break;
            case R.id.button_play_audio:
                EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                break;
            case R.id.button_action_left: //detail
                if (listener != null) {
                    // The keyboard is hidden before the listener opens the word detail.
                    util.KeyboardUtils.hideSoftKeyboard(getActivity());
                    listener.onWordDetailOpened(currentWord);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_box, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        restoreWord(savedInstanceState);
        super.onCreate(savedInstanceState);
        // A parent of this type is taken to implement WordListListener; the cast fails otherwise.
        if (getParentFragment() instanceof QuizHostFragment) { //use parent listener
            listener = (WordListListener) getParentFragment();
        }
        // Activity scope lets another fragment set the word this card shows.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The observer's owner is the activity, so it would outlive this fragment; it is removed
        // here in case no word ever arrived.
        viewModel.getSelectedWord().removeObserver(wordObserver);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Read back by restoreWord when the fragment is recreated.
        state.putParcelable("extra_word", currentWord);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View contentLayout = view.findViewById(R.id.container_content);
        // Bottom padding is recomputed on every inset change, such as the keyboard opening.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(contentLayout, WordPracticeFragment::applyBottomPadding);
        wordContainer = view.findViewById(R.id.word_container);

        speakButton = (AppCompatImageButton) view.findViewById(R.id.button_play_word);
        speakButton.setOnClickListener(this);

        view.findViewById(R.id.button_play_audio).setOnClickListener(this);

        speechButton = view.findViewById(R.id.button_action);

        answerInput = (EditText) view.findViewById(R.id.entry_answer_text);

        wordText = (TextView) view.findViewById(R.id.word_spelling_text);

        resultPanel = view.findViewById(R.id.word_result_container);

        revealButton = view.findViewById(R.id.button_reveal_word);
        hintButton = view.findViewById(R.id.button_hint);

        nextButton = view.findViewById(R.id.button_action_next);

        view.findViewById(R.id.button_action_left).setOnClickListener(this);
        // Observed with the activity as owner rather than the view; the observer removes itself
        // after its first word.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);

        answerInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the Done action or an Enter key-down submits. The method always returns
                // false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String answer = v.getText().toString().trim();
                    // A blank answer after trimming is ignored and leaves the keyboard open.
                    if (TextUtils.isEmpty(answer)) {
                        return false;
                    }
                    util.KeyboardUtils.hideSoftKeyboard(getActivity());
                    // The final listener argument is false while the reveal button still shows and
                    // true once a hint was taken.
                    boolean isCorrect = AppUtils.isSameText(answer, currentWord.getWord());
                    if (isRevealVisible()) {
                        if (listener != null) {
                            listener.onWordStatusChanged(isCorrect, answer, currentWord, false);
                        }
                    } else {
                        if (listener != null) {
                            listener.onWordStatusChanged(isCorrect, answer, currentWord, true);
                        }
                    }
                }
                return false;
            }
        });

        speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util.KeyboardUtils.hideSoftKeyboard(getActivity());
                launchSpeechRecognizer();
            }
        });
        revealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a word is bound.
                if(currentWord == null) return;
                // Asking for a hint sets the word's answer flag to false before the hint is shown.
                currentWord.setAnswer(false);
                if(AppPreferences.getInstance().isQuizAutoPlayAudio()) {
                    EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                }
                showHint();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                util.KeyboardUtils.hideSoftKeyboard(getActivity());
                // Skipping a word also marks it as not known. The listener is only told when it
                // is set.
                currentWord.setAnswer(false);
                // After a skip the listener gets the word through onWordRemoved, not through
                // onWordStatusChanged.
                if (listener != null) {
                    listener.onWordRemoved(currentWord);
                }
            }
        });
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second press replays audio if auto-play is on, then moves to the answer
                // state.
                if(AppPreferences.getInstance().isQuizAutoPlayAudio()) {
                    EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                }
                // showWordAnswer does not touch the reveal button, which the hint already hid, so
                // the card ends with the next button and the full spelling.
                hintButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                showWordAnswer();
            }
        });
        // The keyboard opens after 200 ms only when the card is not inside the settings screen.
        if(isStandalone()) {
            util.KeyboardUtils.showKeyboardDelayed(answerInput, 200L);
        }
    }
}
