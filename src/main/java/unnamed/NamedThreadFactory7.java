package unnamed;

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
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to NamedThreadFactory7Cases.
            case 2:
                Thread t1 = new Thread(r, "noti-orch-push");
                t1.setDaemon(true);
                return t1;
            default:
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
