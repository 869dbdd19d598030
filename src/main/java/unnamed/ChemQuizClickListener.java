/*
 * Handles the taps of a chemistry quiz screen, and the action code given at construction picks the
 * job. Code 0 hands the result back and closes the screen, 1 grades the current answer, 2 restarts
 * with the questions not yet completed, and any other code moves on to the next question. All
 * state lives on the activity, which this listener reads and changes directly.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.ChemQuestion;
import com.evvotec.englisheveryday.features.chemstories.ChemQuizActivity;


public final class ChemQuizClickListener implements View.OnClickListener {
    public final int action;
    public final ChemQuizActivity activity;

    public ChemQuizClickListener(ChemQuizActivity chemQuizActivity, int action) {
        this.action = action;
        this.activity = chemQuizActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChemQuizActivity chemQuizActivity = this.activity;
        switch (action) {
            case 0: {
                chemQuizActivity.returnResult();
                chemQuizActivity.finish();
                break;
            }
            case 1: {
                chemQuizActivity.checkButton.setEnabled(false);
                // The answer is the picked words joined with nothing between them, in the order
                // the map's values iterate. The expected text has its spaces removed and the match
                // ignores case, so picking "Water" and "Is" gives "WaterIs", which matches "water
                // is" reduced to "wateris".
                String answer = "";
                for (String word : chemQuizActivity.pickedWords.values()) {
                    answer = StringUtils.concat(answer, word);
                }
                if (answer.equalsIgnoreCase(chemQuizActivity.currentQuestion.getEn().replace(" ", ""))) {
                    // Only a correct answer is saved through the presenter. A wrong one is just
                    // flagged incomplete in memory, and the expected sentence is shown in
                    // resultView.
                    chemQuizActivity.currentQuestion.setCompleted(true);
                    String id = chemQuizActivity.currentQuestion.getId();
                    chemQuizActivity.presenter.markQuestionCompleted(id);
                    chemQuizActivity.checkButton.setVisibility(View.GONE);
                    chemQuizActivity.resultBottomView.setVisibility(View.VISIBLE);
                    chemQuizActivity.correctView.setVisibility(View.VISIBLE);
                    chemQuizActivity.incorrectView.setVisibility(View.GONE);
                } else {
                    chemQuizActivity.currentQuestion.setCompleted(false);
                    chemQuizActivity.checkButton.setVisibility(View.GONE);
                    chemQuizActivity.resultBottomView.setVisibility(View.VISIBLE);
                    chemQuizActivity.incorrectView.setVisibility(View.VISIBLE);
                    chemQuizActivity.correctView.setVisibility(View.GONE);
                    chemQuizActivity.resultView.setText(chemQuizActivity.currentQuestion.getEn());
                }
                // returnResult runs after both a correct and a wrong answer, not only after a
                // correct one.
                chemQuizActivity.returnResult();
                break;
            }
            case 2: {
                chemQuizActivity.currentIndex = 0;
                chemQuizActivity.pendingQuestions.clear();
                for (ChemQuestion chemQuestion : chemQuizActivity.questions) {
                    // Completed questions are left out. If none remain, the whole list is queued
                    // again, so a fully finished quiz can be replayed from the start.
                    if (chemQuestion.isCompleted()) continue;
                    chemQuizActivity.pendingQuestions.add(chemQuestion);
                }
                if (chemQuizActivity.pendingQuestions.isEmpty()) {
                    chemQuizActivity.pendingQuestions.addAll(chemQuizActivity.questions);
                }
                chemQuizActivity.progressBar.setMax(chemQuizActivity.pendingQuestions.size());
                chemQuizActivity.showQuestion(chemQuizActivity.currentIndex);
                break;
            }
            default: {
                chemQuizActivity.resultBottomView.setVisibility(View.GONE);
                chemQuizActivity.checkButton.setVisibility(View.VISIBLE);
                // The index is advanced before showQuestion is called, so a tap after question 0
                // shows question 1.
                chemQuizActivity.showQuestion(++chemQuizActivity.currentIndex);
                break;
            }
        }
    }
}
