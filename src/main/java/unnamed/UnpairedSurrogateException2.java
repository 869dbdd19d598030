/*
 * Rejects an unpaired surrogate, with a message naming its index and the size.
 */
package unnamed;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
	public UnpairedSurrogateException2(int index, int size) {
		super(StringUtils.format(index, size, "Unpaired surrogate at index ", " of "));
	}
}
