/*
 * Mutable holder for a single label string, null until it is assigned.
 */
package unnamed;

public final class LabelHolder {
	public String label;
}
