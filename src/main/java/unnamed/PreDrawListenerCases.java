/*
 * Routes a pre-draw pass to one of several targets, chosen by kind, each cast from the shared
 * target field. Kind 0 hands the pass to the CoordinatorLayout's q(0). Kind 2 reacts when a view's
 * rotation changes. Kind 3 keeps a popup's content and overlay over an anchor that moves on
 * screen. Kind 4 starts view tracking once, and the default removes a listener and runs a
 * ViewTask. Every branch returns true, so the frame is drawn whatever the branch did.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Kinds 0, 2, 3, 4 and the default of {@link PreDrawListener}: no construction in the build or the group passes them (the
 * tree builds kind 1; kind 5 only in a left-out Cases file), and they name library internals or classes of other versions
 * that no file of the tree declares. Kept as they stood; left out of the build. */
final class PreDrawListenerCases {
	// from PreDrawListener, public final boolean onPreDraw()
	public final boolean onPreDraw() {
		int kind = this.kind;
		View view = null;
		switch (kind) {
			case 0 -> {
				((CoordinatorLayout) this.target).q(0);
				return true;
			}
			case 2 -> {
				n74 impl = (n74) this.target;
				float rotation = impl.s.getRotation();
				// Only a changed rotation is stored and triggers p(), so a redraw at the same
				// rotation does nothing.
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
				// A popup that is no longer showing is dismissed rather than followed.
				if (!popup.isShowing) {
					popup.dismiss(null);
				} else {
					Reference reference = popup.anchorReference;
					if (reference != null) {
						View anchor = (View) reference.get();
						if (anchor != null) {
							anchor.getLocationOnScreen(location);
							// The first pass seeds the stored location with a copy of the current
							// one, so nothing moves yet.
							if (popup.anchorLocation == null) {
								popup.anchorLocation = new int[]{location[0], location[1]};
							}
							int[] previous = popup.anchorLocation;
							// Follow the anchor when it moved on screen
							if (previous[0] != location[0] || previous[1] != location[1]) {
								View contentView = popup.contentView;
								// Both views shift by the anchor's move. A move from (100, 200) to
								// (110, 190) adds 10 to translationX and subtracts 10 from
								// translationY.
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
							// The current location becomes the baseline for the next pass.
							previous[0] = location[0];
							previous[1] = location[1];
						}
					}
				}
				return true;
			}
			case 4 -> {
				CardEventListener cardEventListener = (CardEventListener) this.target;
				// compareAndSet lets only the first pass start the trackers; later passes do
				// nothing.
				if (((AtomicBoolean) cardEventListener.started).compareAndSet(false, true)) {
					Reference reference2 = (WeakReference) cardEventListener.viewReference;
					View tracked = reference2 != null ? (View) reference2.get() : null;
					// If the view has already been collected, the listener is released instead.
					if (tracked == null) {
						cardEventListener.release();
					} else {
						for (ViewTracker tracker : (CopyOnWriteArrayList<ViewTracker>) cardEventListener.trackers) {
							// Trackers that are already active are skipped, so each one is started
							// at most once.
							if (!tracker.active.compareAndSet(false, true)) {
								continue;
							}
							// Under the tracker's lock, its state, view reference and attempt
							// count are reset before a new TrackerJob for it is handed to n34.t
							// with the tracker's scope.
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
				// The listener is taken off the view only while the view still exists.
				if (view != null) {
					LearnEnglishHelpers.removePreDrawListener(view, (PreDrawListener) tutorStringProvider.preDrawListener);
				}
				// Without single-shot the task runs on every pass. With it, only the pass that
				// flips fired from false to true runs the task.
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
