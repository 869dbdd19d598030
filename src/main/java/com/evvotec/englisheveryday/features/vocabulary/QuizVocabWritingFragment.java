/*
 * Runs one writing-quiz card. It shows a word's example and note with the word masked, plus an
 * optional image, and takes a typed or spoken answer that it reports to the parent listener. The
 * word comes from arguments or saved state in onCreate, then from the activity-scoped
 * VocabViewModel, which onViewCreated observes once. Each shown word resets the card to the result
 * panel. Tapping that panel marks the answer wrong and shows a hint, and tapping the hint reveals
 * the full word. onCreate must set viewModel before onViewCreated observes it, and onDetach undoes
 * the observer and the EventBus registration.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.analytics.AppPrefs;
import unnamed.SpeakEvent;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import app.analytics.AppUtils;
import app.resources2.ToastUtils;
import unnamed.AppPreferences;
import com.bumptech.glide.Glide;
import app.feed.AudioHostRemapper;
import util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class QuizVocabWritingFragment extends VocabularyHiltBaseB {

    /**
     * A tappable cover over the example. Tapping it hides the cover and shows exampleText in its
     * place.
     */
    private View exampleContainer;

    private TextView noteText;

    private ImageView wordImage;

    private View imageContainer;

    private TextView wordText;

    private View checkButtonLayout;

    private View hintLayout;

    private View resultLayout;

    private View inputLayout;

    private TextView exampleText;

    private EditText answerInput;
    private WordListListener listener;

    /**
     * Holds the word on screen. It is restored in onCreate, replaced by showWord and written out
     * in onSaveInstanceState.
     */
    private Word currentWord;
    /**
     * Scoped to the activity, so its selected word is shared with other fragments of the same
     * activity.
     */
    private VocabViewModel viewModel;
    private View speakButton;

    /**
     * Opens the system speech recognizer for US English; the result comes back in onActivityResult
     * under request code 1001. If no recognizer app is installed a short message is shown instead.
     */
    private void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // "free_form" is the value of the platform's free-form language-model constant.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                "free_form");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak));

        try {
            // Request code 1001 is the one onActivityResult matches to put the recognized text
            // into the answer field.
            startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            ToastUtils.makeText(getContext(), R.string.activity_not_found).show();
        }
    }

    /**
     * Show word content
     *
     * @param word the word to show, with its occurrences in the example and note masked
     */
    private void showWord(Word word) {
        // A null word or word text returns early and leaves the previous word and panels
        // unchanged.
        if (word == null || word.getWord() == null) return;
        currentWord = word;

        String textExample = word.getExampleDisplay();
        // The mask has one underscore per character, so "apple" becomes "_____".
        StringBuilder underscores = new StringBuilder();
        for (int i = 0; i < word.getWord().length(); i++) {
            underscores.append("_");
        }

        // "(?i)" makes the match case-insensitive, and Pattern.quote makes regex characters in the
        // word literal. For the word "apple", "Apple pie" becomes "_____ pie". The replacement
        // holds only underscores, so replaceAll inserts it literally.
        String regex = "(?i)" + Pattern.quote(word.getWord());
        textExample = textExample.replaceAll(regex, underscores.toString());
        // Visibility depends on getNoteForDisplay, but the shown text comes from
        // getNoteForDisplayQuiz, masked the same way as the example.
        if (TextUtils.isEmpty(word.getNoteForDisplay())) {
            noteText.setVisibility(View.GONE);
        } else {
            String note = word.getNoteForDisplayQuiz();
            note = note.replaceAll(regex, underscores.toString());
            noteText.setText(note);
            noteText.setVisibility(View.VISIBLE);
        }

        // The image shows only when the word has an image URL and the quiz-image preference is on.
        if (!TextUtils.isEmpty(word.getImage()) && AppPreferences.getInstance().isQuizShowImage()) {
            imageContainer.setVisibility(View.VISIBLE);
            // The URL goes through AudioHostRemapper first. The image is sized to twice
            // default_image_size wide by one default_image_size high and center-cropped.
            Glide.with(App.getAppContext()).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage())).placeholder(R.drawable.placeholder_toefl_book).thumbnail(0.7f).
                    override((int) this.getResources().getDimension(R.dimen.default_image_size) * 2, (int) this.getResources().getDimension(R.dimen.default_image_size))
                    .centerCrop().into(wordImage);
            wordImage.setVisibility(View.VISIBLE);
            // There are three cases. With no example, both views are hidden. With an example but
            // no note, the example shows directly. With both, the cover shows, and the example
            // appears only when the cover is tapped.
            if (textExample.isEmpty()) {
                exampleContainer.setVisibility(View.GONE);
                exampleText.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                exampleContainer.setVisibility(View.GONE);
                exampleText.setVisibility(View.VISIBLE);
            } else {
                exampleContainer.setVisibility(View.VISIBLE);
                exampleText.setVisibility(View.GONE);
            }
        } else {
            wordImage.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);
            // The same three-way choice as the image branch, made after hiding the image views.
            if (textExample.isEmpty()) {
                exampleContainer.setVisibility(View.GONE);
                exampleText.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                exampleContainer.setVisibility(View.GONE);
                exampleText.setVisibility(View.VISIBLE);
            } else {
                exampleContainer.setVisibility(View.VISIBLE);
                exampleText.setVisibility(View.GONE);
            }
        }

        // The text is set even when exampleText is hidden, so tapping the cover reveals the
        // current example.
        exampleText.setText(textExample);

        // Each new word starts from the result panel, with the word text cleared.
        showResultPanel();
    }

    /**
     * The observer removes itself after the first delivery, so only one selected word reaches this
     * card through the view model. Later words arrive through onActivityResult.
     */
    private Observer<Word> wordObserver = new Observer<Word>() {
        @Override
        public void onChanged(Word word) {
            showWord(word);
            viewModel.getSelectedWord().removeObserver(this);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_vocab_writing, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Speech result: the first recognized phrase fills the answer field, the cursor moves to
        // its end, and the keyboard reopens after 200 ms.
        if (requestCode == 1001 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (answerInput != null) {
                answerInput.setText(result.get(0));
                answerInput.setSelection(result.get(0).length());
                KeyboardUtils.showKeyboardDelayed(answerInput, 200L);
            }
        }
        // Request code 100 returns a Word under "extra_word". It is shown here and reported to the
        // listener with onWordAdded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word word = data.getParcelableExtra("extra_word");
            if (word != null) {
                showWord(word);
                if (listener != null) {
                    listener.onWordAdded(word);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View root = view.findViewById(R.id.scrollView);
        // The static method reference keeps the scroll view's bottom padding clear of the system
        // bars and the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(root, QuizVocabWritingFragment::onApplyWindowInsets);
        speakButton = view.findViewById(R.id.speakButton);
        answerInput = view.findViewById(R.id.answer_input);
        exampleContainer = view.findViewById(R.id.exampleContainer);
        imageContainer = view.findViewById(R.id.imageContainer);
        wordImage = view.findViewById(R.id.wordImage);
        noteText = view.findViewById(R.id.note_text);
        wordText = view.findViewById(R.id.word_text);
        checkButtonLayout = view.findViewById(R.id.check_button_layout);
        resultLayout = view.findViewById(R.id.result_layout);
        hintLayout = view.findViewById(R.id.hint_layout);
        inputLayout = view.findViewById(R.id.input_layout);
        exampleText = view.findViewById(R.id.example_text);

        // The activity is the lifecycle owner, so the observer would outlive this fragment;
        // onDetach removes it explicitly. viewModel must already be set by onCreate.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);
        view.findViewById(R.id.saveWordButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentWord != null) {
                    // Opens the saving screen with the current word and its folder. Nothing
                    // happens before a word is loaded.
                    SavingWordActivity.startForLearn(QuizVocabWritingFragment.this, currentWord, currentWord.getVocabFolder());
                }
            }
        });
        answerInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An answer is accepted on the IME Done action or an Enter key-down. Every path
                // returns false, so the event is never consumed here.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String query = v.getText().toString().trim();
                    // Blank or whitespace-only input is ignored without hiding the keyboard.
                    if (TextUtils.isEmpty(query)) return false;
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                    final boolean isKnow = AppUtils.isSameText(query, currentWord.getWord());
                    // The last flag is false when the user answers while the result panel is still
                    // visible. It is true after the hint or answer panel has replaced it.
                    if (isResultVisible()) {
                        if (listener != null) {
                            listener.onWordStatusChanged(isKnow, query, currentWord, false);
                        }
                    } else {
                        if (listener != null) {
                            listener.onWordStatusChanged(isKnow, query, currentWord, true);
                        }
                    }
                    return false;
                }

                return false;
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(getActivity());
                startSpeechRecognition();
            }
        });
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the result panel counts as not knowing the word. The answer is set to
                // false, the word is optionally spoken, and the hint is shown.
                if (currentWord == null) return;
                currentWord.setAnswer(false);
                if (AppPreferences.getInstance().isQuizAutoPlayAudio()) {
                    // The SpeakEvent carries the word and the US-accent preference. Posting it is
                    // skipped unless quiz audio autoplay is on.
                    EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                }
                showHint();
            }
        });

        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(getActivity());
                if (listener != null) {
                    // The current word goes to onWordRemoved. It may be null if no word has been
                    // loaded yet.
                    listener.onWordRemoved(currentWord);
                }
            }
        });

        exampleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exampleText.setVisibility(View.VISIBLE);
                exampleContainer.setVisibility(View.GONE);
            }
        });

        hintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the hint plays the word if autoplay is on, then switches to the answer
                // panel with the full word.
                if (AppPreferences.getInstance().isQuizAutoPlayAudio()) {
                    EventBus.getDefault().post(new SpeakEvent(currentWord, AppPrefs.getInstance().isAutoSpeakUs()));
                }
                hintLayout.setVisibility(View.INVISIBLE);
                inputLayout.setVisibility(View.VISIBLE);
                showAnswer();
            }
        });

        //show key board for the first time
        if (isRootScreen()) {
            // The keyboard opens automatically only when isRootScreen holds.
            KeyboardUtils.showKeyboardDelayed(answerInput, 200L);
        }
    }

    private boolean isResultVisible() {
        return resultLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The screen counts as root when the parent manager holds at most one fragment, or when its
     * first fragment is not a VocabularySettingsFragment. For example,
     * [VocabularySettingsFragment, this] is not root, but [this] is.
     */
    private boolean isRootScreen() {
        List<Fragment> fragmentList = getParentFragmentManager().getFragments();
        boolean isRoot;
        if (fragmentList == null || fragmentList.size() <= 1) {
            isRoot = true;
        } else {
            isRoot = !(fragmentList.get(0) instanceof VocabularySettingsFragment);
        }
        return isRoot;
    }

    /**
     * Static so it can be passed as a method reference to ViewCompat.
     */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyBottomPadding(view, insets);
    }

    private static WindowInsetsCompat applyBottomPadding(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // Uses the larger of the system-bar and keyboard bottom insets. For example, bars of 48
        // and a keyboard of 300 give 300 of padding. The insets are returned unconsumed.
        int bottom = Math.max(bars.bottom, ime.bottom);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        return insets;
    }

    /**
     * Saved state takes priority over arguments. Without saved state, the arguments bundle must be
     * present.
     */
    private void loadWord(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentWord = savedInstanceState.getParcelable("extra_word");
            return;
        }

        currentWord = getArguments().getParcelable("extra_word");
    }

    public QuizVocabWritingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_word", currentWord);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // currentWord is restored before super.onCreate runs.
        loadWord(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The listener is set only when the parent is QuizHostFragment. Otherwise it stays null,
        // and every caller checks it before use.
        if (getParentFragment() instanceof QuizHostFragment) {
            listener = (WordListListener) getParentFragment();
        }
        // The same activity-scoped VocabViewModel is used as in other fragments of this activity,
        // so the selected word is shared.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        // The isRegistered check prevents a second register call when onCreate runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removing the observer is needed here because the activity, not the fragment, owns its
        // lifecycle.
        viewModel.getSelectedWord().removeObserver(wordObserver);
        Log.d("KEYBOARD", "QuizVocabWritingFragment onDetach onDetach");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Show result panel when start
     */
    private void showResultPanel() {
        // Result state: only the result panel is visible, the word text is empty and the input
        // hint is reset.
        inputLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        checkButtonLayout.setVisibility(View.GONE);
        wordText.setText("");
        answerInput.setHint(getString(R.string.answer));
    }

    /**
     * Show answer panel when display hint
     */
    private void showAnswer() {
        // Answer state: the input is cleared and shown, and the full word is shown as text.
        answerInput.setText("");
        inputLayout.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        checkButtonLayout.setVisibility(View.VISIBLE);
        wordText.setText(currentWord.getWord());
    }


    /**
     * Call when user hit for wrong answer
     */
    private void showHint() {
        answerInput.setText("");
        resultLayout.setVisibility(View.GONE);
        hintLayout.setVisibility(View.VISIBLE);
        // Every odd-index character is masked, so "apple" becomes "a_p_e" and a one-letter word
        // stays whole.
        StringBuilder sb = new StringBuilder(currentWord.getWord());
        for (int i = 0; i < sb.length(); i++) {
            if (i % 2 != 0) {
                sb.setCharAt(i, '_');
            }
        }
        checkButtonLayout.setVisibility(View.VISIBLE);
        wordText.setText(sb.toString());
    }
}
