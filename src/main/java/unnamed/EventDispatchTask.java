/*
 * Runnable that reports one event to a collector, reached from the m70 dispatcher through
 * dispatcher.b.a.u. The index field picks which event is sent. Four constructors fix the index at
 * 0, 6, 5 or 3, and one takes it from the caller. Each branch calls collector.A with a source
 * value, a numeric code and a new callback object, then returns. Only the dispatcher is kept from
 * the constructor arguments.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final int index;
    public final m70 target;

    /**
     * Gives index 0. The (long, int) overload below differs only in argument order and gives 6
     * instead.
     */
    public EventDispatchTask(m70 dispatcher, int count, long time) {
        this.index = 0;
        this.target = dispatcher;
    }

    public EventDispatchTask(m70 dispatcher, long time, int count) {
        this.index = 6;
        this.target = dispatcher;
    }

    public EventDispatchTask(m70 dispatcher, xg4 data, qj2 info) {
        this.index = 5;
        this.target = dispatcher;
    }

    /**
     * The only constructor where the caller picks the index. Indices 1, 2 and 4 can only be
     * reached through it, and any value outside 0 to 5 runs the default branch.
     */
    public EventDispatchTask(m70 dispatcher, Object value, int index) {
        this.index = index;
        this.target = dispatcher;
    }

    public EventDispatchTask(m70 dispatcher, String name, long time, long duration) {
        this.index = 3;
        this.target = dispatcher;
    }

    @Override
    public final void run() {
        m70 dispatcher = this.target;
        // Codes by index: 0 gives 1018, 1 gives 1019, 2 gives 1030, 3 gives 1016, 4 gives 1015, 5
        // gives 1017, and the default gives 1021. Index 0 and the default pass collector.v(...) as
        // the source; all the others pass collector.z().
        switch (this.index) {
            case 0: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                // collector.d.f is cast to lf8, which throws ClassCastException if it holds
                // another type.
                collector.A(collector.v((lf8) collector.d.f), 1018, new ik2(19));
                return;
            }
            case 1: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                collector.A(collector.z(), 1019, new jk2(19));
                return;
            }
            case 2: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                collector.A(collector.z(), 1030, new pk2(16));
                return;
            }
            case 3: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                collector.A(collector.z(), 1016, new fk2(26));
                return;
            }
            case 4: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                collector.A(collector.z(), 1015, new fk2(20));
                return;
            }
            case 5: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                collector.A(collector.z(), 1017, new fk2(18));
                return;
            }
            default: {
                jp3 listener = dispatcher.b;
                int ignored = jce.a;
                qk2 collector = listener.a.u;
                // Index 6 from the second constructor ends up here, as does any caller-given index
                // above 5 or below 0.
                collector.A(collector.v((lf8) collector.d.f), 1021, new ik2(29));
                return;
            }
        }
    }
}
