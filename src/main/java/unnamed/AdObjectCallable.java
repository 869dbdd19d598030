/*
 * Wraps an ad object and a viewer handler as a no-argument function. Calling invoke forwards both
 * to one of nineteen static methods on HandleInvocationsFromAdViewer, picked by an integer kind
 * that is fixed at construction. Kinds 0 through 17 each select their own method. Any other value,
 * including the 18 set by the two-argument constructor, falls to the default branch. Whatever that
 * static method returns is passed back unchanged.
 */
package unnamed;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

public final class AdObjectCallable implements kotlin.jvm.functions.Function0 {
    /**
     * Selector read by invoke; being final, it makes one instance always call the same method.
     */
    public final int kind;
    public final AdObject adObject;
    public final HandleInvocationsFromAdViewer viewer;

    /**
     * The two-argument form fixes kind at 18, which no case matches, so invoke always ends in the
     * default branch and calls Y.
     */
    public AdObjectCallable(final AdObject adObject, final HandleInvocationsFromAdViewer viewer) {
        this.kind = 18;
        this.adObject = adObject;
        this.viewer = viewer;
    }

    /**
     * The argument order differs from the other constructor: viewer first, then ad object, then
     * kind.
     */
    public AdObjectCallable(final HandleInvocationsFromAdViewer viewer, final AdObject adObject, final int kind) {
        this.kind = kind;
        this.viewer = viewer;
        this.adObject = adObject;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object o = null;
        // Example: kind 3 calls f, kind 0 calls k, and kind 18 or -1 calls Y. Each branch passes
        // the ad object first and the viewer second, whatever order the constructor took them in.
        switch (kind) {
            default: {
                o = HandleInvocationsFromAdViewer.Y(this.adObject, this.viewer);
                break;
            }
            case 17: {
                o = HandleInvocationsFromAdViewer.W(this.adObject, this.viewer);
                break;
            }
            case 16: {
                o = HandleInvocationsFromAdViewer.F(this.adObject, this.viewer);
                break;
            }
            case 15: {
                o = HandleInvocationsFromAdViewer.c(this.adObject, this.viewer);
                break;
            }
            case 14: {
                o = HandleInvocationsFromAdViewer.a(this.adObject, this.viewer);
                break;
            }
            case 13: {
                o = HandleInvocationsFromAdViewer.K(this.adObject, this.viewer);
                break;
            }
            case 12: {
                o = HandleInvocationsFromAdViewer.X(this.adObject, this.viewer);
                break;
            }
            case 11: {
                o = HandleInvocationsFromAdViewer.u(this.adObject, this.viewer);
                break;
            }
            case 10: {
                o = HandleInvocationsFromAdViewer.U(this.adObject, this.viewer);
                break;
            }
            case 9: {
                o = HandleInvocationsFromAdViewer.n(this.adObject, this.viewer);
                break;
            }
            case 8: {
                o = HandleInvocationsFromAdViewer.Z(this.adObject, this.viewer);
                break;
            }
            case 7: {
                o = HandleInvocationsFromAdViewer.i(this.adObject, this.viewer);
                break;
            }
            case 6: {
                o = HandleInvocationsFromAdViewer.d(this.adObject, this.viewer);
                break;
            }
            case 5: {
                o = HandleInvocationsFromAdViewer.t(this.adObject, this.viewer);
                break;
            }
            case 4: {
                o = HandleInvocationsFromAdViewer.l(this.adObject, this.viewer);
                break;
            }
            case 3: {
                o = HandleInvocationsFromAdViewer.f(this.adObject, this.viewer);
                break;
            }
            case 2: {
                o = HandleInvocationsFromAdViewer.q(this.adObject, this.viewer);
                break;
            }
            case 1: {
                o = HandleInvocationsFromAdViewer.b0(this.adObject, this.viewer);
                break;
            }
            case 0: {
                o = HandleInvocationsFromAdViewer.k(this.adObject, this.viewer);
                break;
            }
        }
        // Every int reaches either a case or the default, so the initial null is always replaced
        // by the chosen method's result.
        return o;
    }
}
