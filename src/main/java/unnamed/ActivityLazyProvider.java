/*
 * Builds one of three helpers for a ComponentActivity, chosen by caseIndex when invoke runs. Case
 * 0 builds an ActivityViewModelFactory from the activity's application, the activity itself and
 * its intent extras. Case 1 wraps the activity's reportFullyDrawnExecutor. Any other value creates
 * an object around a BackPressedRunnable and returns it. On API 33 or later that object is also
 * handed to the activity's back-invoker observer on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLazyProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ComponentActivity activity;

    public ActivityLazyProvider(ComponentActivity componentActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity;
        switch (this.caseIndex) {
            case 0:
                componentActivity = this.activity;
                // When the activity has no intent, the factory gets null extras instead of failing
                // on a null Intent.
                return new ActivityViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 1:
                componentActivity = this.activity;
                return new ow4(componentActivity.reportFullyDrawnExecutor, new DispatchingLambda(componentActivity, 10));
            default:
                componentActivity = this.activity;
                lj9 onBackPressedDispatcher = new lj9(new BackPressedRunnable(componentActivity, 1));
                // Below API 33 no observer is added, and the object is returned unregistered.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration must run on the main looper, so from another thread it is
                    // posted there. In that case the return below can happen before registration
                    // runs.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new SwitchRunnable2(5, componentActivity, onBackPressedDispatcher));
                    } else {
                        ComponentActivity._access$addObserverForBackInvoker(componentActivity, onBackPressedDispatcher);
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
