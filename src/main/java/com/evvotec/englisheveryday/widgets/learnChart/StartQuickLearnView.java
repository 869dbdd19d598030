/*
 * Builds a study card from a word list: words are filtered, bucketed by spaced-repetition state
 * and sorted, and then the card shows one of three things. It shows the count of reviews due now,
 * or a wait message for the next review group with a choice of new words or learning again, or an
 * intro card. updateWords does all of this and is reached from loadWords, from reloadWords and,
 * for an overdue nearest review, from setCountDownTimer. The start button hands the listener
 * whatever reviewWords holds at click time. release cancels the countdown and detaches the
 * listener.
 */
package com.evvotec.englisheveryday.widgets.learnChart;

import timber.log.Timber;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils8;
import unnamed.CountDownTimerImpl;
import unnamed.SortComparator;
import unnamed.WidgetTextHelper;

public class StartQuickLearnView extends FrameLayout {
    public TextView title;
    public TextView message;
    public TextView subMessage;
    public AppCompatButton startButton;
    /**
     * Runs only while the nearest review is at most two hours away; cancelled on every update and
     * by release.
     */
    public CountDownTimerImpl countDownTimer;
    public QuickLearnListener listener;
    /**
     * Words left after dropping skip-learn words and words with no quiz text; reloadWords rebuilds
     * the card from this list.
     */
    public ArrayList<Word> learnableWords = new ArrayList<>();
    /**
     * The list the start button passes on: the reviews due now, or the new words while the card
     * waits for the next review.
     */
    public ArrayList<Word> reviewWords = new ArrayList<>();
    /**
     * Words that fall in the same upcoming review group as the nearest scheduled one; only their
     * count is shown.
     */
    public ArrayList<Word> upcomingWords = new ArrayList<>();
    /**
     * Label for when the next review group is due; set to empty in countdown mode.
     */
    public String upcomingTime = "";
    /**
     * Set only when some review-stage words exist; otherwise it keeps its value from the previous
     * update.
     */
    public boolean hasNewWords = false;

    public StartQuickLearnView(Context context) {
        super(context);

    }
    public StartQuickLearnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_start_quick_learn, this, true);
        title = view.findViewById(R.id.title);
        message = view.findViewById(R.id.message);
        subMessage = view.findViewById(R.id.sub_message);

        startButton = view.findViewById(R.id.btn_start_learn);
        // reviewWords is read when the click happens, so the click follows the latest updateWords.
        startButton.setOnClickListener(v -> {
            if (listener != null) listener.onWordsSelected(reviewWords);
        });
    }

    /** The start button's words, and whether new words wait besides the due reviews. */
    public interface QuickLearnListener {
        void onWordsSelected(List<Word> selectedList);

        /**
         * Called with false at the start of every update, and again with the final answer only
         * when reviews are due now.
         */
        void onHasNewWords(boolean hasNewWords);
    }

    /** home: true from the home header, false from a folder's list header; the card is the same for both. */
    public void setListener(QuickLearnListener listener, boolean home) {
        this.listener = listener;
    }

    public void loadWords(List<Word> words) {
        // A null list reaches updateWords as null and ends in the intro card, because no words
        // means no review list.
        updateWords(words != null ? new ArrayList<>(words) : null);
    }

    /** Rebuilds the card from the words it already holds. */
    public void reloadWords() {
        // updateWords builds a new filtered list before it reassigns the field, so the loop reads
        // the old list while the field gets the new one.
        updateWords(learnableWords);
    }

    /** Stops the review countdown; the view is not used afterwards. */
    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        listener = null;
    }

    /**
     * A negative value means the nearest review is already overdue, so the card is rebuilt at once
     * instead of counting down. Any earlier timer is cancelled on both paths, so at most one runs.
     */
    private void setCountDownTimer(long countDownMillis){
        if (countDownMillis < 0){
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
            updateWords(learnableWords);
            return;
        }
        if(countDownTimer != null){
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimerImpl(this, countDownMillis, 5);
        countDownTimer.start();

    }


    /**
     * Every call resets the listener's new-word flag and both word lists, then rebuilds the whole
     * card from scratch.
     */
    public final void updateWords(ArrayList<Word> words) {
        if(listener != null){
            listener.onHasNewWords(false);
        }
        reviewWords.clear();
        upcomingWords.clear();
        ArrayList<Word> learnable = new ArrayList<>();
        if (words != null){
            for(Word word : words){
                // Words marked skip-learn or without quiz text never reach any bucket or count.
                if(word.isSkipLearn()) continue;
                if(word.getWordForQuiz() == null || word.getWordForQuiz().length() == 0) continue;
                learnable.add(word);
            }
        }
        learnableWords = learnable;
        // The old countdown stops before the lists it depends on are recomputed; a new one starts
        // further down only in countdown mode.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        ArrayList<Word> newWords = new ArrayList<>();
        ArrayList<Word> type1 = new ArrayList<>();
        ArrayList<Word> type2 = new ArrayList<>();
        ArrayList<Word> type3 = new ArrayList<>();
        ArrayList<Word> type4 = new ArrayList<>();
        ArrayList<Word> type5 = new ArrayList<>();
        ArrayList<Word> typeSkip = new ArrayList<>();
        ArrayList<Word> type6 = new ArrayList<>();
        for (Word word : learnable) {
            // Words that can't start yet are counted for the log but otherwise ignored.
            if(!word.canStartLearn()){
                typeSkip.add(word);
                continue;
            }
            SpacedRepetition spacedRepetition = word.getSrTime();
            // A word with no spaced-repetition record counts as new, the same as state NEW.
            if(spacedRepetition != null){
                switch (spacedRepetition.getObjectState()){
                    case LEVEL1:
                        type1.add(word);
                        break;
                    case LEVEL2:
                        type2.add(word);
                        break;
                    case LEVEL3:
                        type3.add(word);
                        break;
                    case LEVEL4:
                        type4.add(word);
                        break;
                    case LEVEL5:
                        type5.add(word);
                        break;
                    case NEW:
                        newWords.add(word);
                        break;
                    case LEVEL6:
                    case LEVEL7:
                    case LEVEL8:
                    case LEVEL9:
                    case LEVEL10:
                    case LEVEL11:
                        type6.add(word);
                        break;
                }
            }else {
                newWords.add(word);
            }
        }
        Timber.Forest logTree = Timber.Forest;
        logTree.tag("StartQuickLearnView");
        logTree.d("[REVIEW] Input total=%d | skipped=%d | new=%d | t1=%d t2=%d t3=%d t4=%d t5=%d master=%d",
                        learnable.size(), typeSkip.size(), newWords.size(),
                        type1.size(), type2.size(), type3.size(), type4.size(), type5.size(), type6.size());
        // in type 6 check again mastered words and remove them
        ArrayList<Word> listReview = new ArrayList<>();
        listReview.addAll(type1);
        listReview.addAll(type2);
        listReview.addAll(type3);
        listReview.addAll(type4);
        listReview.addAll(type5);
        for(Word word : type6){
            if(!word.isMastered()){
                listReview.add(word);
            }
        }
        // Only review-stage words decide the card: if there are none, the intro card shows even
        // when new words exist.
        if(listReview.size() > 0){
            Collections.sort(listReview, new SortComparator(19));
            reviewWords = new ArrayList<>();
            for(Word word : listReview){
                // Of the sorted review words, only those due now go to the start button, and they
                // keep the sorted order.
                if(word.isRequireReviewNow()){
                    reviewWords.add(word);
                }
            }
            hasNewWords = newWords.size() > 0;
            // In the due-now branch the count shows in red, with the plural string above one and
            // the singular one otherwise.
            if(reviewWords.size() > 0){
                int numWords = reviewWords.size();
                message.setVisibility(VISIBLE);
                subMessage.setVisibility(GONE);
                startButton.setVisibility(VISIBLE);
                message.setTextColor(Color.parseColor("#E43943"));
                if(numWords > 1){
                    message.setText(String.format(getResources().getString(R.string.number_words_saved), AppUtils8.formatNumber(numWords)));
                }else {
                    message.setText(String.format(getResources().getString(R.string.number_word_saved), numWords));
                }
                title.setText(buildTitleWithIcon(getContext().getString(R.string.time_to_study)));

                startButton.setText(R.string.btn_review_now);
                if(hasNewWords){
                    if(listener != null){
                        listener.onHasNewWords(true);
                    }
                }else {
                    if(listener != null){
                        listener.onHasNewWords(false);
                    }
                }
            }else {


                // No review is due now. The first word in sorted order that has an SR time sets
                // the mode, and later words join upcomingWords only if they fall in its group.
                boolean isCountDown = false;
                long countDownTime = 0L;
                int index = 0;
                for(Word word : listReview){
                    SpacedRepetition wordSR = word.getSrTime();
                    // A word without an SR time is skipped before index++, so it can never act as
                    // the first word.
                    if(wordSR == null) continue;
                    // fix vấn đề nếu word mới sẽ không có time
                    if(index == 0){
                        long srDelta = (wordSR.getDate() - System.currentTimeMillis()) / 60_000L;
                        // Countdown mode starts when the review is at most two hours away.
                        // Example: due in 90 min gives 90 − 120 = −30 min, so countdown with
                        // countDownTime = 5,400,000 ms; due in 3 h gives text mode with the label
                        // from WidgetTextHelper.
                        boolean withinTwoHours = wordSR.getDate() - 2 * 60 * 60 * 1000L <= System.currentTimeMillis();
                        logTree.tag("StartQuickLearnView");
                        logTree.d("[REVIEW] upcoming: nearest word='%s' srDelta=%dmin | withinTwoHours=%b | upcomingTime='%s'",
                                        word.getWord(), srDelta, withinTwoHours,WidgetTextHelper.getReviewCountdownText( getContext(), wordSR.getDate()));
                        if(withinTwoHours){
                            isCountDown = true;
                            countDownTime = wordSR.getDate() - System.currentTimeMillis();
                            upcomingTime = "";
                            upcomingWords.add(word);
                        }else {
                            upcomingTime = WidgetTextHelper.getReviewCountdownText( getContext(), wordSR.getDate());
                            upcomingWords.add(word);
                        }
                    }else {
                        // case từ upcomming không phải là từ first
                        if(isCountDown){ // upcomming là countdow mode thì so sánh xem có nằm trong 2h tới không
                            // upcomming đã là countdown rôi thì nếu nằm trong 2h tới thì add vào nữa
                            if(wordSR.getDate() - 2 * 60 * 60 * 1000L <= System.currentTimeMillis()){
                                upcomingWords.add(word);
                            }
                        }else { // Uprecomming không phải là countDown
                            // kiểm tra nếu từ đang xét có state time cùng với upcomming state
                            if(upcomingTime.equalsIgnoreCase(WidgetTextHelper.getReviewCountdownText( getContext(), wordSR.getDate()))){
                                upcomingWords.add(word);
                            }
                        }
                    }
                    index ++;
                }

                // Show case Coutdown time for review
                logTree.tag("StartQuickLearnView");
                logTree.d("[REVIEW] upcoming: isCountDown=%b | listUpcoming=%d | countdownMs=%d | upcomingTime='%s'",
                                isCountDown, upcomingWords.size(), countDownTime, upcomingTime);
                // This is built before the timer starts. In countdown mode upcomingTime is empty,
                // so only the count fills in a visible value.
                SpannableStringBuilder messageWithTime = buildUpcomingMessage(upcomingWords.size(), upcomingTime);

                if(isCountDown){
                    setCountDownTimer(countDownTime);
                    // An overdue word has already rebuilt the card in the call above.
                    if(countDownTime < 0) return;
                }
                if(newWords.size() > 0){
                    logTree.tag("StartQuickLearnView");
                    logTree.d("[REVIEW] UI branch \u2192 showCountDownTimeForLearn (hasNewWords=%d)", newWords.size());
                    // The new words replace the empty due list, so the start button offers them
                    // while the card waits.
                    reviewWords.clear();
                    reviewWords.addAll(newWords);
                    message.setVisibility(VISIBLE);
                    subMessage.setVisibility(VISIBLE);
                    startButton.setVisibility(VISIBLE);
                    message.setTextColor(getResources().getColor(R.color.color_primary_text));
                    message.setText(messageWithTime);
                    subMessage.setText(R.string.msg_learn_new_words_while_waiting);
                    title.setText(buildTitleWithIcon(getContext().getString(R.string.you_need_study)));
                    startButton.setText(R.string.btn_learn_new_word);
                }else {
                    logTree.tag("StartQuickLearnView");
                    logTree.d("[REVIEW] UI branch \u2192 %s", "WithoutNewWord");
                    // reviewWords is still empty in this branch, so the start button passes an
                    // empty list.
                    message.setVisibility(VISIBLE);
                    subMessage.setVisibility(VISIBLE);
                    startButton.setVisibility(VISIBLE);
                    message.setTextColor(getResources().getColor(R.color.color_primary_text));
                    subMessage.setText(R.string.msg_warning_when_learn_waiting_word);
                    message.setText(messageWithTime);
                    title.setText(buildTitleWithIcon(getContext().getString(R.string.you_need_study)));
                    startButton.setText(R.string.learn_again);
                }
            }
        }else {
            showFinishedState();
        }
    }

    /** The intro card: no review is pending, the button starts learning (GUESS for the favorites' card). */
    public void showFinishedState() {
        message.setVisibility(GONE);
        subMessage.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        title.setText(buildTitleWithIcon(getContext().getString(R.string.msg_intro_start_learn)));
        startButton.setText(R.string.learn_now);
    }
    /**
     * The msg_need_review_x_word_after_time text must contain an X and the literal TIME_KEY. The
     * first X becomes the coloured count and TIME_KEY, eight characters long, becomes the coloured
     * time. TIME_KEY is searched for only after the first replacement because the count can change
     * the text's length; for a template like 'X words after TIME_KEY', count 12 and time '3 hours'
     * give '12 words after 3 hours'.
     */
    public final SpannableStringBuilder buildUpcomingMessage(int listUpcommingSize, String upcomingTime){
        String numWordUpcommingString = AppUtils8.formatNumber(listUpcommingSize);
        SpannableString x = new SpannableString(numWordUpcommingString);
        x.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_action)), 0, numWordUpcommingString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString timeX = new SpannableString(upcomingTime);
        timeX.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_text_action)), 0, upcomingTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder(getContext().getString(R.string.msg_need_review_x_word_after_time));

        int start = ssb.toString().indexOf("X");
        int end = start + 1;
        ssb.replace(start, end, x);
        start = ssb.toString().indexOf("TIME_KEY");
        end = start + 8;
        ssb.replace(start, end, timeX);
        return ssb;
    }
    /**
     * Prefixes the text with 'A ' and draws the info icon over the A, so the space separates icon
     * and text; 'Time' becomes 'A Time' with index 0 shown as the icon.
     */
    public final SpannableStringBuilder buildTitleWithIcon(String text){
        // add info icon
        Drawable dr = getResources().getDrawable(R.drawable.ic_info_svg);
        // mutate gives this drawable its own state, so the grey tint does not carry over to other
        // uses of the same resource.
        dr = dr.mutate();
        dr.setTint(getResources().getColor(R.color.grey_color));
        // A square the height of one title line keeps the icon level with the text.
        dr.setBounds(0, 0, title.getLineHeight(), title.getLineHeight());
        ImageSpan imageSpan = new ImageSpan(dr);
        SpannableStringBuilder ssbOK = new SpannableStringBuilder("A " + text);
        ssbOK.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssbOK;
    }

}
