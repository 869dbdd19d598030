/*
 * Flow collector that writes each emitted value into a shared AtomicReference. Equality and
 * hashing both go through getFunctionDelegate, a bound reference to that AtomicReference's set
 * method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Function;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class AtomicReferenceCollector implements FlowCollector, FunctionDelegateHolder {
    public final AtomicReference target;

    public AtomicReferenceCollector(AtomicReference target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        // Each value is cast to SessionConfigs, so any other type throws ClassCastException; emit
        // returns Unit directly and never suspends.
        this.target.set((SessionConfigs) obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(
                    getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, so equals and hashCode depend on that
        // object's own equality and hash, not on identity.
        return new FunctionReferenceImpl(2, this.target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
