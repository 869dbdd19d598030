/*
 * Bottom-sheet state listener shared by three owners and chosen by kind. Kind 0 cancels an rw0 at
 * state 5. Kind 1 logs every state and maps it to a PlaybackMode tier on an
 * IeltsReadingTestFragment's view model. Any other kind asks a MissionSheet to show its tour at
 * state 3. The owner is stored as Object and cast for each kind, so the kind and the owner's type
 * must match or a ClassCastException follows.
 */
package unnamed;

import android.view.View;

public final class SheetCallback extends nw0 {
    public final int kind;
    public final Object owner;

    public SheetCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onViewAttached(View view) {
    }

    private final void onViewDetached(View view) {
    }

    private final void onViewRecycled(View view) {
    }

    @Override
    public final void b(View view) {
        // For every kind the view is ignored, and nothing happens.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int state, View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Only state 5 cancels; every other state is ignored for this owner.
                if (state == 5) {
                    ((rw0) obj).cancel();
                    break;
                }
                break;
            case 1:
                j8d.a.b("ielts sheet onStateChanged=%d tier=%s", new Object[]{Integer.valueOf(state), ((IeltsReadingTestFragment) obj).getSheetState()});
                // States 3, 4 and 6 map to EXPAND, PEEK and HALF; any other state leaves the tier
                // unchanged.
                PlaybackMode playbackMode = state != 3 ? state != 4 ? state != 6 ? null : PlaybackMode.HALF : PlaybackMode.PEEK : PlaybackMode.EXPAND;
                // A null tier means the state was not one of the three mapped states, so the view
                // model is left alone.
                if (playbackMode != null) {
                    ((IeltsReadingTestFragment) obj).getViewModel().setSheetTier(playbackMode);
                    break;
                }
                break;
            default:
                // Only state 3 triggers the tour check; the MissionSheet decides whether it
                // actually shows.
                if (state == 3) {
                    ((MissionSheet) obj).showTourIfNeeded();
                    break;
                }
                break;
        }
    }
}
