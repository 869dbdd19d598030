/*
 * Animates an ExpandableTextView container between two pixel heights over the text view's
 * animation duration. On each frame it resizes the container's layout params and caps the inner
 * text view's max height to that height less the bottom margin.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.evvotec.englisheveryday.widgets.ExpandableTextView;

public final class ExpandAnimation extends Animation {
	public final int fromHeight, toHeight;
	public final ExpandableTextView expandableText;
	public final ExpandableTextView container;

	public ExpandAnimation(final ExpandableTextView textView,
			final ExpandableTextView container, final int fromHeight, final int toHeight) {
		super();

		this.expandableText = textView;
		this.container = container;
		this.fromHeight = fromHeight;
		this.toHeight = toHeight;

		setDuration(textView.animationDuration);
	}

	@Override
	public final void applyTransformation(final float interpolatedTime,
			final Transformation t) {
		// The height is interpolated linearly. For example, from 100 to 300 at interpolatedTime
		// 0.25 this gives 100 + 200 * 0.25 = 150.
		final int newHeight = (int) (fromHeight + (toHeight - fromHeight)
				* interpolatedTime);

		expandableText.textView.setMaxHeight(newHeight
				- expandableText.textBottomMargin);

		container.getLayoutParams().height = newHeight;
		container.requestLayout();
	}

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
