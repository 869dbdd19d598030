/*
 * Immutable CodedMessage that pairs an integer code with a label, both fixed in the constructor
 * and read through getters.
 */
package unnamed;

public final class LabeledCode extends CodedMessage {
    public final int code;
    public final String label;

    public LabeledCode(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }
}
