package unnamed;

/**
 * Each get() call builds a new MetricsLogger with fresh dependencies from the providers.
 */
public final class InAppMessagingFactory implements Factory {
    public final DependencyProvider appComponent;
    public final EncoderFactoryHolder clientHolder;
    public final InstanceProvider analyticsProvider;
    public final DependencyProvider settingsProvider;
    public final InstanceProvider storageProvider;

    public InAppMessagingFactory(DependencyProvider component, EncoderFactoryHolder clientHolder, InstanceProvider analyticsProvider, DependencyProvider component2, ClockProvider clock, InstanceProvider storageProvider) {
        this.appComponent = component;
        this.clientHolder = clientHolder;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = component2;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        InstallationClient install = (InstallationClient) this.appComponent.listenerRegistrationEventManager.value;
        EncoderFactoryApi encoderFactoryApi = (EncoderFactoryApi) this.clientHolder.encoderFactory;
        EventBridge bridge = (EventBridge) this.analyticsProvider.get();
        TriggerSettings trigger = (TriggerSettings) this.settingsProvider.get();
        AppClock clock = new AppClock();
        WorkerPool workerPool = (WorkerPool) this.storageProvider.get();
        ModeDispatcher protoMarshaller = new ModeDispatcher(0);

        // Events go out on the "FIREBASE_INAPPMESSAGING" transport in proto encoding, and the
        // ModeDispatcher built above marshals them.
        TourViewBinding transport = ((EncoderFactory) encoderFactoryApi).createEncoder("FIREBASE_INAPPMESSAGING", new TransportEncoding("proto"), protoMarshaller);
        return new MetricsLogger(new TransportSink(transport, 26), bridge, install, trigger, clock, workerPool);
    }
}
