/*
 * Adapts a single Function1 to both Consumer2 and Transformer2. The kind fixed at construction
 * picks which concrete function type the delegate is cast to. accept ignores the delegate's
 * result, while apply returns that result cast to Pair or List. The same object can be reached
 * through either interface, but a kind only works with the method whose switch casts its delegate
 * correctly. A mismatched kind or delegate throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Dispatches to the wrapped callback according to the kind it was created with.
public final class SwitchingConsumer2 implements Consumer2, Transformer2 {
    public final int kind;
    public final Function1 delegate;

    public SwitchingConsumer2(int i, Function1 function) {
        this.kind = i;
        this.delegate = function;
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        // Any kind without a case here, such as 13, 14 or 22, falls to the default, so its
        // delegate must be a CapturingLambda.
        switch (this.kind) {
            // Kinds 0, 1, 6, 25: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingConsumer2Cases.
            case 2:
            case 16:
            case 17:
            case 18:
            case 19:
            case 23:
            case 27:
                ((TutorActionHandler) this.delegate).invoke(obj);
                return;
            case 3:
            case 10:
            case 26:
                ((SwitchLambda3) this.delegate).invoke(obj);
                return;
            case 4:
            case 5:
                ((ChatCallback) this.delegate).invoke(obj);
                return;
            case 7:
            case 8:
                ((TutorMessageHandler) this.delegate).invoke(obj);
                return;
            case 9:
                ((MultiActionLambda) this.delegate).invoke(obj);
                return;
            case 11:
                ((MappingContinuation) this.delegate).invoke(obj);
                return;
            case 12:
            case 15:
                ((ResultCallback) this.delegate).invoke(obj);
                return;
            case 20:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                return;
            case 21:
                ((MultiStepCallback) this.delegate).invoke(obj);
                return;
            case 28:
                ((AdLoadRetryHandler) this.delegate).invoke(obj);
                return;
            default:
                ((CapturingLambda) this.delegate).invoke(obj);
                return;
        }
    }

    @Override // unnamed.Transformer2
    public Object apply(Object obj) {
        // Every kind other than 13, 14 and 22 reaches the default, so its delegate must be a
        // ResponseMapper3.
        switch (this.kind) {
            case 13:
            case 22:
                CacheDaoOperation delegate = (CacheDaoOperation) this.delegate;
                // A null argument is rejected with an exception naming p0 before the delegate
                // runs.
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The result is cast to Pair, so a delegate returning another type fails here
                // rather than at the caller.
                return (Pair) delegate.invoke(obj);
            case 14:
                MultiFunction delegate2 = (MultiFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) delegate2.invoke(obj);
            default:
                ResponseMapper3 delegate3 = (ResponseMapper3) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) delegate3.invoke(obj);
        }
    }
}
