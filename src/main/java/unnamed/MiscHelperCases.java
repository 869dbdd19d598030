package unnamed;

/** Kinds 17 of {@link MiscHelper}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MiscHelperCases {
    // from MiscHelper, public boolean evaluate(...)
    public boolean evaluate(Object input) {
        switch (kind) {
            case 17: {
                Map map = (Map) input;
                ChartRangeState state = (ChartRangeState) map.get(ChartRange.DEFAULT);
                return state != null && state.active;
            }

            // Every other kind returns true, but it throws NullPointerException on null input and
            // ClassCastException on input that is not an Evaluable.
        }
    }
}
