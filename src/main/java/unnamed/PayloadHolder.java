/*
 * Mutable holder for one label string, null until a caller assigns it.
 */
package unnamed;

public final class PayloadHolder {
    public String label;
}
