/*
 * Callback whose type picks its job: type 0 turns an adapter position into the ad slot held there,
 * and any other type tells the owning adapter that content at the given position was bound.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AdSlotInvoker implements Function1 {
    public final int type;
    public final StateFooterAdapter owner;

    public AdSlotInvoker(StateFooterAdapter stateFooterAdapter, int type) {
        this.type = type;
        this.owner = stateFooterAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                StateFooterAdapter stateFooterAdapter = this.owner;
                // Out-of-range positions, including negatives, return null before getItem is
                // reached; with 3 items, position 3 yields null.
                if (iIntValue < 0 || iIntValue >= stateFooterAdapter.dataSource.getItems().size()) {
                    return null;
                }
                Object item = stateFooterAdapter.getItem(iIntValue);
                if (item instanceof AdSlotHolder) {
                    return ((AdSlotHolder) item).getAdSlot();
                }
                return null;
            default:
                this.owner.onContentBound(((Integer) obj).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
