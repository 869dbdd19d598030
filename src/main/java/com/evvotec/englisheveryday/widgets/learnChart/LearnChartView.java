/*
 * Shows vocabulary progress: learned and saved counts, a display-only pie chart and a six-bar
 * chart of review levels. Spinners cover both until the first update. The two-argument constructor
 * inflates the layout, styles both charts and wires the skipped-words link and the chart's tap
 * area to VocabClickListener with codes 0 and 1. updateCharts then sorts the given words into
 * skipped, learned and per-level counts, fills the bar chart, and swaps the loading bars for the
 * counts. The last word list and its skipped subset stay in fields for the listener callbacks.
 */
package com.evvotec.englisheveryday.widgets.learnChart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.evvotec.englisheveryday.entities.Word;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils8;
import unnamed.LearnBarChartRenderer;
import unnamed.VocabClickListener;

public class LearnChartView extends FrameLayout {
  public TextView savedCountView;
  public View countContent;
  public OnChartListener chartListener;
  public TextView learnedCountView;
  public ProgressBar countLoadingBar, chartLoadingBar;
  public BarChart barChart;
  /** The words the chart last showed, and those of them marked skip-learn (the skipped link's list). */
  public List<Word> words = new ArrayList<>(), skippedWords = new ArrayList<>();

  /** Taps on the skipped-words link and on the bar chart. */
  public interface OnChartListener {
    void onSkippedClick(List<Word> learnedWord);

    void onAllClick(List<Word> remainingWord);
  }

  public LearnChartView(Context context) {
    super(context);
  }

  /**
   * Only this constructor inflates the layout and sets the view fields, so updateCharts and
   * setTotal need the view to be created through it.
   */
  public LearnChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.layout_learn_chart, this, true);

    view.findViewById(R.id.show_skipped).setOnClickListener(new VocabClickListener(this, 0));

    Typeface tfSemiBold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-SemiBold.ttf");
    Typeface tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");

    learnedCountView = view.findViewById(R.id.num_learned);
    this.savedCountView = view.findViewById(R.id.num_saved);
    countLoadingBar = view.findViewById(R.id.count_loading);
    countContent = view.findViewById(R.id.count_content);
    chartLoadingBar = view.findViewById(R.id.bar_chart_loading);
    barChart = view.findViewById(R.id.bar_chart);
    PieChart pieChart = view.findViewById(R.id.pie_chart);

    pieChart.getLegend().setEnabled(false);
    pieChart.setHighlightPerTapEnabled(false);
    pieChart.setHoleRadius(75);
    pieChart.setDrawHoleEnabled(true);
    pieChart.setDrawEntryLabels(false);
    pieChart.getDescription().setEnabled(false);
    pieChart.setDrawMarkers(false);
    // The hole color is chosen from the night-mode setting once, at construction; a later mode
    // change needs a new view.
    String color = AppPreferences.getInstance().isNightMode() ? "#242424" : "#FFFFFF";
    pieChart.setHoleColor(Color.parseColor(color));
    pieChart.setTransparentCircleAlpha(0);
    pieChart.setNoDataText("");

    barChart.setExtraBottomOffset(5);
    barChart.setNoDataText("");
    barChart.getDescription().setEnabled(false);
    barChart.setPinchZoom(false);
    // Touch, zoom and highlight are all switched off, so bar taps are handled only by the separate
    // click view wired at the end.
    barChart.setTouchEnabled(false);
    barChart.setDoubleTapToZoomEnabled(false);
    barChart.setScaleEnabled(false);
    barChart.setHighlightPerTapEnabled(false);
    barChart.setHighlightFullBarEnabled(false);
    barChart.setDrawGridBackground(false);

    barChart.setNoDataTextColor(getResources().getColor(R.color.color_second_text));
    barChart.setBorderColor(getResources().getColor(R.color.streak_progress_background));
    barChart.setGridBackgroundColor(getResources().getColor(R.color.streak_progress_background));
    barChart.setRenderer(
            new LearnBarChartRenderer(barChart,
                    barChart.getAnimator(),
                    barChart.getViewPortHandler())
    );
    barChart.getLegend().setEnabled(false);

    findViewById(R.id.bar_chart_click_view).setOnClickListener(new VocabClickListener(this, 1));
  }

  public void setOnChartListener(OnChartListener listener) {
    this.chartListener = listener;
  }

  /**
   * Counts the learned words (not new, not skipped) and fills the bar chart with one bar per review
   * level 1 to 5 and one for level 6 and above. updateTotal: the saved count label is set too, to
   * total when positive, else to the number of words (GUESS: callers pass false while searching
   * or when they set the total themselves).
   */
  public void updateCharts(List<Word> words, boolean updateTotal, int total) {
    // A null list is replaced by an empty one, which gives six zero bars, a learned count of 0 and
    // an empty skipped list.
    this.words = words != null ? words : new ArrayList<>();
    skippedWords = new ArrayList<>();
    int learned = 0;
    float[] levels = new float[6];
    for (Word word : this.words) {
      // The skip check comes first, so a skipped word is never counted as learned. A word that is
      // new and not skipped is counted nowhere.
      if (word.isSkipLearn()) {
        skippedWords.add(word);
      } else if (!word.isNewWord()) {
        learned++;
        // The state is capped at 6 and shifted down by one, which assumes states start at 1: state
        // 1 goes to bar 0 and states 6 and above share bar 5. For example, one word at state 2 and
        // one at state 8 give levels {0,1,0,0,0,1} and learned = 2.
        levels[Math.min(word.getSrTime().getState(), 6) - 1]++;
      }
    }
    ArrayList<BarEntry> entries = new ArrayList<>();
    // Bars sit at x positions 0 to 5 in level order, and the new data replaces whatever the chart
    // held before.
    for (int i = 0; i < levels.length; i++) entries.add(new BarEntry(i, levels[i]));
    ArrayList<IBarDataSet> sets = new ArrayList<>();
    sets.add(new BarDataSet(entries, ""));
    barChart.setData(new BarData(sets));
    learnedCountView.setText(AppUtils8.formatNumber(learned));
    // A total of 0 or less falls back to the list size. For example, a total of 0 with 40 words
    // sets the saved label to the formatted 40.
    if (updateTotal) setTotal(AppUtils8.formatNumber(total > 0 ? total : this.words.size()));
    countLoadingBar.setVisibility(GONE);
    chartLoadingBar.setVisibility(GONE);
    countContent.setVisibility(VISIBLE);
  }

  /**
   * Sets the saved-count label directly, for callers that supply their own total instead of going
   * through updateCharts.
   */
  public void setTotal(String total) {
    savedCountView.setText(total);
  }
}
