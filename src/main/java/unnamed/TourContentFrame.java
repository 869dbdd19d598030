package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The home tour's blurred background (PersonaTourView.contentFrame, API 31+): it holds the blurred snapshot of the
 * screen and leaves out the highlighted target (the tour's highlightRect, rounded by its cornerRadius), so the
 * target shows sharp through it.
 */
public final class TourContentFrame extends FrameLayout {
    public final PersonaTourView tour;
    private final Path hole = new Path();

    public TourContentFrame(PersonaTourView tour) {
        super(tour.getContext());
        this.tour = tour;
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        RectF rect = tour.highlightRect;
        if (rect == null) {
            super.dispatchDraw(canvas);
            return;
        }
        hole.reset();
        hole.addRoundRect(rect, tour.cornerRadius, tour.cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipOutPath(hole);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
