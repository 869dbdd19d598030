/*
 * A single no-argument Kotlin function whose behaviour is chosen by kind, with target and payload
 * holding the two captured values that each branch casts to its own types. Kinds 0, 2, 3, 4, 5 and
 * 7 run side effects and return Unit, 1 returns a ViewModel factory, 6 returns a debug string, and
 * any other kind builds an AdPhaseResult. Each kind must be paired with matching target and
 * payload types, because a mismatch only fails with ClassCastException when invoke runs, not at
 * construction.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionLambda2(int kind, Object target, Object payload) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CancellableContinuation) this.target).resumeWith((View) this.payload);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Calling getValue on the Lazy payload resolves the owner on first invoke. A
                // factory comes from the owner only when it implements HasDefaultCreationExtras;
                // otherwise viewModelFactory stays null.
                ViewModelStoreOwner extrasProducer = (ViewModelStoreOwner) ((Lazy) this.payload).getValue();
                HasDefaultCreationExtras hasDefaultExtrasProducer = extrasProducer instanceof HasDefaultCreationExtras ? (HasDefaultCreationExtras) extrasProducer : null;
                ViewModelProvider.Factory viewModelFactory = hasDefaultExtrasProducer != null ? hasDefaultExtrasProducer.getDefaultViewModelProviderFactory() : null;
                // fall back to the fragment's own factory
                if (viewModelFactory == null) {
                    viewModelFactory = ((WidgetSettingsFragment) this.target).getDefaultViewModelProviderFactory();
                }
                return viewModelFactory;
            case 2:
                ((CallbackFunction) this.target).invoke((CallbackPayload) this.payload);
                return kotlin.Unit.INSTANCE;
            case 3:
                AdPhaseContext phase = (AdPhaseContext) this.target;
                // The phase is marked destroyed before it leaves activePhases, so onPhaseRemoved
                // sees it in its final state.
                phase.setDestroyed(true);
                AdPhaseController controller = (AdPhaseController) this.payload;
                Intrinsics.checkNotNullParameter(phase, "<this>");
                ZipUtils.logDebug(controller.logTag, "removeAndDestroyAdPhaseController (%s)", false, phase);
                controller.activePhases.remove(phase);
                controller.onPhaseRemoved(phase);
                return kotlin.Unit.INSTANCE;
            case 4:
                AdPhaseController phaseB = (AdPhaseController) this.target;
                // The callback is held only weakly. If it has been collected, no timeout error is
                // reported, but the payload runnable below still runs in both cases.
                AdLoadCallback phaseController = (AdLoadCallback) ((WeakReference) phaseB.holder.callbackRef).get();
                if (phaseController != null) {
                    phaseController.onError(new AdTimeoutException("Ad loading timeout after display"));
                    AdLoadCallback.finish(phaseController);
                }
                ((AdRunnable) this.payload).invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                AdPlaceholder placeholder = (AdPlaceholder) this.target;
                // The placeholder is marked destroyed even when the callback is gone. Only the
                // logging and the main-thread removal task depend on the callback still being
                // reachable.
                placeholder.holder.setDestroyed(true);
                AdPhaseController ctrl = (AdPhaseController) this.payload;
                AdLoadCallback phase2 = (AdLoadCallback) ((WeakReference) ctrl.holder.callbackRef).get();
                if (phase2 != null) {
                    ZipUtils.logDebug(phase2.logTag, "removePlaceholder (%s)", false, placeholder);
                    MainThreadExecutors.post(new RemovePlaceholderTask(placeholder, 0));
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                String str = (String) this.target;
                ValueHolder6 valueHolder6 = (ValueHolder6) this.payload;
                // For example, target "x" and a holder value of true give "target - x,
                // lockVisibility - true".
                return "target - " + str + ", lockVisibility - " + valueHolder6.value;
            case 7:
                WeakReference weakView = (WeakReference) this.target;
                // A cleared reference skips the view removal, but the exit callback below is
                // always invoked.
                View view = (View) weakView.get();
                if (view != null) {
                    LearnEnglishHelpers.postDeferredRemoval(view);
                }
                ExitCallback exitCallbackHolder = (ExitCallback) this.payload;
                exitCallbackHolder.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                AdPhaseContext phase3 = (AdPhaseContext) this.target;
                Object key = phase3.key;
                Context appContext = phase3.appContext;
                // Throws NullPointerException when the phase has no application context, before
                // the lazy config is forced on the next line.
                Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                AdConfig config = (AdConfig) phase3.configLazy.getValue();
                AdCreationParams creationParams = (AdCreationParams) this.payload;
                return new AdPhaseResult(key, appContext, config, creationParams);
        }
    }
}
