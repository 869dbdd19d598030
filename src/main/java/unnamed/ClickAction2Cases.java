package unnamed;

/** Kinds 1 of {@link ClickAction2}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ClickAction2Cases {
    // from ClickAction2, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                int state = PaymentScreen.screenState;
                break;
            }
        }
    }
}
