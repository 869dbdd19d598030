package unnamed;


import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {

    public final int mode;

    public NamedThreadFactory4(int i) {
        mode = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Any mode other than 0, 1 or 2 takes the default branch.
        switch (mode) {
        // Kinds 2: no caller builds them; no construction in the build or the group passes them; moved to NamedThreadFactory4Cases.
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to NamedThreadFactory4Cases.
            case 0:
                BackgroundTaskRunner thread = new BackgroundTaskRunner(runnable);
                // Mode 0 stores each new thread in a static field, replacing the previous one. The
                // new thread copies the calling thread's daemon status.
                BackgroundTaskRunner.mainThread = thread;
                thread.setName("EventThread");
                BackgroundTaskRunner.mainThread.setDaemon(Thread.currentThread().isDaemon());
                return BackgroundTaskRunner.mainThread;
            // The default branch (the measurement SDK's phenotype-flag thread, mode 3, held only by an unused static) moved to
            // NamedThreadFactory4SdkCases.
            default:
                return new Thread(runnable);
        }
    }
}
