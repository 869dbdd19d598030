package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

/**
 * kind selects the thread's name and setup, and any value other than 0, 1 or 2 takes the default
 * branch.
 */
public final class NamedThreadFactory7 implements ThreadFactory {
    public final int kind;
    public NamedThreadFactory7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                DecodeRunnable innerWrapper = new DecodeRunnable(r, 0);
                DispatchRunnable kickOff = new DispatchRunnable(innerWrapper, 22);
                Thread t = new Thread(kickOff, "beacon-decode");
                // Daemon threads do not keep the JVM running once all other threads have ended.
                t.setDaemon(true);
                return t;
            case 1:
                return MessagingServiceImpl.e(r);
            case 2:
                Thread t1 = new Thread(r, "noti-orch-push");
                t1.setDaemon(true);
                return t1;
            default:
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
