/*
 * Shows the daily streak card: the streak length, the time learned today against the target, a
 * progress arc on the streak button, and a chart with one bar of minutes per weekday under a
 * dashed target line. The constructor inflates the layout and sets the chart's fixed look once.
 * refresh then reads every value from the StreakManager singleton and rebuilds the text, the axes
 * and the data, so it is called whenever that state changes. Bars and x-axis day numbers are built
 * in the same order, ending with today, so each bar at x = 1..7 lines up with its day.
 * setStreakInfoCallBack only stores the callback.
 */
package com.evvotec.englisheveryday.widgets.streak;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.streak.StreakPerDayInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.ChartIntegerFormatter;
import unnamed.StreakBarDataSet;
import unnamed.StreakChartRenderer;
import unnamed.StreakInfoCallback;
import unnamed.StreakManager;
import unnamed.ViewClickHandler;
import unnamed.WeekdayAxisFormatter;

public class StreakInfoView extends FrameLayout {
    public TextView streakDaysText;
    public CombinedChart chart;
    public StreakFloatButtonView streakButton;
    public TextView learnedText;
    public TextView targetText;
    public Typeface typeface;

    public StreakInfoView(Context context) {
        super(context);
    }
    public StreakInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_streak_info, this, true);
        // Loaded once here and applied to the bar value labels in refresh.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        chart = view.findViewById(R.id.chart);
        targetText = view.findViewById(R.id.target);
        learnedText = view.findViewById(R.id.learned);
        streakDaysText = view.findViewById(R.id.msg_streak_days);
        streakButton = view.findViewById(R.id.btn_streak);
        View editTargetButton = view.findViewById(R.id.edit_target_streak);
        editTargetButton.setOnClickListener(new ViewClickHandler(this, 3));
        final CombinedChart mChart = chart;
        // Bars are drawn first so the dashed target line stays visible on top of them.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        // Touch, zoom and highlighting are off, so the chart is for display only.
        mChart.setTouchEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setNoDataTextColor(getResources().getColor(R.color.color_second_text));
        mChart.setBorderColor(getResources().getColor(R.color.streak_progress_background));
        mChart.setGridBackgroundColor(getResources().getColor(R.color.streak_progress_background));
        // The default renderer is replaced before any data is set, so every refresh draws through
        // StreakChartRenderer.
        StreakChartRenderer mChartRender = new StreakChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler());
        mChart.setRenderer(mChartRender);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    public StreakInfoCallback callback;
    /**
     * Rebuilds all text, the arc and the chart data on each call; only the chart's fixed setup
     * from the constructor carries over.
     */
    public final void refresh(){
        long streakDays = StreakManager.getInstance().days;

        // At zero days the text is hidden.
        if(streakDays > 0){
            // The day count is joined directly to the singular string at exactly one day and to
            // the plural one above that.
            streakDaysText.setText(streakDays == 1 ? (streakDays + getContext().getString(R.string.one_day_streak)) : (streakDays + getContext().getString(R.string.some_day_streak)));
            streakDaysText.setVisibility(VISIBLE);
        }else {
            streakDaysText.setVisibility(GONE);
        }

        ArcProgress progressBar = streakButton.progressBar;
        if(progressBar != null){
            // Progress is capped at the target, so the arc stops when full. Example: target 600 s
            // and 900 s learned give max 600 and progress 600.
            int targetMax = (int)StreakManager.getInstance().targetSeconds;
            int learnedSeconds = (int) StreakManager.getInstance().getLearnedSeconds();
            progressBar.setMax(targetMax);
            progressBar.setProgress(learnedSeconds < targetMax ? learnedSeconds : targetMax);
        }
        // Whole minutes by integer division, so a 90 s target shows as 1.
        long learnTarget = StreakManager.getInstance().targetSeconds / 60;
        long learnedSeconds = StreakManager.getInstance().getLearnedSeconds();
        // Under a minute the time shows with the seconds string; from 60 s it is whole minutes
        // without a unit, followed by the target text, which ends with the minutes string.
        // Example: 45 gives 45 plus the seconds string, and 150 gives '2' next to '/10' for a 600
        // s target.
        String learnedTimeStr= (learnedSeconds < 60) ? (learnedSeconds + getContext().getString(R.string.second)) : (learnedSeconds / 60 + "");
        this.learnedText.setText(learnedTimeStr);

        String targetString = "/" + learnTarget + getContext().getString(R.string.minutes);
        this.targetText.setText(targetString);
        CombinedData chartData = new CombinedData();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        StreakManager streakManager = StreakManager.getInstance();
        ArrayList<StreakPerDayInfo> validWeekDaysInfo = new ArrayList<>();
        if(streakManager.streakInfo != null){
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the same keys as
            // dayInfoMap.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            HashMap<Integer, StreakPerDayInfo> dayInfoMap = new HashMap<>();
            dayInfoMap.put(1, streakManager.streakInfo.getCn());
            dayInfoMap.put(2, streakManager.streakInfo.getT2());
            dayInfoMap.put(3, streakManager.streakInfo.getT3());
            dayInfoMap.put(4, streakManager.streakInfo.getT4());
            dayInfoMap.put(5, streakManager.streakInfo.getT5());
            dayInfoMap.put(6, streakManager.streakInfo.getT6());
            dayInfoMap.put(7, streakManager.streakInfo.getT7());
            // only days recorded within the last seven days are kept, ordered so that today comes last
            StreakPerDayInfo todayInfo = dayInfoMap.get(today);
            // Today is added first and every other day is inserted at index 0, so the order ends
            // with today. For today = 4 it is 5, 6, 7, 1, 2, 3, 4. A day that is missing or not in
            // the last seven days becomes a null slot, so the list always holds seven entries. With no
            // streakInfo the list stays empty.
            if(todayInfo != null && StreakManager.isWithinLastWeek(todayInfo.getDateTimeMiliSeconds())){
                validWeekDaysInfo.add(todayInfo);
            }else {
                validWeekDaysInfo.add(0, null);
            }
            for(int day = today - 1; day >= 1; day--){
                StreakPerDayInfo dayInfo = dayInfoMap.get(day);
                if(dayInfo != null && StreakManager.isWithinLastWeek(dayInfo.getDateTimeMiliSeconds())){
                    validWeekDaysInfo.add(0, dayInfo);
                }else {
                    validWeekDaysInfo.add(0, null);
                }
            }
            for(int day = 7; day > today; day--){
                StreakPerDayInfo dayInfo = dayInfoMap.get(day);
                if(dayInfo != null && StreakManager.isWithinLastWeek(dayInfo.getDateTimeMiliSeconds())){
                    validWeekDaysInfo.add(0, dayInfo);
                }else {
                    validWeekDaysInfo.add(0, null);
                }
            }
        }
        // The y range starts at the target in minutes, never below 20, and grows to the largest
        // day's minutes.
        float maxStreamBar = Math.max(20L, StreakManager.getInstance().targetSeconds / 60);
        int i = 1;
        for(StreakPerDayInfo streamBar : validWeekDaysInfo){
            if(streamBar != null){
                if(streamBar.getMinutes() > maxStreamBar){
                    maxStreamBar = streamBar.getMinutes();
                }
                // x counts from 1 in list order, so with a filled list today's bar sits at x = 7;
                // with no streakInfo no bars are added.
                barEntries.add(new BarEntry(i, streamBar.getMinutes()));
            }else {
                barEntries.add(new BarEntry(i, 0));
            }
            i++;
        }

        // Rounds the top up to the next multiple of ten strictly above it, leaving headroom: 20
        // becomes 30, 23 becomes 30, and 37 becomes 40.
        for(float roundValue = maxStreamBar + 1f; roundValue <= maxStreamBar + 10f; roundValue += 1f){

            if(roundValue % 10f == 0f){
                maxStreamBar = roundValue;
                break;
            }
        }

        CombinedChart mChart = this.chart;
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxStreamBar);
        // A granularity of 5 keeps the y labels on steps of at least five minutes.
        leftAxis.setGranularity(5f);
        leftAxis.setGridColor(getResources().getColor(R.color.streak_progress_background));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.streak_progress_background));
        leftAxis.setTextColor(getResources().getColor(R.color.color_primary_text));

        YAxis rightAxis = mChart.getAxisRight();
        // Only the right axis draws grid lines; it shares the left axis range, so they line up
        // with the left labels.
        rightAxis.setDrawGridLines(true);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(maxStreamBar);
        rightAxis.setGranularity(5f);
        rightAxis.setGridColor(getResources().getColor(R.color.streak_progress_background));
        rightAxis.setAxisLineColor(getResources().getColor(R.color.streak_progress_background));
        rightAxis.setTextColor(getResources().getColor(R.color.color_primary_text));

        StreakBarDataSet barDataSet = new StreakBarDataSet(barEntries, "");
        barDataSet.setDrawIcons(false);
        barDataSet.setValueTextColor(getResources().getColor(R.color.color_primary_text));
        barDataSet.setColors(new int[]{getResources().getColor(R.color.streak_bar_chart), getResources().getColor(R.color.color_text_action)});
        ArrayList<IBarDataSet> arrayList = new ArrayList<>();
        arrayList.add(barDataSet);
        BarData data = new BarData(arrayList);
        data.setValueTextSize(8f);
        data.setValueTextColor(getResources().getColor(R.color.color_primary_text));
        data.setValueTypeface(typeface);
        // Bars are half a unit wide and centred on whole x values.
        data.setBarWidth(0.5f);
        data.setValueFormatter(new ChartIntegerFormatter());
        // week days in display order, ending with today
        ArrayList<Integer> xValues = new ArrayList<>();
        // Calendar is read again here, and the list is built the same way as the bar order, so the
        // formatter's day numbers match the bars at x = 1..7.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        xValues.add(currentDay);
        for(int day = currentDay - 1; day >= 1; day--){
            xValues.add(0, day);
        }
        for(int day = 7; day > currentDay; day--){
            xValues.add(0, day);
        }
        WeekdayAxisFormatter xFormatter = new WeekdayAxisFormatter();
        xFormatter.dayNumbers = xValues;
        XAxis xAxisBar = mChart.getXAxis();
        xAxisBar.setAxisLineColor(getResources().getColor(R.color.streak_progress_background));
        xAxisBar.setTextColor(getResources().getColor(R.color.color_primary_text));
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setGranularity(1f);
        // Limits of 0.5 and 7.5 leave half a unit on either side of the outer bars at x = 1 and 7.
        xAxisBar.setAxisMinimum(0.5f);
        xAxisBar.setAxisMaximum(7.5f);
        xAxisBar.setSpaceMin(data.getBarWidth() / 2f);
        xAxisBar.setSpaceMax(data.getBarWidth() / 2f);
        // Seven labels with granularity 1 give one label per bar and none between bars.
        xAxisBar.setLabelCount(7);
        xAxisBar.setValueFormatter(xFormatter);
        chartData.setData(data);

        LineData lineData = new LineData();

        ArrayList<Entry> entries = new ArrayList<Entry>();

        // Nine points from x = 0 to 8 at the target minutes reach past the 0.5..7.5 axis on both
        // sides, so the dashed line spans the full width.
        for (int index = 0; index <= 8; index++)
            entries.add(new Entry(index, StreakManager.getInstance().targetSeconds / 60));

        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(getContext().getResources().getColor(R.color.streak_line_chart));
        set.setLineWidth(1f);
        // Dashes 20 long with gaps of 10, starting at phase 0.
        set.enableDashedLine(20f, 10f, 0f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        // Plotted against the left axis, whose range matches the right one.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);

        // CombinedData keeps the bar and line data side by side; the draw order set in the
        // constructor layers them.
        chartData.setData(lineData);

        mChart.setData(chartData);
        // Forces a redraw with the new data.
        mChart.invalidate();
    }
    public void setStreakInfoCallBack(StreakInfoCallback callback) {
        this.callback = callback;
    }
}
