package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

/** Kinds 0 and 1 of {@link NamedThreadFactory7}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class NamedThreadFactory7Cases {
    // from NamedThreadFactory7, public final Thread newThread(...)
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
        }
    }
}
