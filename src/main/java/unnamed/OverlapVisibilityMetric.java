/*
 * Visibility test that fails a view when visible views after it in the hierarchy cover too much of
 * it. Only the scope whose ordinal is 0 measures anything; ordinals 1 and 2 just log a message and
 * pass, and other ordinals pass silently. The measure takes the view's global visible rectangle,
 * climbs from its parent to the root, and fails on the first sibling leaving too small an
 * uncovered fraction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class OverlapVisibilityMetric implements ViewMetric {
    public static final MetricLogger logger = new MetricLogger("OverlapMetric");
    public final int scope;
    public final float threshold;

    @Override // unnamed.ViewMetric
    public final boolean test(View view) {
        ValueHolder6 obj = new ValueHolder6(0);
        // The view under test sits in a mutable holder that the log messages also receive; each
        // ancestor replaces it as the walk climbs.
        obj.value = view;
        int ordinal = MiscHelpers.ordinalOf(this.scope);
        MetricLogger metricLogger = logger;
        if (ordinal != 0) {
            if (ordinal == 1) {
                metricLogger.info(null, new ScopeLogMessage(this, 0));
            } else if (ordinal == 2) {
                metricLogger.info(null, new ScopeLogMessage(this, 1));
            }
        } else {
            Rect rect = new Rect();
            // A view with no visible part on screen fails at once.
            if (!((View) obj.value).getGlobalVisibleRect(rect)) {
                metricLogger.warn(null, new ViewClipMessage(obj, 0));
                return false;
            }
            View rootView = ((View) obj.value).getRootView();
            ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            ViewParent parent = ((View) obj.value).getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // walk up the hierarchy, checking siblings drawn above the current view
            while (true) {
                if (viewGroup2 == null) {
                    break;
                }
                // Only children after the current one in index order are checked, so earlier
                // siblings never count against the view.
                int indexOfChild = viewGroup2.indexOfChild((View) obj.value) + 1;
                int childCount = viewGroup2.getChildCount();
                while (indexOfChild < childCount) {
                    View childAt = viewGroup2.getChildAt(indexOfChild);
                    Intrinsics.checkNotNullExpressionValue(childAt, "parent.getChildAt(i)");
                    if (childAt.getVisibility() == 0) {
                        Rect r = LearnEnglishHelpers.boundsOf(childAt);
                        if (Rect.intersects(rect, r)) {
                            int i3 = ConfigValues.marker;
                            int area = rect.width() * rect.height();
                            float f = 0.0f;
                            // With a zero area f stays 0, which fails any positive threshold.
                            if (area != 0) {
                                int min = Math.min(rect.right, r.right);
                                int max = Math.max(rect.left, r.left);
                                int min2 = Math.min(rect.bottom, r.bottom);
                                // Overlap is the intersection's height times width, each clamped
                                // at 0. For a 100x100 rect covered by a 40x100 sibling, covered is
                                // 4000 and f = (10000 - 4000) / 10000 = 0.6, failing the 0.7
                                // threshold built from a constructor value of 30.
                                int covered = Math.max(0, min2 - Math.max(rect.top, r.top)) * Math.max(0, min - max);
                                f = (float) (area - covered) / area;
                            }
                            if (f < this.threshold) {
                                metricLogger.warn(null, new OverlapLogMessage(f, this, obj, childAt));
                                return false;
                            }
                        }
                    }
                    indexOfChild++;
                }
                // The root group is checked once and then ends the walk; a non-ViewGroup parent
                // ends it too.
                if (viewGroup2 != viewGroup) {
                    obj.value = viewGroup2;
                    ViewParent parent2 = viewGroup2.getParent();
                    viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                } else {
                    viewGroup2 = null;
                }
            }
        }
        return true;
    }

    public OverlapVisibilityMetric(int i, float f) {
        Helpers.requireNonNullParam(i, "scope");
        this.scope = i;
        // The threshold is stored as 100 minus the given value, scaled to a 0..1 fraction.
        this.threshold = (100 - f) / 100f;
    }
}
