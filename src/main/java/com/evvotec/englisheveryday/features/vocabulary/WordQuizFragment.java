/*
 * Shows one word as a multiple-choice quiz: the example and note with the word blanked out, an
 * optional image, and up to four candidate words from the activity-scoped VocabViewModel. onCreate
 * takes the word from saved state or arguments, and the view model's selected word then replaces
 * it, after which that observer removes itself. Tapping a choice compares its text with the word,
 * moves review_state, and reports the outcome when the parent fragment is a QuizHostFragment. The
 * candidate list observer follows the view's lifetime, so every new list redraws the four rows.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.analytics.InsetsPadding;
import listener.SafeClickListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import app.analytics.AppUtils;
import unnamed.AppPreferences;
import app.feed.AudioHostRemapper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class WordQuizFragment extends Hilt_WordQuizFragment implements View.OnClickListener {

    private View resultPanel;
    private View imageContainer, hintButton;
    private View choice1Layout;
    private View choice2Layout;
    private View choice3Layout;
    private View choice4Layout;
    private AppCompatTextView choice1;
    private AppCompatTextView choice2;
    private AppCompatTextView choice3;
    private AppCompatTextView choice4;

    private TextView exampleView;
    private TextView noteView;
    private ImageView imageView;

    /**
     * Stays null unless the parent is a QuizHostFragment; reportCorrect and reportWrong then do
     * nothing.
     */
    private WordListListener listener;
    private VocabViewModel viewModel;
    /**
     * The word being asked; restored in onCreate, replaced in showWord, and read by the choice
     * handlers and onSaveInstanceState.
     */
    private Word word;

    /**
     * The four choice views use this listener, not onClick below, so a wrong answer is recorded
     * only after SafeClickListener passes the click on.
     */
    private SafeClickListener choiceClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            String wordText = ((TextView) v).getText().toString();
            boolean isRightChoice = AppUtils.isSameText(wordText, word.getWord());
            if (isRightChoice) {
                // review_state rules: a right answer after a wrong one (state 2) gives 3, any
                // other right answer gives 1, and a wrong answer gives 2, so wrong then right ends
                // at 3.
                if (word.getreview_state() != null && word.getreview_state() == 2) {
                    word.setreview_state(3);
                } else {
                    word.setreview_state(1);
                }
                reportCorrect(wordText);
            } else {
                word.setreview_state(2);
                reportWrong(word.getWord(), wordText);
            }
        }
    };

    /**
     * Applies the same review_state rules as choiceClickListener, but without SafeClickListener's
     * filtering of clicks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choice1:
            case R.id.choice2:
            case R.id.choice3:
            case R.id.choice4:
                String wordText = ((TextView) view).getText().toString();
                boolean isRightChoice = AppUtils.isSameText(wordText, word.getWord());
                if (isRightChoice) {
                    if (word.getreview_state() != null && word.getreview_state() == 2) {
                        word.setreview_state(3);
                    } else {
                        word.setreview_state(1);
                    }
                    reportCorrect(wordText);
                } else {
                    word.setreview_state(2);
                    reportWrong(word.getWord(), wordText);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_quiz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // khoảng cách với edge
        InsetsPadding.applyPadding(view.findViewById(R.id.container), true, true, true, true);

        resultPanel = view.findViewById(R.id.result_panel);
        hintButton = view.findViewById(R.id.hint_button);
        choice1Layout = view.findViewById(R.id.choice1_layout);
        choice2Layout = view.findViewById(R.id.choice2_layout);
        choice3Layout = view.findViewById(R.id.choice3_layout);
        choice4Layout = view.findViewById(R.id.choice4_layout);
        choice1 = view.findViewById(R.id.choice1);
        choice2 = view.findViewById(R.id.choice2);
        choice3 = view.findViewById(R.id.choice3);
        choice4 = view.findViewById(R.id.choice4);
        choice1.setOnClickListener(choiceClickListener);
        choice2.setOnClickListener(choiceClickListener);
        choice3.setOnClickListener(choiceClickListener);
        choice4.setOnClickListener(choiceClickListener);
        imageContainer = view.findViewById(R.id.image_container);
        imageView = view.findViewById(R.id.word_image);
        noteView = view.findViewById(R.id.word_note);

        // The hint button swaps itself for the example; exampleView is assigned just below, before
        // any click can arrive.
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exampleView.setVisibility(View.VISIBLE);
                hintButton.setVisibility(View.GONE);
            }
        });
        exampleView = view.findViewById(R.id.word_example);

        // The word observer is tied to the activity lifecycle, because the view model is scoped to
        // the activity too; the choices observer is tied to the fragment's view.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);
        viewModel.getWordList().observe(getViewLifecycleOwner(), wordListObserver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the word currently shown, which differs from the argument once the view model's
        // selected word has arrived.
        outState.putParcelable("extra_word", word);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; without saved state, arguments must already be set because
        // getArguments is dereferenced.
        restoreWord(savedInstanceState);

        super.onCreate(savedInstanceState);

        // A fragment placed straight in an activity has no parent, so listener stays null there.
        if (getParentFragment() instanceof QuizHostFragment)
            listener = (WordListListener) getParentFragment();
        // Scoping to the activity makes sibling fragments share the same selected word and word
        // list.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        // The isRegistered checks keep a second register or unregister from happening if these
        // callbacks run again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the word observer is removed here; the choices observer ends with the fragment's
        // view.
        viewModel.getSelectedWord().removeObserver(wordObserver);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void showWord(Word word) {
        this.word = word;
        String example = word.getExampleDisplay();

        // One underscore per character of the word, so "cat" becomes "___".
        StringBuilder replacer = new StringBuilder();
        for (int i = 0; i < word.getWord().length(); i++) {
            replacer.append("_");
        }
        // Case-insensitive literal match: Pattern.quote keeps characters such as "." from acting
        // as regex syntax, so both "Cat" and "CAT" in the example become "___".
        String ignoreWhen = "(?i)" + Pattern.quote(word.getWord());
        example = example.replaceAll(ignoreWhen, replacer.toString());

        // Visibility is judged from getNoteForDisplay, but the text shown comes from
        // getNoteForDisplayQuiz with the word blanked.
        if (TextUtils.isEmpty(word.getNoteForDisplay())) {
            noteView.setVisibility(View.GONE);
        } else {
            noteView.setText(word.getNoteForDisplayQuiz().replaceAll(ignoreWhen, replacer.toString()));
            noteView.setVisibility(View.VISIBLE);
        }

        // The image is skipped when the word has none or the quiz-image preference is off.
        if (TextUtils.isEmpty(word.getImage()) || !AppPreferences.getInstance().isQuizShowImage()) {
            imageView.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);

            // No example hides both hint and example; an example with no note shows directly; with
            // a note, the example waits behind the hint button.
            if (example.isEmpty()) {
                hintButton.setVisibility(View.GONE);
                exampleView.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                    hintButton.setVisibility(View.GONE);
                    exampleView.setVisibility(View.VISIBLE);
                } else {
                    hintButton.setVisibility(View.VISIBLE);
                    exampleView.setVisibility(View.GONE);
                }

            }
        } else {
            imageContainer.setVisibility(View.VISIBLE);
            // Glide is bound to the application, not this fragment, so the request is not
            // cancelled with the view. The cast applies before doubling, so an image_width of
            // 150.5 px gives a 300 by 150 target, cropped to fill.
            Glide.with(App.getInstance())
                    .load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()))
                    .placeholder(R.drawable.pattern_tile)
                    .thumbnail(0.7f)
                    .override((int) getResources().getDimension(R.dimen.image_width) * 2,
                            (int) (getResources().getDimension(R.dimen.image_width)))
                    .centerCrop()
                    .into(imageView);

            imageView.setVisibility(View.VISIBLE);
            // Same hint and example rules as the branch without an image.
            if (example.isEmpty()) {
                hintButton.setVisibility(View.GONE);
                exampleView.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                    hintButton.setVisibility(View.GONE);
                    exampleView.setVisibility(View.VISIBLE);
                } else {
                    hintButton.setVisibility(View.VISIBLE);
                    exampleView.setVisibility(View.GONE);
                }
            }
        }
        // Set after the visibility choices, so a hidden example already holds its text when the
        // hint button reveals it.
        exampleView.setText(example);

        resultPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Passes true with the tapped text and the current word; both report methods pass false as the
     * last argument.
     */
    private void reportCorrect(String correctWord) {
        if (listener != null) {
            listener.onWordStatusChanged(true, correctWord, word, false);
        }
    }

    private void reportWrong(String word, String wrongWord) {
        if (listener != null) {
            listener.onWordStatusChanged(false, wrongWord, this.word, false);
        }
    }

    /**
     * Saved state wins over arguments; either way the word is null when the key is absent.
     */
    private void restoreWord(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null)
            word = (Word) savedInstanceState.getParcelable("extra_word");
        else {
            word = (Word) getArguments().getParcelable("extra_word");
        }
    }

    /**
     * Shows only the first selected word delivered and then detaches, so later selections do not
     * replace the question on screen.
     */
    private Observer<Word> wordObserver = new Observer<Word>() {
        @Override
        public void onChanged(Word tWord) {
            WordQuizFragment.this.showWord(tWord);
            WordQuizFragment.this.viewModel.getSelectedWord().removeObserver(wordObserver);
        }
    };

    private Observer<List<Word>> wordListObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> saveWordsList) {
            WordQuizFragment.this.showChoices(saveWordsList);
        }
    };

    private void showChoices(List<Word> saveWordsList) {
        // A null list leaves the current choices as they are.
        if (saveWordsList == null){
            return;
        }
        // All four rows are hidden first, then one row is shown per item; items past the fourth
        // are ignored, so a list of 2 shows only choice1 and choice2.
        choice1Layout.setVisibility(View.GONE);
        choice2Layout.setVisibility(View.GONE);
        choice3Layout.setVisibility(View.GONE);
        choice4Layout.setVisibility(View.GONE);
        for (int i = 0; i < saveWordsList.size(); i++) {
            if (i == 0){
                choice1.setText(saveWordsList.get(i).getWord());
                choice1Layout.setVisibility(View.VISIBLE);
            } else if (i == 1){
                choice2.setText(saveWordsList.get(i).getWord());
                choice2Layout.setVisibility(View.VISIBLE);
            } else if (i == 2){
                choice3.setText(saveWordsList.get(i).getWord());
                choice3Layout.setVisibility(View.VISIBLE);
            } else if (i == 3){
                choice4.setText(saveWordsList.get(i).getWord());
                choice4Layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
