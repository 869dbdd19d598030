/*
 * Shows a fill-in-the-blank quiz card on the home screen: bind masks the word in its example
 * sentence, fills an optional note and image, and lays out up to four answer buttons. Tapping an
 * answer records one choice, outlines it green or red and reveals a result panel, whose own tap
 * posts a HomeRefreshEvent on the default EventBus. The answer state (answered, correct,
 * selectedAnswer and the two remembered views) lives in fields that bind never resets, so
 * rebinding after an answer redraws the same outcome. Child views are looked up in
 * onFinishInflate, so bind only works after inflation has finished.
 */
package com.evvotec.englisheveryday.widgets.home;

import A9.NotificationDismisser;

import P8.HomeRefreshEvent;

import Ra.AppUtils;

import listener.SafeClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.home.HomeQuickQuizItem;

import com.bumptech.glide.RequestManager;
import org.greenrobot.eventbus.EventBus;


public class QuickQuizHomeItemView extends RelativeLayout {

    private TextView exampleText;
    private TextView answerText1;
    private TextView answerText2;
    private TextView answerText3;
    private TextView answerText4;
    private TextView noteText;
    private TextView noteTitleText;
    private View resultPanel;
    private TextView resultText;
    private ImageView resultIcon;
    /**
     * The answer view whose text equals the item's word, set by bindAnswer; showResult outlines it
     * green when the user picked a wrong answer.
     */
    private View correctView;
    /**
     * The answer view the user tapped; showResult recolors it.
     */
    private View selectedView;
    private ImageView wordImage;
    private HomeQuickQuizItem item;
    /**
     * Set to true on the first tap and never cleared here, so every later tap is ignored and every
     * later bind calls showResult again.
     */
    private boolean answered = false;
    private boolean correct = false;
    private String selectedAnswer = "";

    /**
     * Only the XML-inflation constructor exists; the fields stay null until onFinishInflate runs.
     */
    public QuickQuizHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.exampleText = findViewById(R.id.text_example);
        this.noteText = findViewById(R.id.text_word_note);
        this.noteTitleText = findViewById(R.id.text_word_note_title);
        this.answerText1 = findViewById(R.id.text_answer_1);
        this.answerText2 = findViewById(R.id.text_answer_2);
        this.answerText3 = findViewById(R.id.text_answer_3);
        this.answerText4 = findViewById(R.id.text_answer_4);
        this.wordImage = findViewById(R.id.img_word);
        this.resultPanel = findViewById(R.id.panel_quiz_result);
        this.resultText = findViewById(R.id.text_result);
        this.resultIcon = findViewById(R.id.img_result);
        // Hidden until an answer is chosen; showResult is the only place that makes it visible.
        this.resultPanel.setVisibility(GONE);
        this.resultPanel.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                EventBus.getDefault().post(new HomeRefreshEvent());
            }
        });

        // INVISIBLE keeps each button's space in the layout; bindAnswer makes visible only the
        // ones that receive an answer.
        this.answerText1.setVisibility(INVISIBLE);
        this.answerText2.setVisibility(INVISIBLE);
        this.answerText3.setVisibility(INVISIBLE);
        this.answerText4.setVisibility(INVISIBLE);

        this.answerText1.setOnClickListener(answerClickListener);
        this.answerText2.setOnClickListener(answerClickListener);
        this.answerText3.setOnClickListener(answerClickListener);
        this.answerText4.setOnClickListener(answerClickListener);
    }

    /**
     * Shows one answer, tags the view with the answer text so the click listener can compare it,
     * and records the view as correctView on a match. For the word "run" with answers ["walk",
     * "run"], the second button becomes correctView.
     */
    private void bindAnswer(TextView view, String answer) {
        if (item == null || item.getWord() == null) return;
        if (answer.equals(item.getWord().getWord())) {
            correctView = view;
        }

        view.setText(answer);
        view.setTag(answer);
        view.setVisibility(VISIBLE);
        // The previously selected answer gets a green border if it was right, red if it was wrong.
        if (answered && selectedAnswer.equals(answer) && correct) {
            view.setBackground(getResources().getDrawable(R.drawable.bg_card_border_green_10));
        }
        if (answered && selectedAnswer.equals(answer) && !correct) {
            view.setBackground(getResources().getDrawable(R.drawable.bg_card_border_red_10));
        }
    }

    /**
     * On a correct answer only the tapped view turns green; on a wrong one the tapped view turns
     * red and correctView green, so the right answer is shown too. The panel icon and text are
     * tinted green or pink to match.
     */
    private void showResult(boolean correct) {
        if (correct) {
            if (selectedView != null) {
                selectedView.setBackground(getResources().getDrawable(R.drawable.bg_card_border_green_10));
            }
            resultPanel.setVisibility(VISIBLE);
            resultIcon.setImageResource(R.drawable.ic_checked);
            ImageViewCompat.setImageTintList(resultIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.green)));
            resultText.setText(R.string.message_correct_answer);
            resultText.setTextColor(getResources().getColor(R.color.green));
        } else {
            if (selectedView != null) {
                selectedView.setBackground(getResources().getDrawable(R.drawable.bg_card_border_red_10));
            }
            if (correctView != null) {
                correctView.setBackground(getResources().getDrawable(R.drawable.bg_card_border_green_10));
            }
            resultPanel.setVisibility(VISIBLE);
            resultIcon.setImageResource(R.drawable.ic_wrong);
            ImageViewCompat.setImageTintList(resultIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.pink)));
            resultText.setText(R.string.message_wrong_answer);
            resultText.setTextColor(getResources().getColor(R.color.pink));
        }
    }

    /**
     * Shared by all four answer buttons; it reads the tag that bindAnswer set, so an answer must
     * be bound before its tap means anything.
     */
    private View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the first tap counts; without an item there is nothing to check against.
            if (answered || item == null) return;
            selectedView = v;
            answered = true;
            selectedAnswer = (String) v.getTag();
            if (v.getTag().equals(item.getWord().getWord())) {
                correct = true;
                v.setBackground(getResources().getDrawable(R.drawable.bg_card_border_green_10));
                // Only on a correct answer is the item's id passed to
                // NotificationDismisser.dismiss, using the API from ApiFactory.
                new NotificationDismisser(ApiFactory.getApi()).dismiss(item.getId());
            } else {
                correct = false;
                v.setBackground(getResources().getDrawable(R.drawable.bg_card_border_red_10));
            }
            showResult(correct);
        }
    };

    /**
     * A null item or word leaves the view unchanged, keeping whatever was bound before.
     */
    public void bind(HomeQuickQuizItem item) {
        if (item == null || item.getWord() == null) return;
        this.item = item;
        if (item.getWord().getExampleDisplay() != null) {
            // hide the word inside the example sentence behind underscores
            StringBuilder underlineText = new StringBuilder();
            for (int i = 0; i < item.getWord().getWord().length(); i++) {
                underlineText.append("_");
            }
            String replace = item.getWord().getExampleDisplay().replace(item.getWord().getWord(), underlineText.toString());
            exampleText.setText(replace);
        }

        if (TextUtils.isEmpty(item.getWord().getNoteForDisplay())) {
            noteTitleText.setVisibility(GONE);
            noteText.setVisibility(GONE);
        }
        else {
            noteText.setText(item.getWord().getNoteForDisplay());
            noteTitleText.setVisibility(VISIBLE);
            noteText.setVisibility(VISIBLE);
        }

        if (TextUtils.isEmpty(item.getWord().getImage())) {
            wordImage.setVisibility(GONE);
        } else {
            // When this returns null, no image is loaded, yet the ImageView is still made visible
            // below.
            RequestManager builder = AppUtils.getDialogManager(getContext(), wordImage);
            if (builder != null) {
                builder
                    .load(item.getWord().getImage())
                    .placeholder(R.drawable.ic_placeholder)
                    .override(((int) getResources().getDimension(R.dimen.thumbnail_size) * 2), ((int) getResources().getDimension(R.dimen.thumbnail_size)))
                    .sizeMultiplier(0.7f)
                    .centerCrop()
                    .into(wordImage);
            }
            // The request above asks for a frame twice as wide as thumbnail_size and one
            // thumbnail_size high, scaled to 70% by sizeMultiplier.
            wordImage.setVisibility(VISIBLE);
        }

        // Only the first four answers get a slot; any others are skipped.
        for (int i = 0; i < item.getAnswers().size(); i++) {
            if (i == 0) bindAnswer(answerText1, item.getAnswers().get(i));
            else if (i == 1) bindAnswer(answerText2, item.getAnswers().get(i));
            else if (i == 2) bindAnswer(answerText3, item.getAnswers().get(i));
            else if (i == 3) bindAnswer(answerText4, item.getAnswers().get(i));
        }
        // Two or fewer answers remove slots three and four entirely; with three, slot four stays
        // INVISIBLE so the grid keeps its shape.
        if (item.getAnswers().size() <= 2) {
            answerText3.setVisibility(GONE);
            answerText4.setVisibility(GONE);
        } else if (item.getAnswers().size() == 3) {
            answerText4.setVisibility(INVISIBLE);
        }
        // Redraws the earlier outcome on a rebind, since answered survives between binds.
        if (answered) {
            showResult(correct);
        }
    }
}
