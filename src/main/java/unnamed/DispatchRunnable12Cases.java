package unnamed;

/** Kinds 0 of {@link DispatchRunnable12}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable12Cases {
    // from DispatchRunnable12, public String toString(...)
    public String toString() {
        switch (this.id) {
            case 0:
                // Only id 0 gets a custom form, which appends the purchase callback to the
                // helper's value chain. All other ids use the Object form.
                zzbc helper = new zzbc(DispatchRunnable12.class.getSimpleName());
                PurchaseCallback callback = (PurchaseCallback) this.second;
                ValueNode valueNode = new ValueNode(15);
                helper.c.c = valueNode;
                helper.c = valueNode;
                valueNode.value = callback;
                return helper.toString();
        }
    }
}
