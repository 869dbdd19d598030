/*
 * Load state for a version whose read failed, carrying the non-null exception that caused the
 * failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadFailure extends LoadState{
  public final Throwable readException;
  public ReadFailure(int version,Throwable th2){
    super(version);
    Intrinsics.checkNotNullParameter(th2,"readException");
    this.readException=th2;
  }
}
