package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the streak chart: one slot per day across the content area, each bar as high as its
 * minutes relative to the top (the tallest bar or the target), in the set's color, with round
 * corners; then each line set (the target: one value) as a level line across the full width, dashed
 * when the set is.
 */
public final class StreakChartRenderer extends DataRenderer {
    private final CombinedChart chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public StreakChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        CombinedData data = chart.getData();
        RectF area = mViewPortHandler.getContentRect();
        BarData bars = data.getBarData();
        float max = 0f;
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (data.getLineData() != null) {
            for (LineDataSet set : data.getLineData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (max <= 0f) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                if (set.getEntryCount() == 0) continue;
                LearnBarChartRenderer.drawRoundBars(canvas, area, set, bars.getBarWidth(), max, mAnimator.getPhaseY(), paint, bar);
            }
        }
        if (data.getLineData() == null) return;
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.getLineData().getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float y = area.bottom - area.height() * set.getEntryForIndex(0).getY() / max;
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth());
            paint.setPathEffect(set.getDash() == null ? null : new DashPathEffect(set.getDash(), 0f));
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
    }
}
