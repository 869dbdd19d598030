/*
 * Runs a set of view transitions as one suspending step. It first waits for layout when needed,
 * then calls postDeferredRemoval on the trigger view. Next it prepares and configures each
 * transition and collects the animators they return. Finally it hands everything to
 * DispatchHolder.startTransition, with a TransitionEndAction for the end. Any throwable is caught,
 * and then only the completion callback runs.
 */
package unnamed

import android.animation.Animator
import android.view.View
import java.util.ArrayList

suspend fun animateTransitionsAction(
    hasUnhiddenViews: Boolean,
    transitions: ArrayList<ViewTransition>,
    triggerView: View,
    dispatchTransitionHolder: DispatchHolder,
    exitTransitionSet: TransitionGroup,
    reverseAnimation: Boolean,
    onAnimationComplete: Function0<Any?>?,
) {
    try {
        if (hasUnhiddenViews && transitions.isNotEmpty()) {
            // The layout wait happens only when there are unhidden views and at least one
            // transition reports requiresLayout; otherwise it goes straight on.
            if (transitions.any { it.requiresLayout() }) {
                LearnEnglishHelpers.awaitLayout(triggerView)
            }
        }

        LearnEnglishHelpers.postDeferredRemoval(
            triggerView,
        )

        // Every transition is prepared and configured before any animator is created, so each
        // animator is built after all transitions are set up.
        for (transition in transitions) {
            transition.prepare(triggerView)
            transition.configure(triggerView, reverseAnimation)
        }

        val animators = ArrayList<Animator>()

        for (transition in transitions) {
            // A null animator is skipped, so the list can be shorter than the transitions, or
            // empty.
            transition.createAnimator(triggerView, reverseAnimation)?.let {
                animators.add(it)
            }
        }

        // Start the animators; cleanup runs when they end.
        DispatchHolder.startTransition(
            dispatchTransitionHolder,
            triggerView,
            exitTransitionSet,
            transitions,
            animators,
            TransitionEndAction(
                transitions,
                reverseAnimation,
                onAnimationComplete,
            ),
        )
    } catch (e: Throwable) {
        // On failure the completion callback still runs; the error is dropped.
        try {
            onAnimationComplete?.invoke()
        } catch (ignored: Throwable) {
        }
    }
}
