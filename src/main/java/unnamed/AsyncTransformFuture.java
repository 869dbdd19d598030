/*
 * Fallback future whose function is an AsyncTransform: doTransform hands the Throwable to it and
 * returns the future it yields, and setResult links this future to that one with setFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class AsyncTransformFuture extends FallbackFutureBase {
	public AsyncTransformFuture(ListenableFuture future, Class exceptionType, Object function) {
		super(future, exceptionType, function);
	}

	@Override
	public final Object doTransform(Object function, Throwable error) throws IOException {
		AsyncTransform transform = (AsyncTransform) function;
		ListenableFuture apply = transform.apply(error);
		// A null from apply throws NullPointerException naming the transform.
		com.google.common.base.Preconditions.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", transform);
		return apply;
	}

	@Override
	public final void setResult(Object result) {
		this.setFuture((ListenableFuture) result);
	}
}
