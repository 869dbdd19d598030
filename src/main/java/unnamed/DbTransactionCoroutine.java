/*
 * Suspend lambda that gets an ihb statement by calling D with the database name on the owner's b
 * field. It runs the block on that statement and returns the block's result. Once the statement
 * exists, it is passed to mvf.i afterwards, with the thrown error on failure or null on success.
 * Nothing here suspends; create copies the captured values onto a new continuation, and invoke
 * builds one and runs it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class DbTransactionCoroutine extends kxc implements Function1 {
    public final Function1 $block;
    public final rw9 $this_withDbTransaction;
    public final String dbName;

    public DbTransactionCoroutine(rw9 owner, String dbName, Function1 block, Continuation completion) {
        super(1, completion);
        this.$this_withDbTransaction = owner;
        this.dbName = dbName;
        this.$block = block;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new DbTransactionCoroutine(this.$this_withDbTransaction, this.dbName, this.$block, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DbTransactionCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any statement is obtained.
        ResultKt.throwOnFailure(obj);
        ihb statement = this.$this_withDbTransaction.b.D(this.dbName);
        Object result;
        try {
            result = this.$block.invoke(statement);
        } catch (Throwable th) {
            // Passes the block's error to mvf.i and then rethrows that error; if mvf.i itself
            // throws, its exception escapes instead.
            try {
                throw th;
            } catch (Throwable th2) {
                mvf.i(statement, th);
                throw th2;
            }
        }
        // Reached only when the block returned normally.
        mvf.i(statement, null);
        return result;
    }
}
