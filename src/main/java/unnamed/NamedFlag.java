/*
 * Immutable holder pairing one string value with one boolean flag.
 */
package unnamed;

public final class NamedFlag {

	public final String value;
	public final boolean flag;

	public NamedFlag(String value, boolean flag) {
		this.value = value;
		this.flag = flag;
	}

}
