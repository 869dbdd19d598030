/*
 * Resume frame for RemoteConfigSync.fetchWithRetry. invokeSuspend stores the incoming result,
 * flags state, and re-enters fetchWithRetry with null arguments and this frame.
 */
package unnamed;

public final class FetchContinuation extends ContinuationFrame {
  public Accumulator request;
  public Object result;
  public final RemoteConfigSync repository;
  public String key;
  public int state;

  public FetchContinuation(RemoteConfigSync remoteConfigSync, ContinuationFrame continuationFrame) {
    super(continuationFrame);
    this.repository = remoteConfigSync;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so state 2 becomes
    // 0x80000002.
    this.state |= Integer.MIN_VALUE;
    return this.repository.fetchWithRetry(null, null, null, this);
  }
}
