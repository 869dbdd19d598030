package unnamed;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import java.io.Closeable;

import javax.inject.Provider;

/**
 * Holds providers and factories for the datatransport runtime as public fields that other code
 * fills in. Closing the holder closes the event store that jobInfoProvider yields.
 */
public final class ComponentHolder implements Closeable {
    public Provider contextProvider;
    public SchemaHelper configHolder;
    public Provider executorProvider;
    public SchemaManager_Factory schemaManagerFactory;
    public Provider eventStoreProvider;
    public Provider jobInfoProvider;
    public TransportServiceFactory transportState;
    public DefaultScheduler_Factory schedulerFactory;
    public Uploader_Factory uploaderFactory;
    public Provider clockProvider;

    /**
     * jobInfoProvider must be set and must yield a LocalEventStore, or close throws a
     * NullPointerException or ClassCastException. No other field is touched.
     */
    @Override
    public final void close() {
        ((LocalEventStore)this.jobInfoProvider.get()).close();
    }
}
