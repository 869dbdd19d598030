/*
 * Seek bar that keeps a helper's extra drawable in step with the view: state changes and state
 * jumps are passed to it, and tick marks are drawn after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.new4english.learnenglish.R;

/**
 * A {@link SeekBar} that delegates its extra drawable's state handling and drawing
 * to a {@link SeekBarHelper}.
 */
public class TintedSeekBar extends SeekBar {
    private final SeekBarHelper mAppCompatSeekBarHelper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        // Uses the seekBarStyle theme attribute as the default style.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public TintedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TintInstaller.install(getContext(), this);
        this.mAppCompatSeekBarHelper = new SeekBarHelper(this);
        // The helper reads the same attributes and default style the superclass used.
        this.mAppCompatSeekBarHelper.init(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper helper = this.mAppCompatSeekBarHelper;
        View v = helper.view;
        Drawable d = helper.drawable;
        // setState returns true only when the drawable changed, so a redraw is requested only
        // then.
        if (d != null && d.isStateful() && d.setState(v.getDrawableState())) {
            v.invalidateDrawable(d);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable d = this.mAppCompatSeekBarHelper.drawable;
        if (d != null) {
            d.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so tick marks sit over the track.
        this.mAppCompatSeekBarHelper.drawTickMarks(canvas);
    }
}
