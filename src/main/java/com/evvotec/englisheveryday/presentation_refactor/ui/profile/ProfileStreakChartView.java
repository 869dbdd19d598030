/*
 * Draws a bar chart of minutes per day from a StreakWeekSnapshot, with a dashed goal line, a value
 * above each nonzero bar and a day label under every slot. onMeasure sizes the height from the
 * value and label font metrics plus fixed chart dimensions. onDraw rebuilds the same vertical
 * stack so that bars sit on chartBottom. Bar heights scale against the larger of the goal and the
 * tallest bar. Nothing is drawn while data is null.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.StreakWeekSnapshot;
import androidx.core.content.res.ResourcesCompat;
import unnamed.StreakBar;
import unnamed.WeekDays;

/**
 * Biểu đồ cột số phút học theo ngày ([StreakWeekSnapshot]).
 * Các hằng số layout được quy đổi sang px theo mật độ màn hình.
 */
public final class ProfileStreakChartView extends View {

    public final Typeface semiBoldTypeface;
    public final Typeface mediumTypeface;
    public final Typeface boldTypeface;

    /**
     * Field initializers run in textual order, so density must be declared before the dp fields
     * that use it; at density 3.0, chartHeight is 258 px.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final float chartHeight = 86 * density;
    public final float barWidth = 22 * density;
    public final float labelWidth = 30 * density;

    public final float cornerRadius = 6 * density;
    public final float emptyBarHeight = 4 * density;
    public final float topCornerRadius = cornerRadius;
    public final float labelGap = 8 * density;
    /**
     * dashLength (4dp) is also the gap between a bar top and its value, and the reserve beside the
     * goal label.
     */
    public final float dashLength = emptyBarHeight;

    /**
     * applyDimension with SP units applies the user's font scale as well as density.
     */
    public final float valueTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
    public final float labelTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

    public final int pastBarColor;
    public final int todayBarColor;
    public final int flatBarColor;
    public final int secondaryTextColor;

    /**
     * Callers assign this directly; onDraw returns at once while it is null.
     */
    public StreakWeekSnapshot data;

    /**
     * These paint and geometry objects are shared across all bars in onDraw, so each use first
     * sets their size, typeface, alignment and color, or resets the path.
     */
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint goalPaint;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public final Path barPath = new Path();

    public ProfileStreakChartView(Context context) {
        this(context, null);
    }

    public ProfileStreakChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface inter = ResourcesCompat.getFont(context, R.font.inter);
        // Falls back to the default face when the font resource cannot be loaded, so the weighted
        // creates below always get a base face.
        if (inter == null) inter = Typeface.DEFAULT;
        semiBoldTypeface = Typeface.create(inter, 600, false);
        mediumTypeface = Typeface.create(inter, 500, false);
        boldTypeface = Typeface.create(inter, 700, false);
        pastBarColor = getContext().getColor(R.color.profile_streak_bar_past);
        todayBarColor = getContext().getColor(R.color.profile_streak_bar_today);
        flatBarColor = getContext().getColor(R.color.profile_streak_flat);
        secondaryTextColor = getContext().getColor(R.color.profile_text_secondary);

        goalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        goalPaint.setStyle(Paint.Style.STROKE);
        goalPaint.setStrokeWidth(1.5f * density);
        // Dash pattern of 4dp drawn and 3dp skipped, starting at phase 0.
        goalPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, 3 * density}, 0));
        goalPaint.setColor(getContext().getColor(R.color.profile_streak_goal));
    }

    public final String formatMinutes(int minutes) {
        return getContext().getString(R.string.profile_minutes_short, minutes);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the spec. In the height sum, valueHeight holds the top padding. Example at
        // density 2 with no padding, a value text height of 30 and a label height of 34:
        // contentHeight = 30+8+0+172+16 = 226, and h = (int)(34+226)+1 = 261; the +1 covers the
        // truncating cast.
        int w = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        float valueHeight = getPaddingTop();
        textPaint.setTextSize(valueTextSize);
        textPaint.setTypeface(boldTypeface);
        Paint.FontMetrics valueMetrics = textPaint.getFontMetrics();
        float contentHeight = valueMetrics.descent - valueMetrics.ascent + dashLength + valueHeight + chartHeight + labelGap;
        textPaint.setTextSize(labelTextSize);
        // Labels are measured in the bold face, which is the face today's label is drawn in.
        textPaint.setTypeface(boldTypeface);
        Paint.FontMetrics labelMetrics = textPaint.getFontMetrics();
        int h = View.resolveSize(
                (int) (labelMetrics.descent - labelMetrics.ascent + contentHeight + getPaddingBottom()) + 1,
                heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (data == null) return;
        ArrayList<StreakBar> bars = data.bars;
        int goal = data.goalMinutes;

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();

        textPaint.setTextSize(valueTextSize);
        textPaint.setTypeface(boldTypeface);
        Paint.FontMetrics valueMetrics = textPaint.getFontMetrics();
        float valueTextHeight = valueMetrics.descent - valueMetrics.ascent;
        // Uses the same stack as onMeasure (value text, dash gap, top padding, chart), so bars and
        // labels fit the measured height.
        float chartBottom = valueTextHeight + dashLength + top + chartHeight;

        Integer maxBar = null;
        for (StreakBar b : bars) {
            maxBar = (maxBar == null) ? b.minutes : Math.max(maxBar, b.minutes);
        }
        // Example: goal 20 and a tallest bar of 45 give 45. With no bars and a goal of 0, the
        // value falls back to 1, so the divisions below never divide by zero.
        int maxMinutes = Math.max(1, Math.max(goal, maxBar != null ? maxBar : 0));

        textPaint.setTextSize(valueTextSize);
        textPaint.setTypeface(semiBoldTypeface);
        // A goal of zero or less draws no goal line or label.
        String weeklyGoalLabel = goal > 0 ? formatMinutes(goal) : null;
        float goalLabelWidth = (weeklyGoalLabel != null) ? textPaint.measureText(weeklyGoalLabel) : 0f;
        // Reserves room at the right for the goal label plus a dash-length gap, but at least 30dp.
        // Example at density 2 with a 50 px label: max(60, 58) = 60.
        float trailingWidth = Math.max(labelWidth, goalLabelWidth + dashLength);
        float chartWidth = right - left - trailingWidth;
        int count = bars.size();
        float slotWidth = chartWidth / (count < 1 ? 1 : count);

        int color = secondaryTextColor;

        if (weeklyGoalLabel != null) {
            // Example: goal 20, maxMinutes 45 and chartHeight 172 put the line about 76.4 px above
            // chartBottom.
            float goalY = chartBottom - ((float) goal / maxMinutes) * chartHeight;
            canvas.drawLine(left, goalY, left + chartWidth - dashLength, goalY, goalPaint);
            textPaint.setColor(color);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            Paint.FontMetrics gm = textPaint.getFontMetrics();
            // Offsets the baseline by half of (ascent+descent) so the right-aligned label is
            // vertically centered on the line.
            float goalTextY = goalY - (gm.ascent + gm.descent) / 2f;
            canvas.drawText(weeklyGoalLabel, right, goalTextY, textPaint);
        }

        int index = 0;
        for (StreakBar bar : bars) {
            // Example: with a slot width of 80, the bar at index 2 is centered at left+200.
            float centerX = left + index * slotWidth + slotWidth / 2f;
            boolean isToday = bar.isToday;
            int minutes = bar.minutes;
            int labelColor = isToday ? todayBarColor : color;

            if (minutes > 0) {
                // The minimum of cornerRadius leaves room for the rounded top. Example: 1 minute
                // out of 45 gives 3.8 px, which is raised to 12 px at density 2.
                float barHeight = Math.max(cornerRadius, (float) minutes / maxMinutes * chartHeight);
                float barLeft = centerX - barWidth / 2f;
                float barRight = centerX + barWidth / 2f;
                float barTop = chartBottom - barHeight;

                barRect.set(barLeft, barTop, barRight, chartBottom);
                // The path is shared, so without the reset, earlier bars would be redrawn in this
                // bar's color.
                barPath.reset();
                float r = topCornerRadius;
                // Chỉ bo tròn hai góc trên của cột
                float[] radii = {r, r, r, r, 0f, 0f, 0f, 0f};
                barPath.addRoundRect(barRect, radii, Path.Direction.CW);

                barPaint.setColor(isToday ? todayBarColor : pastBarColor);
                canvas.drawPath(barPath, barPaint);

                String value = formatMinutes(minutes);
                textPaint.setTypeface(isToday ? boldTypeface : semiBoldTypeface);
                textPaint.setColor(labelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(valueTextSize);
                float valueWidth = textPaint.measureText(value);
                float valueMaxWidth = slotWidth - 2 * density;
                // Shrinks the text in proportion to fit the slot less 2dp. Example: size 22, width
                // 100, max 78 gives 17.16. The positive check avoids zero or negative sizes in
                // very narrow slots.
                float finalValueSize = (valueMaxWidth > 0 && valueWidth > valueMaxWidth)
                        ? valueMaxWidth * valueTextSize / valueWidth
                        : valueTextSize;
                textPaint.setTextSize(finalValueSize);
                Paint.FontMetrics vm = textPaint.getFontMetrics();
                // Places the baseline so the text's descent ends dashLength above the bar top.
                float valueTextY = barTop - dashLength - vm.descent;
                canvas.drawText(value, centerX, valueTextY, textPaint);
            } else {
                // Zero or negative minutes draw only a flat 4dp stub with 2dp corners and no value
                // text.
                float flatLeft = centerX - barWidth / 2f;
                float flatRight = centerX + barWidth / 2f;
                barRect.set(flatLeft, chartBottom - emptyBarHeight, flatRight, chartBottom);
                barPaint.setColor(flatBarColor);
                canvas.drawRoundRect(barRect, 2 * density, 2 * density, barPaint);
            }

            String label = barLabel(bar);
            textPaint.setTypeface(isToday ? boldTypeface : mediumTypeface);
            textPaint.setColor(labelColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(labelTextSize);
            // This local shadows the 30dp labelWidth field within the loop.
            float labelWidth = textPaint.measureText(label);
            float labelMaxWidth = slotWidth - 2 * density;
            float finalLabelSize = (labelMaxWidth > 0 && labelWidth > labelMaxWidth)
                    ? labelTextSize * labelMaxWidth / labelWidth
                    : labelTextSize;
            textPaint.setTextSize(finalLabelSize);
            Paint.FontMetrics lm = textPaint.getFontMetrics();
            // Subtracting the ascent puts the top of the label text labelGap below chartBottom.
            float labelY = chartBottom + labelGap - lm.ascent;
            canvas.drawText(label, centerX, labelY, textPaint);

            index++;
        }
    }

    /**
     * Today's bar gets a fixed label; other bars look up dayOfWeek in WeekDays.DAYS through a raw
     * Map cast, and a missing key yields an empty label.
     */
    public static String barLabel(StreakBar bar) {
        if (bar.isToday) return "Today";
        String label = (String) ((Map) WeekDays.DAYS).get(bar.dayOfWeek);
        return label == null ? "" : label;
    }
}
