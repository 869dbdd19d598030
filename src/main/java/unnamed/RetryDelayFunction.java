/*
 * Supplies both sides of a retryWhen policy that share one scheduler. Action 0 takes the error
 * stream and pairs it with attempt numbers from SingleSource.range(1, 3) through ZipSingles. It
 * then calls retryWhen with action 1 wrapped in a FunctionAdapter2. Action 1 destructures a pair
 * of error and attempt number. It answers with an 800 ms timer on the scheduler, or with an error
 * that carries the throwable on.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
public final class RetryDelayFunction implements OneArgFunction {
    public final int action;
    public final Scheduler4 scheduler;

    public RetryDelayFunction(Scheduler4 scheduler, int action) {
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object value) {
        Scheduler4 scheduler = this.scheduler;
        switch (this.action) {
            case 0: {
                SingleSource errors = (SingleSource) value;
                Intrinsics.checkNotNullParameter(errors, "errors");
                SingleSource attempts = SingleSource.range(1, 3);
                ConsumerPair pairing = new ConsumerPair(7);
                FunctionAdapter2 zipper = new FunctionAdapter2(pairing, 7);
                PropertyDelegate combiner = new PropertyDelegate(zipper, 24);
                int bufferSize = BufferDefaults.SIZE;
                EventListener4[] sources = {errors, attempts};
                CommonUtils.verifyPositive(bufferSize, "bufferSize");
                // The buffer size is checked to be positive before the zip is built. The combiner
                // is made up of ConsumerPair, FunctionAdapter2 and PropertyDelegate.
                SingleSource zipped = new ZipSingles(bufferSize, combiner, sources);
                RetryDelayFunction delay = new RetryDelayFunction(scheduler, 1);
                return zipped.retryWhen(new FunctionAdapter2(delay, 8));
            }
            default: {
                Pair pair = (Pair) value;
                // The pair and both of its components are checked for null. A null value throws
                // before any decision is made.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                Object first = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                Throwable error = (Throwable) first;
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                SingleSource result;
                // retry after a short delay for the first attempts, unless validation failed
                if (((Integer) second).intValue() <= 2 && !(error instanceof ValidationException)) {
                    // For example, attempt 1 or 2 with any error other than ValidationException
                    // waits 800 ms. Attempt 3, or any ValidationException, goes to the error
                    // branch.
                    result = SingleSource.timer(800L, scheduler);
                } else {
                    result = SingleSource.error(error);
                }
                return result;
            }
        }
    }
}
