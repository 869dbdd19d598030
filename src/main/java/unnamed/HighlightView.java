package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * The home tour's spotlight (PersonaTourView.highlightView), drawn above the blurred background: a dim scrim over
 * the whole tour with a hole at the highlighted target (highlightRect, rounded by cornerRadius), ringed in the
 * tour's primary color. Without a target the whole tour is dimmed.
 */
public final class HighlightView extends View {
    public final PersonaTourView tour;
    private final Paint scrim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HighlightView(PersonaTourView tour) {
        super(tour.getContext());
        this.tour = tour;
        scrim.setColor(Color.argb(153, 0, 0, 0));
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(tour.dp(2.0f));
        ring.setColor(PersonaTourView.PRIMARY_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = tour.highlightRect;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        if (rect != null) {
            path.addRoundRect(rect, tour.cornerRadius, tour.cornerRadius, Path.Direction.CW);
        }
        canvas.drawPath(path, scrim);
        if (rect != null) {
            canvas.drawRoundRect(rect, tour.cornerRadius, tour.cornerRadius, ring);
        }
    }
}
