/*
 * Starts view transitions on a scene root. beginTransition marks the root as pending, stops what
 * the root already runs, and hooks one listener to its attach-state and pre-draw events; running
 * transitions are tracked per thread in a map from root to transition list, held through a weak
 * reference.
 */
package unnamed;

import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitionHelper {

    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal runningTransitions = new ThreadLocal();
    public static final ArrayList pendingViews = new ArrayList();

    public static void beginTransition(SceneTransition transitionObject, ViewGroup sceneRoot) {
        ArrayList list = pendingViews;
        // A root already pending or not yet laid out is skipped, so repeated calls add a listener
        // only once while the root stays listed.
        if (list.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        list.add(sceneRoot);
        if (transitionObject == null) {
            transitionObject = defaultTransition;
        }
        SceneTransition mTransinition = transitionObject.clone();
        endTransitions(mTransinition, sceneRoot);
        AwaitHelper.clearCurrentScene(sceneRoot);
        SceneTransitionListener listener = new SceneTransitionListener(mTransinition, sceneRoot);
        sceneRoot.addOnAttachStateChangeListener(listener);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    public static ArrayMap2 getRunningTransitions() {
        Reference weakRef = (WeakReference) runningTransitions.get();
        ArrayMap2 transitions = null;
        if (weakRef != null) {
            transitions = (ArrayMap2) weakRef.get();
        }
        // When this thread has no map yet, or its map has been garbage-collected, a new empty one
        // is made and stored.
        if (transitions == null) {
            transitions = new ArrayMap2(0);
            runningTransitions.set(new WeakReference(transitions));
        }
        return transitions;
    }

    public static void endTransitions(SceneTransition mTransinition, ViewGroup sceneRoot) {
        ArrayMap2 runningTransitions = getRunningTransitions();
        ArrayList<SceneTransition> currentTransitions = (ArrayList<SceneTransition>) runningTransitions.get(sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            // Every transition already running on this root is paused before the new one captures
            // values from it.
            for (SceneTransition instance : currentTransitions) {
                instance.pause(sceneRoot);
            }
        }
        if (mTransinition != null) {
            mTransinition.captureValues(sceneRoot, true);
        }
        AwaitHelper.exitCurrentScene(sceneRoot);
    }
}
