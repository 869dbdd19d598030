package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * The mission tour's spotlight (MissionTourView.spotlight), drawn above the blurred backdrop: a dim scrim over the
 * whole tour with a hole at the mission rows (targetRect, corners rounded by 12dp), ringed in the tour's accent
 * color. Without a target the whole tour is dimmed.
 */
public final class TourSpotlight extends View {
    public final MissionTourView tour;
    private final Paint scrim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TourSpotlight(MissionTourView tour) {
        super(tour.getContext());
        this.tour = tour;
        scrim.setColor(Color.argb(102, 0, 0, 0));
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(tour.dp(2.0f));
        ring.setColor(MissionTourView.accentColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = tour.targetRect;
        float corner = tour.dp(12f);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        if (rect != null) {
            path.addRoundRect(rect, corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(path, scrim);
        if (rect != null) {
            canvas.drawRoundRect(rect, corner, corner, ring);
        }
    }
}
