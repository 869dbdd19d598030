/*
 * Final subclass of SerializableBase that adds only a fixed serialVersionUID of 1.
 */
package unnamed;

public final class SerializableStub extends SerializableBase {
    private static final long serialVersionUID = 1;
}
