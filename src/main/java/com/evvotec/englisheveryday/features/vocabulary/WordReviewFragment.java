/*
 * Quiz review screen for one word: it shows the word and up to four answer cards, each with a
 * definition where the word is blanked out and an optional image. The current word comes from
 * saved state or arguments, and the activity-scoped VocabViewModel can replace it once with its
 * selected word; its word list fills the cards once. Tapping a card compares the card's tag with
 * the current word, updates review_state and reports the result to a QuizHostFragment parent
 * through WordListListener. The fragment registers with EventBus in onCreate, and onDetach removes
 * both observers and unregisters it.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.evvotec.englisheveryday.App;
import com.bumptech.glide.Glide;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import app.feed.AudioHostRemapper;
import app.analytics.AppUtils;
import unnamed.AppPreferences;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class WordReviewFragment extends Hilt_WordReviewFragment implements View.OnClickListener {

    /**
     * Used as the key for both the arguments and the saved state read by restoreWord.
     */
    private static final String EXTRA_WORD = "extra_word";

    private Word currentWord;

    /**
     * Set only when the parent fragment is a QuizHostFragment; otherwise it stays null, and
     * answers still update review_state but report nothing.
     */
    private WordListListener parentListener;

    private AppCompatTextView wordTitle;
    private WordLevelTypeInfoView levelInfoView;

    private View firstCard;
    private View secondCard;
    private View thirdCard;
    private View fourthCard;

    private View firstAnswerButton;
    private View secondAnswerButton;
    private View thirdAnswerButton;
    private View fourthAnswerButton;

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private ImageView fourthImage;

    private AppCompatTextView firstDefinition;
    private AppCompatTextView secondDefinition;
    private AppCompatTextView thirdDefinition;
    private AppCompatTextView fourthDefinition;


    private void setCurrentWord(Word word) {
        this.currentWord = word;
    }

    private void showDefinitions(List<Word> words) {
        if (words == null) return;

        // All four buttons are hidden first, so a list shorter than four leaves the unused cards
        // hidden; items after index 3 are ignored.
        firstAnswerButton.setVisibility(View.GONE);
        secondAnswerButton.setVisibility(View.GONE);
        thirdAnswerButton.setVisibility(View.GONE);
        fourthAnswerButton.setVisibility(View.GONE);

        for (int i = 0; i < words.size(); i++) {

            String word = words.get(i).getWord();
            String def = words.get(i).getDefinition();

            // The exact, lowercase and uppercase spellings are blanked in that order. With word
            // "Run", "Run fast; run away; RUN" becomes "______ fast; ______ away; ______", while a
            // mixed form such as "rUn" stays.
            if (def != null && word != null)
                def = def.replace(word, "______")
                        .replace(word.toLowerCase(), "______")
                        .replace(word.toUpperCase(), "______");

            if (i == 0) {

                firstDefinition.setText(def);
                firstAnswerButton.setVisibility(View.VISIBLE);
                // The tag holds the word itself, and the click handler reads it back as the chosen
                // answer.
                firstAnswerButton.setTag(words.get(i).getWord());

                loadImage(words.get(i).getImage(), firstImage, firstCard);

            } else if (i == 1) {

                secondDefinition.setText(def);
                secondAnswerButton.setVisibility(View.VISIBLE);
                secondAnswerButton.setTag(words.get(i).getWord());

                loadImage(words.get(i).getImage(), secondImage, secondCard);
            } else if (i == 2) {
                thirdDefinition.setText(def);
                thirdAnswerButton.setVisibility(View.VISIBLE);
                thirdAnswerButton.setTag(words.get(i).getWord());

                loadImage(words.get(i).getImage(), thirdImage, thirdCard);

            } else if (i == 3) {

                fourthDefinition.setText(def);
                fourthAnswerButton.setVisibility(View.VISIBLE);
                fourthAnswerButton.setTag(words.get(i).getWord());

                loadImage(words.get(i).getImage(), fourthImage, fourthCard);

            }
        }
    }

    /**
     * review_state becomes 3 for a correct answer after an earlier wrong one (2), 1 for any other
     * correct answer and 2 for a wrong one. A wrong tap followed by a correct tap therefore gives
     * 2 and then 3.
     */
    private SafeClickListener answerClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v.getId() == R.id.btn_first_answer
                    || v.getId() == R.id.btn_second_answer
                    || v.getId() == R.id.btn_third_answer
                    || v.getId() == R.id.btn_fourth_answer) {

                final String clickedWord = (String) v.getTag();

                if (AppUtils.isSameText(clickedWord, currentWord.getWord())) {
                    if (currentWord.getreview_state() != null
                            && currentWord.getreview_state().intValue() == 2) // previous wrong, now correct
                        currentWord.setreview_state(3);
                    else
                        currentWord.setreview_state(1);
                    reportCorrect(clickedWord);
                } else {
                    currentWord.setreview_state(2);
                    reportWrong(currentWord.getWord(), clickedWord);
                }

            }
        }
    };

    private VocabViewModel viewModel;

    /**
     * Saved state wins; without it, the arguments must exist and hold the word.
     */
    private void restoreWord(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentWord = savedInstanceState.getParcelable(EXTRA_WORD);
        } else {
            currentWord = getArguments().getParcelable(EXTRA_WORD);
        }
    }

    /**
     * An image shows only when the URL is non-empty and the quiz-image preference is on. The URL
     * is first rewritten by AudioHostRemapper, and otherwise the whole card container is hidden.
     */
    private void loadImage(String imageUrl, ImageView imgView, View container) {
        if (!TextUtils.isEmpty(imageUrl) && AppPreferences.getInstance().isQuizShowImage()) {
            // Glide is bound to the application context, so the load follows the application's
            // lifecycle, not this fragment's.
            Glide.with(App.getInstance())
                    .load(AudioHostRemapper.getInstance().rewriteImageUrl(imageUrl))
                    .placeholder(R.drawable.default_loading_image)
                    .centerCrop()
                    .dontAnimate()
                    .into(imgView);

            imgView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
        }
        else {
            container.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // currentWord is set before super.onCreate, and onViewCreated and the click handlers rely
        // on it.
        restoreWord(savedInstanceState);
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof QuizHostFragment) {
            parentListener = (WordListListener) getParentFragment();
        }

        // Scoped to the activity, so this fragment reads the same selected word and word list as
        // the other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void reportCorrect(String clickedWord) {
        if (parentListener != null) {
            parentListener.onWordStatusChanged(true, clickedWord, currentWord, false);
        }
    }

    private void reportWrong(String word, String clickedWord) {
        if (parentListener != null) {
            parentListener.onWordStatusChanged(false, clickedWord, currentWord, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_quiz_review, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InsetsPadding.applyPadding(view.findViewById(R.id.scroll_content), true, true, true, true);

        levelInfoView = view.findViewById(R.id.word_type_info);
        wordTitle = view.findViewById(R.id.tv_word_title);

        firstCard = view.findViewById(R.id.layout_first_answer);
        firstImage = view.findViewById(R.id.iv_first_answer);
        secondCard = view.findViewById(R.id.layout_second_answer);
        secondImage = view.findViewById(R.id.iv_second_answer);
        thirdCard = view.findViewById(R.id.layout_third_answer);
        thirdImage = view.findViewById(R.id.iv_third_answer);
        fourthCard = view.findViewById(R.id.layout_fourth_answer);
        fourthImage = view.findViewById(R.id.iv_fourth_answer);


        firstAnswerButton = view.findViewById(R.id.btn_first_answer);
        secondAnswerButton = view.findViewById(R.id.btn_second_answer);
        thirdAnswerButton = view.findViewById(R.id.btn_third_answer);
        fourthAnswerButton = view.findViewById(R.id.btn_fourth_answer);

        firstDefinition = view.findViewById(R.id.tv_question_1_def);
        secondDefinition = view.findViewById(R.id.tv_question_2_def);
        thirdDefinition = view.findViewById(R.id.tv_question_3_def);
        fourthDefinition = view.findViewById(R.id.tv_question_4_def);

        firstAnswerButton.setOnClickListener(answerClickListener);
        secondAnswerButton.setOnClickListener(answerClickListener);
        thirdAnswerButton.setOnClickListener(answerClickListener);
        fourthAnswerButton.setOnClickListener(answerClickListener);

        // The activity is the lifecycle owner, so these observers outlive this view; a value
        // already held is delivered once the activity is started, and each observer removes itself
        // after its first value.
        viewModel.getSelectedWord().observe(requireActivity(), wordObserver);

        viewModel.getWordList().observe(requireActivity(), wordListObserver);

        // The title and level view are bound from the restored word; a selected word arriving
        // later changes currentWord, which answer checks use, but not these views.
        wordTitle.setText(currentWord.getWord());

        levelInfoView.bind(currentWord);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaching removes both observers, because the activity-scoped owner would otherwise
        // keep calling back into a detached fragment.
        viewModel.getSelectedWord().removeObserver(wordObserver);
        viewModel.getWordList().removeObserver(wordListObserver);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * One-shot: only the first selected word replaces currentWord.
     */
    private Observer<Word> wordObserver = new Observer<Word>() {
        @Override
        public void onChanged(Word word) {
            setCurrentWord(word);
            viewModel.getSelectedWord().removeObserver(this);
        }
    };

    /**
     * One-shot: the cards are filled from the first list only, and later changes to the list are
     * not shown.
     */
    private Observer<List<Word>> wordListObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> words) {
            showDefinitions(words);
            viewModel.getWordList().removeObserver(this);
        }
    };

    /**
     * Applies the same review_state rules as answerClickListener to any view that has the fragment
     * itself as its click listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_first_answer
                || v.getId() == R.id.btn_second_answer
                || v.getId() == R.id.btn_third_answer
                || v.getId() == R.id.btn_fourth_answer) {

            final String clickedWord = (String) v.getTag();

            if (AppUtils.isSameText(clickedWord, currentWord.getWord())) {
                if (currentWord.getreview_state() != null
                        && currentWord.getreview_state().intValue() == 2) // previous wrong, now correct
                    currentWord.setreview_state(3);
                else
                    currentWord.setreview_state(1);

                reportCorrect(clickedWord);
            } else {
                currentWord.setreview_state(2);
                reportWrong(currentWord.getWord(), clickedWord);
            }

        }
    }

    /**
     * Saves currentWord, which may be the view model's selected word rather than the argument, so
     * recreation restores whichever word was set last.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_WORD, currentWord);
    }

}
