/*
 * FirebaseAuth subclass with no members of its own; the constructor passes the installation
 * client, heartbeat client, three executors and the scheduled executor to the superclass unchanged
 * and in the same order.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class PersistentFirebaseAuth extends FirebaseAuth {
    public PersistentFirebaseAuth(InstallationClient installationClient, HeartBeatClient heartBeatClient,
                                  Executor executor, Executor executor2,
                                  ScheduledExecutorService scheduledExecutorService, Executor executor3) {
        super(installationClient, heartBeatClient, executor, executor2, scheduledExecutorService, executor3);
    }
}
