/*
 * Holds the state of a suspended ValueCollector.emit call: the collector, a saved value, a parent
 * call, the latest result and the label of the suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {

  public final ValueCollector flow;
  public Object savedValue;
  public ValueCollector parentCall;
  public Object result;
  public int label;

  public EmitContinuation3(ValueCollector flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and keeps its low bits, then calls emit again with a null value
    // and this same continuation.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
