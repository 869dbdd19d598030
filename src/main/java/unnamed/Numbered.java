/*
 * Single-method contract for types that report an int through getNumber.
 */
package unnamed;

public interface Numbered {
    public int getNumber();
}
