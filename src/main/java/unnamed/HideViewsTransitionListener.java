/*
 * Swaps views when a scene transition ends: it hides one view (8 is View.GONE) and makes each view
 * in the list visible (0 is View.VISIBLE). It removes itself from the transition first, so the
 * swap happens once per registration. Pause, resume and cancel do nothing, so a cancelled
 * transition leaves the views unchanged.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class HideViewsTransitionListener implements SceneTransitionListener {
    public final ArrayList views;
    public final View view;

    public HideViewsTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        transition.removeListener(this);
        this.view.setVisibility(8);
        ArrayList<View> arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i += 1) {
            arrayList.get(i).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }
}
