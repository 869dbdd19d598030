/*
 * Drag callback shared by bottom and side sheets, turning drag events into positions and target
 * states for the sheet behavior. sheetType 0 casts behavior to BottomSheetBehavior; in most
 * methods any other value casts it to SideSheetBehavior. Results either go back to the behavior
 * (A, K, y, M, E0) or are returned to the caller as clamped positions, offsets and capture
 * decisions. Wherever a cast happens, a behavior of the wrong class throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends AppUtils2 {
    public final int sheetType;
    public final CoordinatorBehavior behavior;

    /**
     * The super(0) argument is fixed; only sheetType and the behavior vary between instances.
     */
    public SheetDragCallback(CoordinatorBehavior coordinatorBehavior, int sheetType) {
        super(0);
        this.sheetType = sheetType;
        this.behavior = coordinatorBehavior;
    }

    @Override
    public final void onPageSelected(int i) {
        // Nothing happens unless i is 1; then the behavior is called with 1 only when its flag (K
        // for bottom, g for side) is set.
        switch (sheetType) {
            case 0:
                if (i == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.K(1);
                        return;
                    }
                    return;
                }
                return;

            default:
                if (i == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.y(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLayoutChanged(View view, int i, int i2, int i3, int i4) {
        switch (sheetType) {
            case 0:
                ((BottomSheetBehavior) behavior).A(i2);
                return;

            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                View view2 = null;
                if (sideSheetBehavior.q != null) {
                    view2 = (View) sideSheetBehavior.q.get();
                }
                // When weak reference q still holds a view with margin parameters, E0 gets the
                // moved view's left and right edges. The parameters are then set again, because
                // changing the object alone does not lay the view out again.
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        sideSheetBehavior.a.E0(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.v;
                if (!set.isEmpty()) {
                    sideSheetBehavior.a.l(i);
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        throw Helpers.unexpectedTypeException(it);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewMoved(View view, float f, float f2) {
        // Picks the state the released sheet settles into.
        int targetState;
        switch (sheetType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                if (f2 < 0.0f) {
                    if (bottomSheetBehavior.b) {
                        targetState = 3;
                    } else {
                        int top = view.getTop();
                        System.currentTimeMillis();
                        bottomSheetBehavior.getClass();
                        targetState = top <= bottomSheetBehavior.E ? 3 : 6;
                    }
                } else if (bottomSheetBehavior.I && bottomSheetBehavior.L(view, f2)) {
                    if (Math.abs(f) < Math.abs(f2) && f2 > bottomSheetBehavior.d) {
                        targetState = 5;
                    } else if (view.getTop() > (bottomSheetBehavior.E() + bottomSheetBehavior.T) / 2) {
                        targetState = 5;
                    } else {
                        targetState = bottomSheetBehavior.b || Math.abs(view.getTop() - bottomSheetBehavior.E()) < Math.abs(view.getTop() - bottomSheetBehavior.E) ? 3 : 6;
                    }
                } else if (f2 == 0.0f || Math.abs(f) > Math.abs(f2)) {
                    int top = view.getTop();
                    if (bottomSheetBehavior.b) {
                        if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 3;
                        } else {
                            targetState = 4;
                        }
                    } else {
                        int i = bottomSheetBehavior.E;
                        if (top < i) {
                            // This compares top with its distance from G, which means a sheet near
                            // 0 wins; for example top = 100, E = 300, G = 800 gives 3, since 100 <
                            // 700.
                            if (top < Math.abs(top - bottomSheetBehavior.G)) {
                                targetState = 3;
                            } else {
                                targetState = 6;
                            }
                        } else if (Math.abs(top - i) < Math.abs(top - bottomSheetBehavior.G)) {
                            targetState = 6;
                        } else {
                            targetState = 4;
                        }
                    }
                } else if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.E) < Math.abs(view.getTop() - bottomSheetBehavior.G)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
                bottomSheetBehavior.getClass();
                bottomSheetBehavior.M(view, targetState, true);
                break;

            default:
                // The side sheet only ever settles to 3 or 5. j0(f) forces 3; when y0 holds, the
                // result is 3 only if both m0 and k0 are false. A zero or non-dominant f picks
                // whichever of a.A() and a.F() the left edge is nearer to. A dominant nonzero f
                // gives 5.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                if (sideSheetBehavior.a.j0(f)) {
                    targetState = 3;
                } else if (sideSheetBehavior.a.y0(view, f)) {
                    if (!sideSheetBehavior.a.m0(f, f2) && !sideSheetBehavior.a.k0(view)) {
                        targetState = 3;
                    } else {
                        targetState = 5;
                    }
                } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                    if (Math.abs(view.getLeft() - sideSheetBehavior.a.A()) < Math.abs(view.getLeft() - sideSheetBehavior.a.F())) {
                        targetState = 3;
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
                // Both branches pass true as the last argument, the same as the bottom case.
                sideSheetBehavior.A(view, targetState, true);
                break;
        }
    }

    @Override
    public int getViewOffset(View view) {
        switch (sheetType) {
            // Only sheetType 1 adds l and o; type 0 and any value above 1 use the inherited offset
            // here, even though other methods treat values above 1 as side sheets.
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                return sideSheetBehavior.l + sideSheetBehavior.o;

            default:
                return super.getViewOffset(view);
        }
    }

    @Override
    public int getDefaultOffset() {
        switch (sheetType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;

            default:
                return super.getDefaultOffset();
        }
    }

    @Override
    public final boolean isViewEnabled(int i, View view) {
        switch (sheetType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // A bottom sheet refuses when L is 1 or b0 is set. When L is 3 and Z equals i, it
                // also refuses while the view held in V can still scroll toward its top. Otherwise
                // it accepts only the exact view held in U.
                if (bottomSheetBehavior.L != 1 && !bottomSheetBehavior.b0) {
                    if (bottomSheetBehavior.L == 3 && bottomSheetBehavior.Z == i) {
                        View view2 = null;
                        if (bottomSheetBehavior.V != null) {
                            view2 = (View) bottomSheetBehavior.V.get();
                        }
                        if (view2 != null && view2.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    System.currentTimeMillis();
                    if (bottomSheetBehavior.U != null && bottomSheetBehavior.U.get() == view) {
                        return true;
                    }
                }
                return false;

            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                boolean z = false;
                // Side sheets accept only when h is not 1 and p holds this very view.
                if (sideSheetBehavior.h != 1 && sideSheetBehavior.p != null && sideSheetBehavior.p.get() == view) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int getViewIndex(int i, View view) {
        switch (sheetType) {
            case 0:
                // Bottom sheets return the current left edge, so the requested horizontal position
                // is ignored.
                return view.getLeft();

            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                // Side sheets pass i to RangeMath.clamp with a.T() and a.Q() as bounds.
                return RangeMath.clamp(i, sideSheetBehavior.a.T(), sideSheetBehavior.a.Q());
        }
    }

    @Override
    public final int getViewPosition(View view, int i, int i2) {
        switch (sheetType) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // The upper bound changes with I (T or G) through getDefaultOffset; the side sheet
                // keeps the current top.
                return RangeMath.clamp(i, bottomSheetBehavior.E(), getDefaultOffset());

            default:
                return view.getTop();
        }
    }
}
