/*
 * Continuation used when owner's suspend invoke is resumed: invokeSuspend stores the resumed
 * value, sets the sign bit of stateFlags and calls owner.invoke again with this object. A
 * suspension marker passes straight through; any other result is wrapped in SuccessOrFailure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl
    {
        public int stateFlags;
        public final SuspendFunction owner;
        public Object resultValue;

        public SuspendContinuation12(final SuspendFunction owner, final ContinuationImpl completion) {
            super(completion);
            this.owner = owner;
        }
        
        @Override
        public final Object invokeSuspend(final Object resultValue) {
            this.resultValue = resultValue;
            this.stateFlags |= Integer.MIN_VALUE;
            final Object invoke = this.owner.invoke(null, null, this);
            if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return invoke;
            }
            return new SuccessOrFailure(invoke);
        }
    }
