/*
 * Holds a name and a value; the label passed to the constructor is dropped, not stored.
 */
package unnamed;

public final class ValueHolder8 {

    public final String name;
    public final HeldValue value;

    public ValueHolder8(String name, String label, HeldValue value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final HeldValue getValue() {
        return this.value;
    }

}
