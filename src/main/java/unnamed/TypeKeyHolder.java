/*
 * Declares a key holder whose only required key is "type".
 */
package unnamed;

public class TypeKeyHolder extends KeyHolderBase
{
	public final static String[] REQUIRED_KEYS = { "type" };

	@Override
	public final String[] getRequiredKeys() { return REQUIRED_KEYS; }
}
