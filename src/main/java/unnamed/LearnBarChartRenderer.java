package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the learn chart's bars: one slot per entry across the content area, each bar as high as
 * its value relative to the largest one, in the set's color, with round corners.
 */
public final class LearnBarChartRenderer extends DataRenderer {
    private final BarChart chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public LearnBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = chart.getData();
        RectF area = mViewPortHandler.getContentRect();
        for (IBarDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            float max = 0f;
            for (int i = 0; i < count; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
            if (count == 0 || max <= 0f) continue;
            drawRoundBars(canvas, area, set, data.getBarWidth(), max, mAnimator.getPhaseY(), paint, bar);
        }
    }

    /** One slot per entry of the set across the area, each bar as high as its value over max, in the set's color. */
    static void drawRoundBars(Canvas canvas, RectF area, IBarDataSet set, float barWidth, float max, float phaseY, Paint paint, RectF bar) {
        int count = set.getEntryCount();
        float slot = area.width() / count;
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float height = area.height() * entry.getY() / max * phaseY;
            float left = area.left + slot * i + slot * (1f - barWidth) / 2f;
            bar.set(left, area.bottom - height, left + slot * barWidth, area.bottom);
            paint.setColor(set.getColor(i));
            canvas.drawRoundRect(bar, slot / 8f, slot / 8f, paint);
        }
    }
}
