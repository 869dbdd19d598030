/*
 * Delivers the elements of an array one at a time to a subscriber, starting at the inherited index
 * b. The d method emits every remaining element without counting them. The e method emits only as
 * many as were requested, using the inherited counter read through get and addAndGet. Both methods
 * return early once the inherited flag c is true, report a null element through onError with a
 * NullPointerException, and call onComplete after the last element unless c is set.
 */
package unnamed;

public final class ArrayPublisherSubscription extends wb4 {

    private static final long serialVersionUID = 2587302975077663557L;

    public final cu1 subscriber;

    public ArrayPublisherSubscription(cu1 subscriber, Object[] array) {
        super(array);
        this.subscriber = subscriber;
    }

    @Override
    public final void d() {
        Object[] a = super.a;
        int n = a.length;
        cu1 s = subscriber;

        for (int i = super.b; i != n; i++) {
            if (c) {
                return;
            }

            Object value = a[i];

            if (value == null) {
                s.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }

            s.j(value);
        }

        if (!c) {
            s.onComplete();
        }
    }

    @Override
    public final void e(long n) {
        Object[] a = super.a;
        int sz = a.length;
        int idx = super.b;

        cu1 s = subscriber;

        long r = 0L;
        for (; ; ) {
            while (r != n && idx != sz) {

                if (c) {
                    return;
                }

                Object value = a[idx];
                if (value == null) {
                    s.onError(new NullPointerException("The element at index " + idx + " is null"));
                    return;
                }

                // Only elements that j accepts with true count toward the demand n, so a rejected
                // element is skipped without using up a request.
                if (s.j(value)) {
                    r++;
                }

                idx++;
            }

            if (idx == sz) {
                if (!c) {
                    s.onComplete();
                }
                return;
            }

            n = get();

            // If get() still equals r, no new requests arrived while emitting, so the position is
            // saved in b and the emitted count is subtracted. For example, with n=3, three
            // accepted elements and no new requests, addAndGet(-3) returns 0 and the method exits.
            // Otherwise the loop continues with the larger n and keeps r.
            if (r == n) {
                super.b = idx;
                n = addAndGet(-r);
                if (n == 0L) {
                    return;
                }
                r = 0L;
            }
        }
    }

}
