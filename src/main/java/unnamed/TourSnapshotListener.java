/*
 * Handles a PixelCopy result for a mission tour by building a half-scale backdrop: the copied
 * target bitmap drawn at its place, a dark tint, then the anchor view drawn on top. It writes
 * tour.snapshot, the backdrop image and the overlay's visibility, and recycles the copied bitmap
 * on every path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.PixelCopy;
import android.view.View;

public final class TourSnapshotListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final View target;
    public final MissionTourView tour;
    public final Bitmap snapshot;

    public TourSnapshotListener(MissionTourView missionTourView, Bitmap bitmap, View view) {
        this.tour = missionTourView;
        this.snapshot = bitmap;
        this.target = view;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // A dismissed tour or failed copy leaves the tour's snapshot, backdrop and overlay
        // untouched.
        if (this.tour.dismissed || copyResult != PixelCopy.SUCCESS) {
            this.snapshot.recycle();
            return;
        }
        View anchor = this.tour.anchor;
        Object result;
        try {
            Bitmap bitmap = Bitmap.createBitmap(KotlinSupport.roundToInt(tour.getWidth() * 0.5f), KotlinSupport.roundToInt(tour.getHeight() * 0.5f), Bitmap.Config.ARGB_8888);
            result = bitmap;
            Canvas canvas = new Canvas(bitmap);
            // Scaling lets full-size coordinates from getRelativeRect land correctly in the
            // half-size bitmap.
            canvas.scale(0.5f, 0.5f);
            RectF targetRect = this.tour.getRelativeRect(this.target);
            canvas.drawBitmap(this.snapshot, targetRect.left, targetRect.top, null);
            // Alpha 102 of 255 darkens what is drawn so far, the target, but not the anchor drawn
            // after it.
            canvas.drawColor(Color.argb(102, 0, 0, 0));
            RectF anchorRect = this.tour.getRelativeRect(anchor);
            canvas.translate(anchorRect.left, anchorRect.top);
            anchor.draw(canvas);
        } catch (Throwable th) {
            // Any throwable while drawing becomes a failure value, so the code below still
            // recycles and updates the tour.
            result = ResultFactory.wrapFailure(th);
        }
        Throwable failure = SuccessOrFailure.exceptionOrNull(result);
        if (failure != null) {
            LoggerHolder.INSTANCE.logFailure("mission tour snapshot", failure);
        }
        // On failure the bitmap is null, the backdrop is cleared and the overlay is set GONE (8)
        // instead of VISIBLE (0).
        Bitmap bitmap = (Bitmap) (result instanceof Failure ? null : result);
        this.snapshot.recycle();
        this.tour.snapshot = bitmap;
        this.tour.backdrop.setImageBitmap(bitmap);
        int visibility = 0;
        if (bitmap == null) {
            visibility = 8;
        }
        this.tour.overlay.setVisibility(visibility);
    }
}
