/*
 * One coroutine class serves five bodies, chosen by action, and each is bound to the same
 * BeaconSender. create builds a fresh instance with the same sender and action for each new
 * completion. invoke creates that instance and runs invokeSuspend on it at once with Unit. The
 * bodies are: clear the events.retry_until property; report the store's state count (the default
 * branch does the same); report the store index; or purge expired events and then fetch stored
 * items within a byte budget.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ReplayRetryCoroutine extends BaseContinuation2 implements TwoArgFunction {
	public final int action;
	public final BeaconSender sender;

	public ReplayRetryCoroutine(BeaconSender sender, Continuation completion, int action) {
		super(2, completion);
		this.action = action;
		this.sender = sender;
	}

	/**
	 * Every branch keeps the action and sender, and only the completion changes. Any action above
	 * 3 maps to 4, which behaves like the default body.
	 */
	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (this.action) {
			case 0:
				return new ReplayRetryCoroutine(this.sender, completion, 0);
			case 1:
				return new ReplayRetryCoroutine(this.sender, completion, 1);
			case 2:
				return new ReplayRetryCoroutine(this.sender, completion, 2);
			case 3:
				return new ReplayRetryCoroutine(this.sender, completion, 3);
			default:
				return new ReplayRetryCoroutine(this.sender, completion, 4);
		}
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		CoroutineScopeRef scopeRef = (CoroutineScopeRef) scope;
		Continuation continuation = (Continuation) completion;
		switch (this.action) {
			// Unlike the other branches, action 0 throws away the value returned by invokeSuspend
			// and always returns Unit.
			case 0: {
				ReplayRetryCoroutine coroutine = (ReplayRetryCoroutine) this.create(scopeRef, continuation);
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				coroutine.invokeSuspend(unit);
				return unit;
			}
			case 1:
				return ((ReplayRetryCoroutine) this.create(scopeRef, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
			case 2:
				return ((ReplayRetryCoroutine) this.create(scopeRef, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
			case 3:
				return ((ReplayRetryCoroutine) this.create(scopeRef, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
			default:
				return ((ReplayRetryCoroutine) this.create(scopeRef, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		BeaconSender sender = this.sender;
		switch (this.action) {
			case 0:
				// Each body passes the incoming result to ResultChecks.throwOnFailure before it
				// touches the sender.
				ResultChecks.throwOnFailure(result);
				sender.environment.properties.remove("events.retry_until");
				return kotlin.Unit.INSTANCE;
			case 1:
				ResultChecks.throwOnFailure(result);
				// The count comes back as a boxed Integer object, not a primitive.
				return new Integer(sender.store.getState().count);
			case 2:
				ResultChecks.throwOnFailure(result);
				return new Integer(sender.store.getIndex());
			case 3: {
				ResultChecks.throwOnFailure(result);
				// The purge runs before the read, so getItemsAt sees the store after expired
				// events have gone.
				BeaconSender.purgeExpiredEvents(sender);
				EventStore store = sender.store;
				// getClass here only forces a null check on backoffPolicy, which throws if it is
				// null. The limit passed below works out to 1048444.
				sender.backoffPolicy.getClass();
				// 1 MiB budget minus fixed reserved bytes
				return store.getItemsAt(1048576L - 32 - 100);
			}
			default:
				ResultChecks.throwOnFailure(result);
				return new Integer(sender.store.getState().count);
		}
	}
}
