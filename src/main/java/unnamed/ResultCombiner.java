/*
 * Builds a combined future from a list of futures in one of two ways, picked by which constructor
 * ran: variant 0 gathers values for inputs whose future reported true, and variant 1 hands the
 * owner, the input and the futures to a ResultTask run on the owner's executor. Both branches copy
 * the list, attach the task before calling init(), and return the CombinedFuture.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zztj;
import com.google.android.gms.internal.measurement.zzto;
import com.google.android.gms.internal.measurement.zzwx;
import com.google.android.gms.internal.measurement.zzxa;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ResultCombiner implements AsyncTransformer {
    public final int variant;
    public final zzto owner;
    public final int count;
    public final ArrayList futures;

    public ResultCombiner(zzto zztoVar, int i, ArrayList arrayList) {
        this.variant = 0;
        this.owner = zztoVar;
        this.count = i;
        this.futures = arrayList;
    }

    /**
     * Same arguments as the first constructor in a different order, which selects variant 1.
     */
    public ResultCombiner(zzto zztoVar, ArrayList arrayList, int i) {
        this.variant = 1;
        this.owner = zztoVar;
        this.futures = arrayList;
        this.count = i;
    }

    @Override // unnamed.AsyncTransformer
    public final ListenableFuture apply(Object obj) {
        switch (this.variant) {
            case 0:
                int i = this.count;
                ArrayList arrayList = new ArrayList(i);
                // Only the first count futures are checked; with count 3 and results true, false,
                // true, the list holds two values, from indexes 0 and 2.
                for (int i2 = 0; i2 < i; i2++) {
                    if (((Boolean) FutureUtils.getDone((Future) this.futures.get(i2))).booleanValue()) {
                        arrayList.add(((zztj) this.owner.a.get(i2)).zzb());
                    }
                }
                ImmutableList2 immutableListX = ImmutableList2.copyOf(arrayList);
                CombineTask combineTask = new CombineTask();
                CombinedFuture combinedFuture = new CombinedFuture(immutableListX, true);
                combinedFuture.task = new CombinedFutureTask(combinedFuture, combineTask);
                combinedFuture.init();
                return combinedFuture;
            default:
                zzafc zzafcVar = (zzafc) obj;
                ArrayList arrayList2 = this.futures;
                ImmutableList2 immutableListX2 = ImmutableList2.copyOf(arrayList2);
                ResultTask resultTask = new ResultTask();
                zzto zztoVar = this.owner;
                resultTask.source = zztoVar;
                resultTask.input = zzafcVar;
                resultTask.count = this.count;
                resultTask.futures = arrayList2;
                zzwx zzwxVarA = zzxa.a(resultTask);
                Executor executor = zztoVar.b;
                CombinedFuture combinedFuture2 = new CombinedFuture(immutableListX2, false);
                // Unlike variant 0, the task here runs through the owner's executor, and the
                // combined future is built with false instead of true.
                combinedFuture2.task = new CombinedFutureTask(combinedFuture2, zzwxVarA, executor);
                combinedFuture2.init();
                return combinedFuture2;
        }
    }
}
