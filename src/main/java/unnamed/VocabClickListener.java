package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.learnChart.LearnChartView;

/**
 * Action 0 confirms and any other value cancels.
 */
public final class VocabClickListener implements View.OnClickListener {
    public final int action;
    public final LearnChartView chartView;

    public VocabClickListener(LearnChartView learnChartView, int i) {
        this.action = i;
        this.chartView = learnChartView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LearnChartView learnChartView = this.chartView;
                // Does nothing when no chart listener or no vocab actions are set. The listener
                // must be an AppTaskHandler whose payload is a HeaderListVocabView, or the cast
                // throws.
                ChartListener chartListener = learnChartView.chartListener;
                if (chartListener != null) {
                    VocabActions vocabActions = ((HeaderListVocabView) ((AppTaskHandler) chartListener).payload).vocabActions;
                    if (vocabActions != null) {
                        vocabActions.onConfirm();
                    }
                }
                break;
            default:
                LearnChartView learnChartView2 = this.chartView;
                ChartListener chartListener2 = learnChartView2.chartListener;
                if (chartListener2 != null) {
                    VocabActions vocabActions2 = ((HeaderListVocabView) ((AppTaskHandler) chartListener2).payload).vocabActions;
                    if (vocabActions2 != null) {
                        vocabActions2.onCancel();
                    }
                }
                break;
        }
    }
}
