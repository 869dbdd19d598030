/*
 * Passes a string and two causes unchanged to BaseResult and adds nothing of its own.
 */
package unnamed;

public final class FailureResult extends BaseResult {
    public FailureResult(String str, Cause cause, Cause cause2) {
        super(str, cause, cause2);
    }
}
