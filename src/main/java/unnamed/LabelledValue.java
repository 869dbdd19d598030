/*
 * An immutable pair of a text label and an integer priority, exposed through KeyedValue.
 */
package unnamed;

public final class LabelledValue implements KeyedValue {

    public final String label;
    public final int priority;

    public LabelledValue(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }
}
