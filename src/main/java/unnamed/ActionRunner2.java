/*
 * Packs one deferred action into a Function0. Each constructor records a mode plus an int, a
 * subject and a context object, and invoke picks its branch by mode and always returns Unit. Mode
 * 1 fades in a weakly held row view and updates the progress counters of a TutorListController,
 * notifying its callbacks. Every other mode runs the widget-settings branch, which sends the user
 * to the upgrade dialog when the chosen value is not available. The objects are cast only inside
 * invoke, so each branch relies on the constructor having stored the matching types.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class ActionRunner2 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the invoke branch; only 1 has its own case, and any other value reaches default.
     */
    public final int mode;
    public final int intValue;
    public final Object subject;
    public final Object context;

    public ActionRunner2(FragmentEntryPoint context, int intValue, String subject) {
        mode = 2;
        this.context = context;
        this.intValue = intValue;
        this.subject = subject;
    }

    public ActionRunner2(IeltsTestEntity subject, IeltsResultFragment context, int intValue) {
        mode = 3;
        this.subject = subject;
        this.context = context;
        this.intValue = intValue;
    }

    public ActionRunner2(VocabPracticeController context, String subject, int intValue) {
        mode = 4;
        this.context = context;
        this.subject = subject;
        this.intValue = intValue;
    }

    /**
     * General constructor where the caller supplies mode directly, so mode 1 needs a WeakReference
     * subject and a TutorListController context.
     */
    public ActionRunner2(Object subject, int intValue, Object context, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.intValue = intValue;
        this.context = context;
    }

    @NonNull
    @Override
    public Object invoke() {
        switch (mode) {
            // Kinds 2, 3, 4: no construction in the build or the group passes them (kind 2 only a left-out listening screen action); moved to ActionRunner2Cases.
            // Kinds 0: built only by a kotlinx.serialization enum descriptor copy that nothing builds (left out); moved to ActionRunner2SdkCases.
            case 1: {
                    View v = (View) ((WeakReference) subject).get();
                    int position = intValue;
                    TutorListController that = (TutorListController) context;
                    // A cleared reference, or a view no longer attached to a parent, skips
                    // everything, including the counters and callbacks.
                    if (v != null && v.getParent() != null) {
                        v.setVisibility(View.VISIBLE);
                        // With system animations off the view just appears; otherwise it starts
                        // transparent and 8 dp lower, and settles in over 350 ms.
                        if (ValueAnimator.areAnimatorsEnabled()) {
                            v.setAlpha(0f);
                            v.setTranslationY(8f * v.getResources().getDisplayMetrics().density);
                            v.animate()
                                    .alpha(1f)
                                    .translationY(0f)
                                    .setStartDelay(0L)
                                    .setDuration(350L)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .start();
                        }
                        // number holds one past the highest position revealed so far. With number
                        // 3, position 5 is new and raises it to 6, while position 2 is not new and
                        // leaves it at 3.
                        boolean isNew = position >= that.number;
                        that.number = Math.max(that.number, position + 1);
                        that.secondary = System.currentTimeMillis();
                        if (isNew) {
                            // The position callback fires only for newly reached positions, while
                            // the action below runs on every reveal.
                            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) that.subject;
                            if (callback != null) {
                                callback.invoke(position);
                            }
                        }

                        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) that.tertiary;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default: {
                    WidgetSettingsViewModel pool = (WidgetSettingsViewModel) subject;
                    int widgetId          = intValue;
                    Fragment targetFrag = (WidgetSettingsFragment) context;
                    int DEFAULT_SPAN         = WidgetSettingsFragment.DEFAULT_SPAN;
                    // If the value is available nothing happens; only an unavailable one is stored
                    // as pending and leads to the upgrade prompt.
                    if (!pool.isAvailable(widgetId)) {
                        PoolSizeSetting candidate = new PoolSizeSetting(widgetId);
                        // The choice is kept as a pending value (loadSettings applies it only once Pro or a
                        // trial is active), then the paywall opens.
                        new DispatchingFunction0(16, targetFrag, candidate).invoke();
                        ActivityUtils.showUpgradeDialog(targetFrag.requireContext(), "widgetPoolSize");
                    }

                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
