/*
 * A singleton Kotlin function reference described as lockWithoutOwner on zzgve, with arity 2.
 * Invoking it casts its two arguments to a Mutex and a Continuation and returns whatever Mutex.b
 * gives for that continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.ads.zzgve;

import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to lockWithoutOwner(Mutex, Continuation).
public final class MutexLockWithoutOwnerFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * The arity 2 matches the two parameters of invoke, and the signature string is the JVM
     * descriptor of the referenced method.
     */
    public static final MutexLockWithoutOwnerFunction LOCK_WITHOUT_OWNER =
            new MutexLockWithoutOwnerFunction(
                    2,
                    zzgve.class,
                    "lockWithoutOwner",
                    "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    1);

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        return ((Mutex) mutex).b((Continuation) continuation);
    }

    public MutexLockWithoutOwnerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
