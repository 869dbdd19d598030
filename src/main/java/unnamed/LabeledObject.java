/*
 * A labelled object whose toString is the label plus its identity hash in hex, built on the first
 * call and cached.
 */
package unnamed;

public final class LabeledObject {
    public String cachedDescription;
    public final String label;

    public LabeledObject(String label2) {
        this.label = label2;
    }

    @Override
    public final String toString() {
        if (this.cachedDescription == null) {
            // For label lock with hash 1b6d3586 this gives lock @1b6d3586.
            this.cachedDescription = this.label + " @" + Integer.toHexString(hashCode());
        }
        return this.cachedDescription;
    }
}
