/*
 * Runnable that, when run on the thread stored in target.a, calls target.c(-1, EMPTY) and then
 * target.d(); on any other thread it does nothing. caseIndex picks a branch, but case 0 and the
 * default branch do the same work, so every index behaves alike.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeg;

public final class ThreadCheckedTask implements Runnable {
    public final int caseIndex;
    public final zzeg target;

    public ThreadCheckedTask(zzeg obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {

            case 0:
                zzeg zzegVar = this.target;
                // getClass() acts as a null check, throwing before the thread comparison if target
                // is null.
                zzegVar.getClass();
                if (Thread.currentThread() == zzegVar.a) {
                    EmptyValue emptyValue = EmptyValue.EMPTY;
                    zzegVar.c(-1, emptyValue);
                    zzegVar.d();
                } else {
                    return;
                }
                break;
            default:
                zzeg zzegVar2 = this.target;
                zzegVar2.getClass();
                if (Thread.currentThread() == zzegVar2.a) {
                    EmptyValue emptyValue2 = EmptyValue.EMPTY;
                    zzegVar2.c(-1, emptyValue2);
                    zzegVar2.d();
                } else {
                    return;
                }
                break;
        }
    }
}
