/*
 * Callback whose a() calls com.google.firebase.perf.a_2.c(); PerfInitializer registers an instance
 * of it.
 */
package app.perf.init;

public final class AppForegroundCallback implements com.google.firebase.perf.application.a_2.a_3 {

    @Override
    public void a() {
        com.google.firebase.perf.a_2.c();
    }
}
