package unnamed;

/** Kinds 2 of {@link MultiViewAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiViewAdapterCases {
    // from MultiViewAdapter, public final int getItemCount(...)
    public final int getItemCount() {
        switch (this.viewType) {
            case 2:
                {
                    // Mode 2 flattens groups and children into one position range, so the count is
                    // the sum of getChildCount per group. For example, groups reporting 3 and 2
                    // give 5 rows.
                    ConfigSelector configSelector = (ConfigSelector) this.data;
                    int count = 0;
                    for (int groupIndex = 0; groupIndex < ((ArrayList) configSelector.groups).size(); groupIndex++) {
                        count += configSelector.getChildCount(groupIndex);
                    }
                    return count;
                }
        }
    }
    // from MultiViewAdapter, public int getItemViewType(...)
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 2:
                return ((ConfigSelector) this.data).getListPosition(position).type;
        }
    }
}
