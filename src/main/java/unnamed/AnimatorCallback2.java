package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several animations. kind picks the behaviour and fixes what target and extra
 * hold. Kinds without a case fall back to the adapter's empty handlers.
 */
public final class AnimatorCallback2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimatorCallback2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Note the order here: the first object goes to extra and the second to target.
     */
    public AnimatorCallback2(Object extra, Object target, boolean z, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Kind 8 holds the view through a weak reference, so this listener does not keep it alive. The
     * map is held strongly.
     */
    public AnimatorCallback2(View view, Map map) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(map, "animators");
        this.target = map;
        this.extra = new WeakReference(view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
        // Kinds 6: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallback2Cases.
            // Kind 6 forwards start, end and cancel to the lifecycle one to one.
            case 8:
                Intrinsics.checkNotNullParameter(animator, "animation");
                Map map = (Map) this.target;
                Reference reference = (WeakReference) this.extra;
                View view = (View) reference.get();
                if (view != null) {
                    map.remove(view);
                    reference.clear();
                }
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
        // Kinds 6: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallback2Cases.
        // Kinds 4, 5, 7: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallback2Cases.
            // Returns the view group to its resting position and full opacity over the system's
            // long animation time. The listener is then removed.
            case 0:
                super.onAnimationEnd(animator);
                ((ViewGroup) this.target).animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(((Application) this.extra).getResources().getInteger(android.R.integer.config_longAnimTime)).setListener(null);
                break;
            // Kind 1 (the flip of the flash-card page of the other version of the flash-card screen, which nothing builds)
            // moved to AnimatorCallback2Cases.
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((ViewGroup) this.target).removeView((CalloutBubbleView) this.extra);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(animator, "animation");
                Map map = (Map) this.target;
                Reference reference = (WeakReference) this.extra;
                View view = (View) reference.get();
                if (view != null) {
                    map.remove(view);
                    reference.clear();
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
        // Kinds 6: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallback2Cases.
            // Kinds 4, 5, 7: no caller builds them and they name classes that no file of the tree declares; moved to AnimatorCallback2Cases.
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Kind 2 holds the view through a weak reference. The background is set only if
                // the view still exists.
                View view = (View) ((WeakReference) this.target).get();
                if (view != null) {
                    view.setBackground((Drawable) this.extra);
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
