/*
 * Unchecked exception whose message always states that the mark was invalidated.
 */
package unnamed;

public final class MarkInvalidatedException extends RuntimeException
{
	private static final long serialVersionUID = -4338378848813561757L;

	public MarkInvalidatedException() {
		super("Mark has been invalidated");
	}
}
