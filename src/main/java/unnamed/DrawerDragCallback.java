/*
 * Drives the drag callbacks for one side of a DrawerLayout, chosen by gravity, where 3 and 5 name
 * the two sides. It clamps a dragged child horizontally and snaps a released child to one of two
 * left positions by velocity and weight. It turns the child's left edge into a 0 to 1 offset. When
 * dragging settles at weight 0 or 1, it flips bit 1 of the child's spanCount and tells the
 * layout's listeners, and reaching weight 1 also starts a ranking request for each host not yet
 * open. viewDragHelper is not set by the constructor and must be assigned before onScrollEvent,
 * onPageSelected or onViewMoved run.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.RankingGameFragment;

import java.util.ArrayList;

public final class DrawerDragCallback extends AppUtils2 {
    /**
     * Created once with code 14, so every onReset posts the same runnable instance.
     */
    public final ActionRunnable closeRunnable;
    public mne viewDragHelper;

    public final DrawerLayout drawerLayout;
    /**
     * Any value other than 3 is treated as the 5 side when onViewAttached picks the opposite
     * drawer.
     */
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        super(0);
        this.drawerLayout = drawerLayout;
        closeRunnable = new ActionRunnable(this, 14);
        this.gravity = gravity;
    }

    @Override
    public final void onScrollEvent(int edgeFlags, int pointerId) {
        View drawerView;
        // Bit 1 of edgeFlags picks side 3, otherwise side 5: flags 1 or 3 ask d for 3, and flags 2
        // asks for 5.
        if ((edgeFlags & 1) == 1) {
            drawerView = drawerLayout.d(3);
        } else {
            drawerView = drawerLayout.d(5);
        }

        if (drawerView != null) {
            int drawerState;
            drawerState = drawerLayout.f(drawerView);
            // The helper's b gets the pointer and drawer only when f returns 0; any other value
            // ignores the edge.
            if (drawerState == 0) {
                viewDragHelper.b(pointerId, drawerView);
            }
        }
    }

    @Override
    public final void onReset() {
        // Waits 160 ms before closeRunnable runs on the layout's message queue.
        drawerLayout.postDelayed(closeRunnable, 160L);
    }

    @Override
    public final void onViewAttached(int activePointerId, View capturedChild) {
        ((ExtendedMarginLayoutParams) capturedChild.getLayoutParams()).expanded = false;
        int otherGravity;
        if (gravity == 3) {
            otherGravity = 5;
        } else {
            otherGravity = 3;
        }

        // b is called on the opposite side's view only when d returns one for it.
        View otherDrawer = this.drawerLayout.d(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.b(otherDrawer);
        }

    }

    @Override
    public final void onPageSelected(int state) {
        View draggedView = viewDragHelper.t;
        int leftLockMode = drawerLayout.g.a;
        int rightLockMode = drawerLayout.h.a;
        int newState;
        // Combines both sides' a values: 1 wins if either is 1, then 2 if either is 2, else 0. For
        // example, left 2 and right 1 give 1, and left 2 and right 0 give 2.
        if (leftLockMode != 1 && rightLockMode != 1) {
            newState = 0;
            if (leftLockMode == 2 || rightLockMode == 2) {
                newState = 2;
            }
        } else {
            newState = 1;
        }

        // Only a settled state of 0 with a dragged view touches spanCount; a weight strictly
        // between 0 and 1 leaves it alone.
        if (draggedView != null && state == 0) {
            float weight = ((ExtendedMarginLayoutParams) draggedView.getLayoutParams()).weight;
            if (weight == 0.0F) {
                ExtendedMarginLayoutParams lp = (ExtendedMarginLayoutParams) draggedView.getLayoutParams();
                // Bit 1 is tested before being cleared, so listeners hear about each change once,
                // not on every settle at weight 0.
                if ((lp.spanCount & 1) == 1) {
                    lp.spanCount = 0;
                    ArrayList drawerListeners = drawerLayout.t;
                    if (drawerListeners != null) {
                        // Every entry in t must be a RankingDrawerListener, since each is cast.
                        // Each host's drawerOpen is cleared, walking from last to first.
                        for (int i = drawerListeners.size() - 1; i >= 0; --i) {
                            ((RankingDrawerListener) drawerLayout.t.get(i)).fragment.drawerOpen = false;
                        }
                    }

                    drawerLayout.p(draggedView, false);
                    drawerLayout.o(draggedView);
                    if (drawerLayout.hasWindowFocus()) {
                        View rootView = drawerLayout.getRootView();
                        if (rootView != null) {
                            rootView.sendAccessibilityEvent(32);
                        }
                    }
                }
            } else if (weight == 1.0F) {
                ExtendedMarginLayoutParams lp = (ExtendedMarginLayoutParams) draggedView.getLayoutParams();
                // Mirror case: a clear bit 1 means reaching weight 1 is new, so the bit is set and
                // the change reported once.
                if ((lp.spanCount & 1) == 0) {
                    lp.spanCount = 1;
                    ArrayList drawerListeners = drawerLayout.t;
                    if (drawerListeners != null) {
                        for (int i = drawerListeners.size() - 1; i >= 0; --i) {
                            RankingHostFragment host = ((RankingDrawerListener) drawerLayout.t.get(i)).fragment;
                            // Only hosts not yet open start a request, so a repeated report does
                            // not load the ranking twice; drawerOpen is set afterwards either way.
                            if (!host.drawerOpen) {
                                // The fragment under fragment_ranking must exist, since its
                                // presenter is read without a null check.
                                RankingGameFragment rankingFragment = (RankingGameFragment) host.getChildFragmentManager().findFragmentById(R.id.fragment_ranking);
                                String id = host.roomId;

                                // With no presenter, neither the loading view nor a request
                                // happens, yet the host still becomes open below.
                                if (rankingFragment.presenter != null) {
                                    rankingFragment.loadingView.setVisibility(0);
                                    ApiRequestHelper helper = rankingFragment.presenter;
                                    // helper owns api and is also the callback passed to enqueue,
                                    // so the response comes back to it.
                                    helper.api.loadRanking(id).enqueue(helper);
                                }
                            }

                            host.drawerOpen = true;
                        }
                    }

                    drawerLayout.p(draggedView, true);
                    drawerLayout.o(draggedView);
                    if (drawerLayout.hasWindowFocus()) {
                        drawerLayout.sendAccessibilityEvent(32);
                    }
                }
            }
        }

        // k is rewritten only when the combined state differs from the stored one.
        if (newState != drawerLayout.k) {
            drawerLayout.k = newState;
            ArrayList stateListeners = drawerLayout.t;
            if (stateListeners != null) {
                for (int i = stateListeners.size() - 1; i >= 0; --i) {
                    ((DrawerStateListener) drawerLayout.t.get(i)).getClass();
                }
            }
        }

    }

    @Override
    public final void onLayoutChanged(View changedView, int left, int top, int dx, int dy) {
        // Turns the left edge into the visible fraction of the child. Side 3 with width 300 and
        // left -150 gives (300 - 150) / 300 = 0.5. The other side with layout width 1000 and left
        // 850 gives (1000 - 850) / 300 = 0.5.
        int childWidth = changedView.getWidth();
        float offset;
        if (this.drawerLayout.a(3, changedView)) {
            offset = (float) (childWidth + left) / (float) childWidth;
        } else {
            offset = (float) (this.drawerLayout.getWidth() - left);
            offset /= (float) childWidth;
        }

        this.drawerLayout.n(changedView, offset);
        // An offset of exactly 0 hides the child with View.INVISIBLE (4); any other offset shows
        // it with View.VISIBLE (0).
        changedView.setVisibility(offset == 0.0F ? 4 : 0);
        this.drawerLayout.invalidate();
    }

    @Override
    public final void onViewMoved(View releasedChild, float xVelocity, float yVelocity) {
        int[] themeAttrs = DrawerLayout.D;
        float offset = ((ExtendedMarginLayoutParams) releasedChild.getLayoutParams()).weight;
        int childWidth = releasedChild.getWidth();
        int left;
        if (this.drawerLayout.a(3, releasedChild)) {
            // Side 3 snaps to left 0 on positive velocity, or at zero velocity when weight is
            // above 0.5, else to minus width. With width 300 and velocity 0, weight 0.6 gives 0
            // and weight 0.5 gives -300.
            if (xVelocity > 0.0F || xVelocity == 0.0F && offset > 0.5F) {
                left = 0;
            } else {
                left = -childWidth;
            }
        } else {
            int drawerWidth = this.drawerLayout.getWidth();
            // The other side mirrors this with negative velocity: layout width 1000 and child
            // width 300 give 700 or 1000.
            if (xVelocity < 0.0F || xVelocity == 0.0F && offset > 0.5F) {
                left = drawerWidth - childWidth;
            } else {
                left = drawerWidth;
            }
        }

        // The child's current top is passed along, so only the horizontal position changes.
        this.viewDragHelper.q(left, releasedChild.getTop());
        this.drawerLayout.invalidate();
    }

    @Override
    public final int getViewOffset(View child) {
        int range;
        // Returns the child's width when DrawerLayout.k accepts it, and 0 otherwise.
        if (DrawerLayout.k(child)) {
            range = child.getWidth();
        } else {
            range = 0;
        }

        return range;
    }

    @Override
    public final boolean isViewEnabled(int pointerId, View child) {
        if (DrawerLayout.k(child)) {
            // All three must hold: k accepts the child, a matches it to this gravity, and f
            // returns 0.
            if (drawerLayout.a(this.gravity, child) && drawerLayout.f(child) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getViewIndex(int left, View child) {
        // Side 3 clamps left into [-width, 0]: with width 300, -400 becomes -300, 50 becomes 0 and
        // -120 stays. The other side clamps into [layout width - width, layout width].
        if (this.drawerLayout.a(3, child)) {
            return Math.max(-child.getWidth(), Math.min(left, 0));
        }
        int width = this.drawerLayout.getWidth();
        return Math.max(width - child.getWidth(), Math.min(left, width));
    }

    @Override
    public final int getViewPosition(View child, int top, int dy) {
        // top and dy are ignored; returning the current top keeps the child from moving
        // vertically.
        return child.getTop();
    }
}
