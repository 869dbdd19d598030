package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** A round outline over the whole view, so a circular avatar casts a round shadow (MiscHelper, PersonaTourView). */
public final class CircleOutlineProvider extends ViewOutlineProvider {
    public static final CircleOutlineProvider INSTANCE = new CircleOutlineProvider(0);
    /** The callers' number; every value gives the same oval. */
    public final int kind;

    public CircleOutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
