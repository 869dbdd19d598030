package unnamed;

import android.animation.AnimatorSet;
import java.util.Iterator;

/** Code merged into {@link DispatchHolder} that nothing builds: the kind 18 view-transition animator (transition steps, easing, coroutine-launched animations) on classes no file of the tree declares; no construction in the tree builds a DispatchHolder for it (built: kinds 1, 2, 17 and the language pickers). */
final class DispatchHolderUnbuiltCases {
    public static final void startTransition(DispatchHolder holder, View view,
                                             AnimationSpec spec, ArrayList steps,
                                             List animators, ViewCallback onEnd) {
        // The holder's tertiary must be the view-to-animator map, which only the kind 18
        // constructor sets up.
        Map runningAnimations = (Map) holder.tertiary;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(((Easing) spec.easing).toInterpolator());
        animatorSet.setDuration(Node2.toMillis(spec.duration));
        // The start listener is only added when every step is ready (or there are no steps)
        boolean allReady = true;
        if (!steps.isEmpty()) {
            Iterator iterator = steps.iterator();
            while (iterator.hasNext()) {
                if (!((TransitionStep) iterator.next()).isReady()) {
                    allReady = false;
                    break;
                }
            }
        }
        if (allReady) {
            Intrinsics.checkNotNullParameter(view, "view");
            animatorSet.addListener(new AnimatorCallback(view));
        }

        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorCallback2(view, runningAnimations));
        animatorSet.addListener(new AnimationEndListener(onEnd, view));
        // The set is recorded in the map before start(), so the entry already exists when any of
        // its listeners run.
        runningAnimations.put(view, animatorSet);
        animatorSet.start();
    }

    public void animateView(View view) {
        if (view == null) {
            return;
        }
        AsyncHelper.launch((CoroutineScopeImpl) secondary,
                (DispatcherType) primary,
                null, new ResolveUriCoroutine(this, view, null, 8), 2);
    }

    /**
     * With no animation steps, onComplete runs right away on the calling thread, and no coroutine
     * is launched.
     */
    public void animateViews(View rootView, boolean isVisible, boolean isImmediately,
                             TypedHolder2 animationData, NoArgSupplier onComplete) {
        AnimationSpec animationMode = (AnimationSpec) animationData.first;
        ArrayList animationSteps = (ArrayList) animationData.second;

        if (animationSteps.isEmpty()) {
            if (onComplete != null) {
                onComplete.invoke();
            }
            return;
        }

        AsyncHelper.launch((CoroutineScopeImpl) this.secondary,
                (DispatcherType) primary, null,
                new AnimateTransitionsAction(isImmediately, animationSteps, rootView, this, animationMode, isVisible,
                        onComplete, null), 2);
    }

    /**
     * Everything running in the scope held in secondary is cancelled before the new job starts.
     */
    public void startJob() {
        AppHelpers.cancel((CoroutineScopeImpl) this.secondary, null);
        AsyncHelper.launch(AppHelpers.createScope((DispatcherType) this.primary), null, null,
                new CoroutineTask(this, null, 25), 3);
    }
}
