package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves several kinds of target; kind picks the branch and how target is cast.
 */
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
			case 0 -> {
				((CoordinatorLayout) this.target).q(0);
				return true;
			}
			case 1 -> {
				View panel = (View) this.target;
				// The cap is 60% of screen height; a 1920 px screen gives 1152.
				int maxHeight = (int) (panel.getResources().getDisplayMetrics().heightPixels * 0.6f);
				ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
				// Height is already pinned to the cap, so check whether the content now fits.
				if (layoutParams.height == maxHeight) {
					boolean isGroup = panel instanceof ViewGroup;
					ViewGroup viewGroup = null;
					if (isGroup) {
						viewGroup = (ViewGroup) panel;
					}
					if (viewGroup != null) {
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
						// -2 is WRAP_CONTENT, and returning false skips this frame so the new
						// height is laid out first.
						layoutParams.height = -2;
						panel.setLayoutParams(layoutParams);
						return proceed;
					}
					return true;
				} else if (panel.getHeight() > maxHeight) {
					layoutParams.height = maxHeight;
					panel.setLayoutParams(layoutParams);
					return proceed;
				} else {
					return true;
				}
			}
			case 2 -> {
				n74 impl = (n74) this.target;
				float rotation = impl.s.getRotation();
				// Only reacts when the rotation actually changed.
				if (impl.o != rotation) {
					impl.o = rotation;
					impl.p();
					return true;
				}
				return true;
			}
			case 3 -> {
				AnchoredPopup popup = (AnchoredPopup) this.target;
				int[] location = popup.location;
				// Once the popup is no longer showing, dismiss it instead of tracking the anchor.
				if (!popup.isShowing) {
					popup.dismiss(null);
				} else {
					Reference reference = popup.anchorReference;
					if (reference != null) {
						View anchor = (View) reference.get();
						if (anchor != null) {
							anchor.getLocationOnScreen(location);
							if (popup.anchorLocation == null) {
								// The first frame only records a baseline, so no shift is applied
								// yet.
								popup.anchorLocation = new int[]{location[0], location[1]};
							}
							int[] previous = popup.anchorLocation;
							// Follow the anchor when it moved on screen
							if (previous[0] != location[0] || previous[1] != location[1]) {
								View contentView = popup.contentView;
								contentView.setTranslationX(contentView.getTranslationX() + (location[0] - previous[0]));
								View contentView2 = popup.contentView;
								contentView2.setTranslationY(contentView2.getTranslationY() + (location[1] - popup.anchorLocation[1]));
								View overlayView = popup.overlayView;
								if (overlayView != null) {
									overlayView.setTranslationX(overlayView.getTranslationX() + (location[0] - popup.anchorLocation[0]));
									View overlayView2 = popup.overlayView;
									overlayView2.setTranslationY(overlayView2.getTranslationY() + (location[1] - popup.anchorLocation[1]));
								}
							}
							// Stores the current position every frame as the baseline for the next
							// comparison.
							previous[0] = location[0];
							previous[1] = location[1];
						}
					}
				}
				return true;
			}
			case 4 -> {
				CardEventListener cardEventListener = (CardEventListener) this.target;
				// Runs once, because later frames find started already set.
				if (((AtomicBoolean) cardEventListener.started).compareAndSet(false, true)) {
					Reference reference2 = (WeakReference) cardEventListener.viewReference;
					View tracked = reference2 != null ? (View) reference2.get() : null;
					if (tracked == null) {
						cardEventListener.release();
					} else {
						for (ViewTracker tracker : (CopyOnWriteArrayList<ViewTracker>) cardEventListener.trackers) {
							// Skips trackers that are already active, so each tracker starts only
							// once.
							if (!tracker.active.compareAndSet(false, true)) {
								continue;
							}
							synchronized (tracker.lock) {
								tracker.state.c(null, new TrackedView(tracked, 0));
								tracker.viewReference = new WeakReference<>(tracked);
								tracker.attempts.set(0);
								w02 scope = tracker.scope;
								jbf.L(scope.a);
								gq2 dispatchers = n43.a;
								n34.t(scope, q18.a.e, null, new TrackerJob(0L, tracker, null, 2), 2);
							}
						}
					}
				}
				return true;
			}
			default -> {
				TutorStringProvider tutorStringProvider = (TutorStringProvider) this.target;
				w02 scope = (w02) tutorStringProvider.scope;
				Reference reference3 = (WeakReference) tutorStringProvider.viewReference;
				if (reference3 != null) {
					view = (View) reference3.get();
				}
				if (view != null) {
					LearnEnglishHelpers.removePreDrawListener(view, (PreDrawListener) tutorStringProvider.preDrawListener);
				}
				// With singleShot set, only the first frame launches the task; without it, every
				// call does.
				if (!((AtomicBoolean) tutorStringProvider.singleShot).get() || ((AtomicBoolean) tutorStringProvider.fired).compareAndSet(false, true)) {
					jbf.L(scope.a);
					gq2 dispatchers = n43.a;
					n34.t(scope, q18.a.e, null, new ViewTask(tutorStringProvider, null, 19), 2);
				}
				return true;
			}
		}
	}
}
