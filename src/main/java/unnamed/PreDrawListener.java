/*
 * Pre-draw callback that, for kind 1, keeps a panel view no taller than 60% of the screen height.
 * It pins an oversized panel to that cap and releases the cap once the content fits again.
 * Returning false cancels the frame being drawn, so the changed layout params are measured before
 * anything shows, and every kind but 1 throws IllegalStateException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final int kind;
	public final Object target;

	public PreDrawListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final boolean onPreDraw() {
		int kind = this.kind;
		boolean proceed = false;
		View view = null;
		switch (kind) {
			case 1 -> {
				View panel = (View) this.target;
				// The cap is in pixels and truncated, so a display 2000 pixels tall gives 1200.
				int maxHeight = (int) (panel.getResources().getDisplayMetrics().heightPixels * 0.6f);
				ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
				if (layoutParams.height == maxHeight) {
					boolean isGroup = panel instanceof ViewGroup;
					ViewGroup viewGroup = null;
					if (isGroup) {
						viewGroup = (ViewGroup) panel;
					}
					if (viewGroup != null) {
						// While the panel is capped its own height equals the cap, so the first
						// child's measured height stands for the content size.
						view = viewGroup.getChildAt(0);
					}
					int measuredHeight;
					if (view != null) {
						measuredHeight = view.getMeasuredHeight();
					} else {
						measuredHeight = panel.getHeight();
					}
					// Content fits: let the panel wrap it again
					if (1 <= measuredHeight && measuredHeight <= maxHeight) {
						layoutParams.height = -2;
						panel.setLayoutParams(layoutParams);
						return proceed;
					}
					// The content is still taller than the cap, or measured as zero, so the cap
					// stays and this frame is drawn.
					return true;
				} else if (panel.getHeight() > maxHeight) {
					// The panel grew past the cap, so its height is pinned and this frame is
					// skipped.
					layoutParams.height = maxHeight;
					panel.setLayoutParams(layoutParams);
					return proceed;
				} else {
					return true;
				}
			}
			// Kinds 0, 2, 3, 4 and the default (coordinator layout, FAB rotation, anchored popup, impression tracker and
			// string provider of other versions and libraries) moved to PreDrawListenerCases: the tree builds kind 1 only.
			default -> throw new IllegalStateException("kind " + kind);
		}
	}
}
