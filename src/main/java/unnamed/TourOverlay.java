package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The mission tour's blurred background (MissionTourView.overlay, API 31+): it holds the blurred snapshot of the
 * screen and leaves out the mission rows (the tour's targetRect, corners rounded by 12dp, as the spotlight's hole),
 * so the rows show sharp through it.
 */
public final class TourOverlay extends FrameLayout {
    public final MissionTourView tour;
    private final Path hole = new Path();

    public TourOverlay(MissionTourView tour) {
        super(tour.getContext());
        this.tour = tour;
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        RectF rect = tour.targetRect;
        if (rect == null) {
            super.dispatchDraw(canvas);
            return;
        }
        float corner = tour.dp(12f);
        hole.reset();
        hole.addRoundRect(rect, corner, corner, Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(hole);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
