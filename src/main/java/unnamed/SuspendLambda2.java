/*
 * Base for suspend lambdas: records the arity and, when there is no completion, renders the
 * lambda's signature text for toString.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendLambda2 extends ContinuationImpl implements HasArity {
	private final int arity;

	public SuspendLambda2(int arity, Continuation completion) {
		super(completion);
		this.arity = arity;
	}

	@Override
	public int getArity() {
		return this.arity;
	}

	@Override
	public String toString() {
		String result;
		// With a completion set, the continuation's own toString is used instead of the rendered
		// lambda text.
		if (this.getCompletion() == null) {
			Reflection.factory.getClass();
			String rendered = ReflectionFactory.renderLambdaToString(this);
			Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
			result = rendered;
		} else {
			result = super.toString();
		}

		return result;
	}
}
