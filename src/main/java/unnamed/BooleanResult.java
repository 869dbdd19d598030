/*
 * Immutable pair of an outcome flag and an optional Throwable. The two shared instances are built
 * once at class load, but they stay null when BaseFuture.generateCauses is set.
 */
package unnamed;

public final class BooleanResult
{
  public static BooleanResult falseValue;
  public static BooleanResult trueValue;
  public final boolean success;
  public final Throwable error;
  
  static {
    if (BaseFuture.generateCauses) {
      falseValue = null;
      trueValue = null;
    } else {
      falseValue = new BooleanResult(false, null);
      trueValue = new BooleanResult(true, null);
    } 
  }
  
  public BooleanResult(boolean paramBoolean, Throwable paramThrowable) {
    this.success = paramBoolean;
    this.error = paramThrowable;
  }
}
