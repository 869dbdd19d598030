/*
 * Drag callback for a host view that moves on one axis, with the side set by config.direction.
 * getViewPosition records each requested top and clamps it so the view never passes restPosition.
 * onViewMoved uses that last top and the y velocity to choose between settling back to
 * restPosition and settling to dismissPosition. When it dismisses, it sets host.dismissing and
 * calls f(null) on the holder's target.
 */
package unnamed;

import android.view.View;

public final class DragViewCallback extends AppUtils2 {
	public final DragHost host;
	public int lastPosition;

	public DragViewCallback(DragHost host) {
		super(0);
		this.host = host;
	}

	@Override
	public final void onViewMoved(View view, float xvel, float yvel) {
		int ypos = host.config.restPosition;
		// Once dismissing is set, later calls skip the checks and settle toward restPosition.
		if (!host.dismissing) {
			if (host.config.direction == 1) {
				// With direction 1, the view dismisses when it was dragged past the threshold or
				// flung fast enough in the positive direction. Example: with positionThreshold
				// 300, a last top of 350 dismisses even at zero velocity.
				if (lastPosition > host.config.positionThreshold || yvel > host.config.velocityThreshold) {
					ypos = host.config.dismissPosition;
					host.dismissing = true;
					if (host.holder != null) {
						com.onesignal.h messageView = (com.onesignal.h) host.holder.target;
						if (messageView.t != null) {
							com.onesignal.y.r().c_3.getClass();
							LogUtil.log("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
						}
						messageView.f(null);
					}
				}
			} else {
				// The other direction mirrors this with reversed comparisons, so a small top or a
				// negative velocity dismisses.
				if (lastPosition < host.config.positionThreshold || yvel < host.config.velocityThreshold) {
					ypos = host.config.dismissPosition;
					host.dismissing = true;
					if (host.holder != null) {
						com.onesignal.h messageView = (com.onesignal.h) host.holder.target;
						if (messageView.t != null) {
							com.onesignal.y.r().c_3.getClass();
							LogUtil.log("OSInAppMessageController onMessageWillDismiss: inAppMessageLifecycleHandler is null");
						}
						messageView.f(null);
					}
				}
			}
		}
		if (host.dragHelper.settleAt(host.config.currentPosition, ypos)) {
			host.postInvalidateOnAnimation();
		}
	}

	@Override
	public final int getViewIndex(int pointerId, View view) {
		return host.config.currentPosition;
	}

	@Override
	public final int getViewPosition(View child, int top, int dy) {
		// A fixed config pins the view at restPosition and leaves lastPosition unchanged.
		if (host.config.fixed) {
			return host.config.restPosition;
		}

		// The raw top is recorded before clamping, so onViewMoved compares the position the drag
		// asked for.
		lastPosition = top;

		if (host.config.direction == 1) {
			if (top >= host.config.snapThreshold) {
				if (host.holder != null) {
					((com.onesignal.h) host.holder.target).m = true;
				}
			}
			// Clamping stops the drag going past rest toward the other side. Example: restPosition
			// 0 and top -20 return 0.
			if (top < host.config.restPosition) {
				return host.config.restPosition;
			}
		} else {
			if (top <= host.config.snapThreshold) {
				if (host.holder != null) {
					((com.onesignal.h) host.holder.target).m = true;
				}
			}
			if (top > host.config.restPosition) {
				return host.config.restPosition;
			}
		}
		return top;
	}

	@Override
	public final boolean isViewEnabled(int pointerId, View view) {
		return true;
	}
}
