/*
 * Shows one vocabulary word as a typing quiz. The word comes from saved state or arguments at
 * creation, and later from the first value of the activity-scoped VocabViewModel's selected word.
 * Occurrences of the word in the example and note are replaced with underscores, and audio
 * autoplay and the image depend on preferences. The check button or the keyboard's done/enter key
 * compares the trimmed input with the word. The result goes to the parent through
 * WordListListener, but only when the parent fragment is a QuizHostFragment. The edit button opens
 * SavingWordActivity with request code 100, and its result redraws the word and reports it as
 * added.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.SpeakEvent;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.feed.AudioHostRemapper;
import util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class InsetsHelper extends VocabularyHiltBaseA {
    /**
     * The view fields are bound in onViewCreated, so they are null until then and showWord must
     * not run earlier.
     */
    private EditText editText;
    private TextView wordText, noteText;
    private View check, imageLayout, hint;
    private ImageView imageView;
    /**
     * Set by loadWord in onCreate and replaced by showWord. It is written to the saved state under
     * "extra_word" and compared against in both answer handlers, which dereference it without a
     * null check.
     */
    private Word currentWord;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for VocabViewModel shares this instance and its selected word.
     */
    private VocabViewModel viewModel;

    /**
     * Assigned in onCreate only when the parent fragment is a QuizHostFragment; otherwise it stays
     * null and answers and added words are not reported anywhere.
     */
    private WordListListener parentCallback;

    /**
     * Delegates to applyBottomPadding and returns the same insets object it received, so callers
     * can pass it on unchanged.
     */
    public static WindowInsetsCompat applyBottomInset(View rootView, WindowInsetsCompat insets) {
        return applyBottomPadding(rootView, insets);
    }

    /**
     * A one-shot observer: after drawing the first value it removes itself, so later selections in
     * the shared ViewModel do not replace the word this fragment is quizzing. onDetach removes it
     * as well, in case no value ever arrived.
     */
    private Observer<Word> wordObserver = new Observer<Word>() {

        @Override
        public void onChanged(Word word) {
            showWord(word);
            viewModel.getSelectedWord().removeObserver(wordObserver);
        }
    };


    private void showWord(Word word) {
        currentWord = word;
        // When quiz autoplay is on, a SpeakEvent is posted on the default EventBus with the
        // US-accent preference; whatever subscribes to SpeakEvent does the speaking.
        if (AppPrefs.getInstance().isQuizAutoPlayAudio()) {
            EventBus.getDefault().post(new SpeakEvent(word, AppPrefs.getInstance().isAutoSpeakUs()));
        }

        String example = word.getExampleDisplay();
        wordText.setText(word.getWord());
        StringBuilder answer = new StringBuilder();
        // One underscore per character of the word, e.g. "apple" becomes "_____".
        for (int i = 0; i < word.getWord().length(); i++) {
            answer.append("_");
        }
        // String.replace is literal and case-sensitive and replaces every occurrence. With the
        // word "apple", "An apple a day" becomes "An _____ a day", but "Apple pie" is left
        // unchanged.
        String removeWord = example.replace(word.getWord(), answer.toString());

        // Visibility is decided by getNoteForDisplay, while the text shown comes from
        // getNoteForDisplayQuiz with the word blanked out.
        if (TextUtils.isEmpty(word.getNoteForDisplay())) {
            noteText.setVisibility(View.GONE);
        } else {
            noteText.setText(word.getNoteForDisplayQuiz().replace(word.getWord(), answer.toString()));
            noteText.setVisibility(View.VISIBLE);
        }
        // The image appears only when the word has an image and the quiz-image preference is on.
        // Its URL goes through AudioHostRemapper.rewriteImageUrl, and it is decoded at twice the
        // default height wide by the height tall, e.g. a 100 px dimension gives 200×100.
        if (!TextUtils.isEmpty(word.getImage()) && AppPrefs.getInstance().isQuizShowImage()) {
            imageLayout.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance())
                    .load(AudioHostRemapper
                            .getInstance()
                            .rewriteImageUrl(word.getImage()))
                    .placeholder(R.drawable.error)
                    .thumbnail(0.7f)
                    .override((int) getResources().getDimension(R.dimen.image_default_height) * 2, (int) getResources().getDimension(R.dimen.image_default_height))
                    .centerCrop()
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            // When an image is shown, a non-empty example stays hidden behind the hint until
            // tapped. Without an image it is shown directly. An empty example hides both the hint
            // and the example.
            if (removeWord.isEmpty()) {
                hint.setVisibility(View.GONE);
                exampleText.setVisibility(View.GONE);
            } else {
                hint.setVisibility(View.VISIBLE);
                exampleText.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            if (removeWord.isEmpty()) {
                hint.setVisibility(View.GONE);
                exampleText.setVisibility(View.GONE);
            } else {
                hint.setVisibility(View.GONE);
                exampleText.setVisibility(View.VISIBLE);
            }
        }
        // The blanked example is set even while hidden, so the hint click only has to toggle
        // visibility.
        exampleText.setText(removeWord);
    }


    private TextView exampleText;

    /**
     * Saved state wins over the fragment arguments. On first creation the arguments must exist,
     * since getArguments() is dereferenced.
     */
    private void loadWord(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentWord = savedInstanceState.getParcelable("extra_word");
        } else {
            currentWord = getArguments().getParcelable("extra_word");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request started by the edit button. Only an OK result carrying a
        // word redraws and reports it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word word = data.getParcelableExtra("extra_word");
            if (word != null) {
                showWord(word);
                if (parentCallback != null) {
                    parentCallback.onWordAdded(word);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the base onCreate, so currentWord is already set when the superclass's
        // creation logic runs.
        loadWord(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof QuizHostFragment) {
            parentCallback = ((WordListListener) getParentFragment());
        }
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        // The guard keeps a re-created fragment from registering with EventBus twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type_word, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        viewModel.getSelectedWord().removeObserver(wordObserver);
        Log.d("KEYBOARD", "QuizVocabWritingFragment first " + "onDetach onDetach");

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("extra_word", currentWord);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Insets are handled on the root_content view, not on the fragment's root view.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.root_content), new VocabularyInsetsListener());
        editText = view.findViewById(R.id.edit_text);
        hint = view.findViewById(R.id.hint);
        imageLayout = view.findViewById(R.id.image_outliner);
        imageView = view.findViewById(R.id.image_view);
        noteText = view.findViewById(R.id.note);
        check = view.findViewById(2131362087);
        wordText = view.findViewById(R.id.word);
        exampleText = view.findViewById(R.id.example);
        // The observer's lifecycle owner is the activity, not this fragment's view, which is why
        // the observer removes itself after one value and again in onDetach.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);
        view.findViewById(R.id.button_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentWord != null) {
                    // Passing this fragment and 100 routes the activity result back to
                    // onActivityResult above.
                    SavingWordActivity.startLearnMode(InsetsHelper.this, 100, currentWord, currentWord.getVocabFolder());
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the IME Done action or a hardware Enter key-down. The method returns
                // false in every branch, so the key event is not marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String typeWord = v.getText().toString().trim();
                    // Input that is empty after trimming, such as "   ", is ignored, and the
                    // keyboard stays up.
                    if (TextUtils.isEmpty(typeWord)) {
                        return false;
                    }
                    KeyboardUtils.hideSoftKeyboard(getActivity());

                    String answerWord = typeWord;
                    // Equality is decided by AppUtils.isSameText. The final false passed to the
                    // parent is the same as in the check-button path.
                    boolean success = AppUtils.isSameText(answerWord, currentWord.getWord());
                    if (parentCallback != null) {
                        parentCallback.onWordStatusChanged(success, typeWord, currentWord, false);
                    }
                    return false;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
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
        // Same check as the editor action: trim, ignore blank input, hide the keyboard, compare,
        // and report.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typeWord = editText.getText().toString().trim();
                if (TextUtils.isEmpty(typeWord)) {
                    return;
                }
                KeyboardUtils.hideSoftKeyboard(getActivity());
                boolean success = AppUtils.isSameText(typeWord, currentWord.getWord());
                if (parentCallback != null) {
                    parentCallback.onWordStatusChanged(success, typeWord, currentWord, false);
                }
            }
        });
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exampleText.setVisibility(View.VISIBLE);
                hint.setVisibility(View.GONE);
            }
        });
        // The keyboard opens after a 200 ms delay only when shouldShowKeyboard allows it.
        if (shouldShowKeyboard()) {
            KeyboardUtils.showKeyboardDelayed(editText, 200L);
        }
    }

    /**
     * Returns false only when the parent manager holds at least two fragments and the first is a
     * VocabularySettingsFragment. For [VocabularySettingsFragment, this] it gives false; for
     * [this] alone it gives true.
     */
    private boolean shouldShowKeyboard() {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        return fragments == null || fragments.size() <= 1 || !(fragments.get(0) instanceof VocabularySettingsFragment);
    }
    /**
     * Bottom padding becomes the larger of the system-bar and keyboard insets: a 48 px navigation
     * bar with an 800 px keyboard gives 800, and with the keyboard closed (0) it gives 48. Any
     * previous bottom padding is replaced, not added to, while left, top and right are kept.
     */
    private static WindowInsetsCompat applyBottomPadding(View view, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        int bottomPadding = Math.max(systemBarInsets.bottom, imeInsets.bottom);
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                bottomPadding
        );
        return insets;
    }
}
