/*
 * Immutable pair of strings; the class also holds one shared WidgetWordStore instance.
 */
package unnamed;

public final class StringPair3 {
	public static final WidgetWordStore DEFAULT_STORE = new WidgetWordStore();

	public final String first;
	public final String second;

	public StringPair3(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
