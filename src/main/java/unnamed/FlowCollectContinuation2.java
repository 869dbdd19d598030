/*
 * Continuation for a suspended OperatorFlow.collect. On resume it stores the result, sets the top
 * bit of label and enters source.collect again, passing itself and a null collector.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {
	public Object result;
	public int label;
	public final OperatorFlow source;
	public FlowCollectorWrapper collector;

	public FlowCollectContinuation2(OperatorFlow source, Continuation completion) {
		super(completion);
		this.source = source;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		return source.collect(null, this);
	}
}
