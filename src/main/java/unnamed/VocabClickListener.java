package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.widgets.learnChart.LearnChartView;

/**
 * Action 0 is the skipped-words link (the skipped words), any other value the bar chart (all the
 * chart's words); both go to the chart's listener, if set.
 */
public final class VocabClickListener implements View.OnClickListener {
    public final int action;
    public final LearnChartView chartView;

    public VocabClickListener(LearnChartView learnChartView, int action) {
        this.action = action;
        this.chartView = learnChartView;
    }

    @Override
    public final void onClick(View view) {
        LearnChartView.OnChartListener chartListener = this.chartView.chartListener;
        if (chartListener == null) return;
        switch (this.action) {
            case 0:
                chartListener.onSkippedClick(this.chartView.skippedWords);
                break;
            default:
                chartListener.onAllClick(this.chartView.words);
                break;
        }
    }
}
