/*
 * Runs a sentence-building quiz for one chem story. It takes the story and its questions from the
 * intent or from saved state, keeps only the unfinished ones in pendingQuestions, and shows them
 * one at a time as shuffled word chips. showQuestion either fills the chip clouds for the question
 * at an index or, past the end, switches to a summary with the completed count. The presenter is
 * created with the story id and reports state to a UI runner, and the full question list is handed
 * back as the activity result.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemQuestion;
import com.evvotec.englisheveryday.entities.ChemStory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import com.adroitandroid.chipcloud.FlowLayout;
import unnamed.ApiClients;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.ChemQuizClickListener;
import unnamed.ChipCloudConfigurator;
import unnamed.ChipSelectionListener;
import unnamed.Preconditions3;
import unnamed.UiActionRunner;

public class ChemQuizActivity extends Hilt_ChemQuizActivity {
    public static final int defaultMode = 0;

    /**
     * Every question of the story; it is reassigned from the intent or saved state and returned to
     * the caller as the result.
     */
    public ArrayList<ChemQuestion> questions;
    /**
     * The questions not yet completed when onCreate ran; the indices given to showQuestion and the
     * progress bar count refer to this list, not to questions.
     */
    public ArrayList<ChemQuestion> pendingQuestions;
    public ChemQuestion currentQuestion;
    public ChemStory story;
    public SubmitAnswerRequest presenter;

    public TextView videoNameView, wordView, quizCompletedCountView, titleCompletedView;
    public View titleBarResult, learningView;
    public View completedView;
    public ProgressBar progressBar;
    public TextView resultView, numWordView;
    public View resultBottomView, correctView, incorrectView;
    public ChipCloud suggestChipCloud, answerChipCloud;
    public AppCompatButton checkButton, completedQuizButton;
    public AppCompatImageView completedIcon;

    /**
     * Index into pendingQuestions of the question on screen; it starts at 0.
     */
    public int currentIndex = 0;

    /**
     * Insertion-ordered map that is cleared at each new question, so picks never carry over from
     * one question to the next.
     */
    public final LinkedHashMap<Integer, String> pickedWords = new LinkedHashMap<>();

    /**
     * Counts completed questions across the full list, not only the pending ones, and walks all of
     * them on each call.
     */
    public final int countCompleted() {
        int count = 0;
        for (ChemQuestion question : questions) {
            if (question.isCompleted()) count++;
        }
        return count;
    }

    /**
     * Puts the whole question list under chem_question and sets RESULT_OK; because onCreate calls
     * this, the caller gets RESULT_OK with this list even if the user leaves without answering.
     */
    public final void returnResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("chem_question", questions);
        setResult(RESULT_OK, intent);
    }

    public final void showQuestion(int index) {
        // Past the last pending question the summary is shown. If every question was already
        // completed, pendingQuestions is empty and showQuestion(0) lands here at once; with an
        // empty question list, 0 >= 0 counts as all completed.
        if (index >= pendingQuestions.size()) {
            // When all questions are completed, the completed icon and a redo label are shown;
            // otherwise the not-complete icon and a continue label are shown.
            if (countCompleted() >= questions.size()) {
                completedIcon.setImageResource(R.drawable.ic_chem_completed);
                titleCompletedView.setText("Đã hoàn thành!");
                completedQuizButton.setText("Làm lại");
            } else {
                completedIcon.setImageResource(R.drawable.ic_chem_not_complete);
                titleCompletedView.setText("Chưa hoàn thành");
                completedQuizButton.setText("Làm tiếp");
            }
            titleBarResult.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            numWordView.setVisibility(View.GONE);
            // Shows completed over total; for example, 4 completed out of 5 gives 4/5.
            quizCompletedCountView.setText("Đã đúng: " + countCompleted() + "/" + questions.size());
            completedView.setVisibility(View.VISIBLE);
            learningView.setVisibility(View.GONE);
        } else {
            titleBarResult.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            numWordView.setVisibility(View.VISIBLE);
            learningView.setVisibility(View.VISIBLE);
            completedView.setVisibility(View.GONE);
            // Progress is one-based against a max of pendingQuestions.size(); for example, index 0
            // of 3 pending sets progress 1 and shows 1/3.
            progressBar.setProgress(index + 1);
            numWordView.setText((index + 1) + "/" + pendingQuestions.size());
            // Picks and both chip clouds are reset so that chips from the previous question do not
            // remain.
            pickedWords.clear();
            suggestChipCloud.removeAllViews();
            answerChipCloud.removeAllViews();
            currentQuestion = pendingQuestions.get(index);
            wordView.setText(currentQuestion.getVi());
            String[] sentence = currentQuestion.getEn().split(" ");
            Collections.shuffle(Arrays.asList(sentence));
            for (String word : sentence) {
                suggestChipCloud.addChip(word);
                // The chip just added is the last child, so it is tagged with its own word for the
                // selection listeners to read.
                final View view = suggestChipCloud.getChildAt(suggestChipCloud.getChildCount() - 1);
                view.setTag(word);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both lists start empty so that the loop below and the progress bar still work when no
        // question data arrives.
        questions = new ArrayList<>();
        pendingQuestions = new ArrayList<>();

        story = getIntent().getParcelableExtra("extra_item_data");
        ArrayList<ChemQuestion> questionList = getIntent().getParcelableArrayListExtra("extra_question_data");
        // The intent extra replaces the empty default only when it is present; saved state, read
        // next, takes precedence over the intent.
        if (questionList != null) questions = questionList;

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_item_data")) {
                story = savedInstanceState.getParcelable("extra_item_data");
            }
            if (savedInstanceState.containsKey("extra_question_data")) {
                questionList = savedInstanceState.getParcelableArrayList("extra_question_data");
                if (questionList != null) questions = questionList;
            }
        }

        // Pending questions are computed only once, here; a question that is completed later stays
        // in this list.
        for (ChemQuestion question : questions) {
            if (!question.isCompleted()) pendingQuestions.add(question);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chem_quiz);

        Preconditions3.applyInsets(findViewById(R.id.container), true, true, true, false);

        ApiService api = ApiClients.getApi();
        // story must come from the intent or saved state, because getId is called on it with no
        // null check.
        String storyId = story.getId();
        SubmitAnswerRequest quizPresenter = new SubmitAnswerRequest(api, storyId);
        presenter = quizPresenter;
        // The presenter reports to a UiActionRunner that holds this activity; onDestroy clears
        // these listeners.
        quizPresenter.addStateListener(new UiActionRunner(this, 6));
        // Sets the result right away, before any answer is checked.
        returnResult();

        findViewById(R.id.btn_back).setOnClickListener(new ChemQuizClickListener(this, 0));

        titleBarResult = findViewById(R.id.title_bar_result);
        completedQuizButton = findViewById(R.id.btn_completed_quiz);
        quizCompletedCountView = findViewById(R.id.num_quiz_completed);
        videoNameView = findViewById(R.id.video_name);
        learningView = findViewById(R.id.learning_view);
        completedView = findViewById(R.id.completed_view);
        completedIcon = findViewById(R.id.ic_completed);
        titleCompletedView = findViewById(R.id.title_completed);
        progressBar = findViewById(R.id.progress_learn);

        resultBottomView = findViewById(R.id.result_view_bottom);
        correctView = findViewById(R.id.view_correct);
        incorrectView = findViewById(R.id.view_incorrect);
        resultView = findViewById(R.id.tv_result);
        numWordView = findViewById(R.id.num_word);
        suggestChipCloud = findViewById(R.id.suggest_data_view);
        answerChipCloud = findViewById(R.id.answer_view);
        wordView = findViewById(R.id.word);

        checkButton = findViewById(R.id.btn_check);

        // The max equals the pendingQuestions size, the same count shown in numWordView.
        progressBar.setMax(pendingQuestions.size());
        videoNameView.setText(story.getTitle());

        checkButton.setOnClickListener(new ChemQuizClickListener(this, 1));
        completedQuizButton.setOnClickListener(new ChemQuizClickListener(this, 2));
        findViewById(R.id.btn_next_quiz).setOnClickListener(new ChemQuizClickListener(this, 3));

        // Answer chips use the same colours whether selected or not, are left-aligned, use 1 ms
        // transitions, and start with no labels.
        ChipCloudConfigurator answerConfig = new ChipCloudConfigurator();
        answerConfig.chipCloud = answerChipCloud;
        answerConfig.selectedColor = Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#bfbfbf" : "#E7E7E7");
        answerConfig.selectedFontColor = Color.parseColor("#0E0E0E");
        answerConfig.unselectedColor = Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#bfbfbf" : "#E7E7E7");
        answerConfig.unselectedFontColor = Color.parseColor("#0E0E0E");
        answerConfig.selectTransitionMs = 1;
        answerConfig.deselectTransitionMs = 1;
        answerConfig.labels = new String[0];
        answerConfig.mode = ChipCloud.Mode.MULTI;
        answerConfig.allCaps = Boolean.FALSE;
        answerConfig.gravity = FlowLayout.Gravity.LEFT;
        answerConfig.textSize = getResources().getDimensionPixelSize(R.dimen.text_size_normal);
        answerConfig.verticalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        answerConfig.minHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        answerConfig.listener = new ChipSelectionListener(this, 0);
        answerConfig.apply();

        // Suggestion chips are centred; in the selected state the font colour equals the
        // background colour, so a selected word shows as a blank chip.
        ChipCloudConfigurator suggestConfig = new ChipCloudConfigurator();
        suggestConfig.chipCloud = suggestChipCloud;
        suggestConfig.selectedColor = Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#121212" : "#F8F8F8");
        suggestConfig.selectedFontColor = Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#121212" : "#F8F8F8");
        suggestConfig.unselectedColor = Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#bfbfbf" : "#E7E7E7");
        suggestConfig.unselectedFontColor = Color.parseColor("#0E0E0E");
        suggestConfig.selectTransitionMs = 1;
        suggestConfig.deselectTransitionMs = 1;
        suggestConfig.labels = new String[0];
        suggestConfig.mode = ChipCloud.Mode.MULTI;
        suggestConfig.allCaps = Boolean.FALSE;
        suggestConfig.gravity = FlowLayout.Gravity.CENTER;
        suggestConfig.textSize = getResources().getDimensionPixelSize(R.dimen.text_size_normal);
        suggestConfig.verticalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        suggestConfig.minHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        suggestConfig.listener = new ChipSelectionListener(this, 1);
        suggestConfig.apply();

        // Shows the first pending question, or the summary if no question is pending.
        showQuestion(currentIndex);
    }

    @Override
    public final void onDestroy() {
        // Clears the presenter's listeners so that no state update reaches the destroyed activity.
        presenter.clearListeners();
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves under the same keys that onCreate reads from saved state, so a recreated activity
        // restores story and the full list. pendingQuestions is then rebuilt from the completion
        // flags, and currentIndex restarts at 0.
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_item_data", story);
        outState.putParcelableArrayList("extra_question_data", questions);
    }
}
