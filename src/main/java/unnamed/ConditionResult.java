/*
 * Holds a boolean outcome with an optional cause; the shared TRUE_RESULT and FALSE_RESULT
 * constants carry no cause.
 */
package unnamed;

public final class ConditionResult {
  public static final ConditionResult TRUE_RESULT = new ConditionResult(true, null);
  public static final ConditionResult FALSE_RESULT = new ConditionResult(false, null);
  public final boolean value;

  public final CauseInfo cause;


  public ConditionResult(boolean value, CauseInfo cause) {
    this.value = value;
    this.cause = cause;
  }
}
