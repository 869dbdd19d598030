/*
 * Runnable that does one of two steps on an n07 object, picked by the action code given to the
 * constructor. Code 0 clears its p field and moves it to CONNECTING after a backoff. Any other
 * code marks it terminated and removes it from the A collection and the P.b map of the object
 * reached through d.c, then calls i28.n on that object.
 */
package unnamed;

public final class ConnectionRetryTask implements Runnable {
    public final int action;

    public final n07 connection;

    public ConnectionRetryTask(n07 connection, int action) {
        this.action = action;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                n07 connection = this.connection;
                connection.p = null;
                connection.i.u(2, "CONNECTING after backoff");
                n07.f(connection, vw1.CONNECTING);
                n07.g(connection);
                return;
            default:
                n07 connection2 = this.connection;
                connection2.i.u(2, "Terminated");
                i28 channel = ((h28) connection2.d.c).t;
                channel.A.remove(connection2);
                wz6 removed = (wz6) channel.P.b.remove(Long.valueOf(connection2.b().c));
                i28.n(channel);
                return;
        }
    }
}
