/*
 * Declares a mutable holder for one untyped value, with a getter and a setter.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();

    void setValue(Object value);
}
