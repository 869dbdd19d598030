/*
 * Stateless Holder subclass whose shared instance is published as INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends Holder {

	public static final DefaultHolder INSTANCE = new DefaultHolder();
}
