/*
 * Holds an EventScheduler's collaborators as set at construction: an executor, a backend lookup, a
 * metadata source, a settings holder and a job queue. The shared logger is named after
 * EventRuntime, not this class.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner3 implements EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    public final Executor executor;
    public final BackendLookup transport;
    public final MetadataSource metadataProvider;
    public final SettingsHolder clock;
    public final JobQueue scheduler;

    public TaskRunner3(Executor executor, BackendLookup transport, MetadataSource metadataProvider, SettingsHolder clock, JobQueue scheduler) {
        this.executor = executor;
        this.transport = transport;
        this.metadataProvider = metadataProvider;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
