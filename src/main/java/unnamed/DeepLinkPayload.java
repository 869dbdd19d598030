/*
 * Value object for a deep-link action name, a pending flag and its data; equality, hashing and
 * text use all three.
 */
package unnamed;

public final class DeepLinkPayload {

    public final String action;

    public final boolean isPending;

    public final DeepLinkAction.Data data;

    public DeepLinkPayload(String action, boolean isPending, DeepLinkAction.Data data) {
        this.action = action;
        this.isPending = isPending;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepLinkPayload) {
                DeepLinkPayload deepLinkPayload = (DeepLinkPayload) obj;
                // data is called directly, so a payload with null data throws here once action and
                // isPending have matched.
                if (KotlinUtils.areEqual(this.action, deepLinkPayload.action) && this.isPending == deepLinkPayload.isPending && this.data.equals(deepLinkPayload.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The action hash times 31 and the flag go through BoolHashCombiner.combine with 31, and
        // the data hash is added to that result; a null action or data throws.
        return this.data.hashCode() + BoolHashCombiner.combine(this.action.hashCode() * 31, 31, this.isPending);
    }

    @Override
    public final String toString() {
        // The text says DeepLinkActionPayload, not the class name, so anything reading it must
        // expect that.
        return "DeepLinkActionPayload(action=" + this.action + ", isPending=" + this.isPending + ", data=" + this.data + ")";
    }
}
