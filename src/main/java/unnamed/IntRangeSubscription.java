/*
 * Emits a run of ints, counting up from b to just below a, to a downstream consumer and then
 * completes. d sends every value without regard to demand and stops as soon as c is set. e sends
 * values against a requested count and counts only those that the downstream's j accepts. It uses
 * the inherited counter (get, addAndGet) to pick up requests made while it was emitting.
 */
package unnamed;

public final class IntRangeSubscription extends yc4 {

    private static final long serialVersionUID = 2587302975077663557L;
   
    public final cu1 downstream;

    public IntRangeSubscription(final cu1 downstream, final int n) { super(n); this.downstream = downstream; }

    @Override
    public final void d() {
        final int a = this.a;
        final cu1 downstream = this.downstream;
        for (int i = this.b; i != a; ++i) {
            if (this.c) { return; }
            downstream.j(i);
        }
        if (!this.c) { downstream.onComplete(); }
    }

    @Override
    public final void e(long n) {
        final int a = this.a;
        int b = this.b;
        final cu1 downstream = this.downstream;
        long n2 = 0L;
        while (true) {
            if (n2 == n || b == a) {
                if (b == a) {
                    if (!this.c) { downstream.onComplete(); }
                    return;
                }
                // requested amount used up: re-read outstanding requests
                n = this.get();
                // When the counter still equals the sent count, b is saved and the sent count is
                // subtracted. A nonzero result means more was requested in between, so counting
                // restarts from zero. For example, with a counter of 3 and three values sent, a
                // request for 2 that arrives just before addAndGet(-3) leaves 2, and the loop runs
                // again.
                if (n2 == n) {
                    this.b = b;
                    n = this.addAndGet(-n2);
                    if (n != 0L) {
                        n2 = 0L;
                        continue;
                    }
                    return;
                }
                continue;
            }
            else {
                if (this.c) {
                    return;
                }
                if (downstream.j(b)) {
                    ++n2;
                }
                ++b;
            }
        }
    }
}
