package unnamed;

import com.evvotec.englisheveryday.ServiceHiltComponent;
import com.evvotec.englisheveryday.pushnotification.FcmMessagingService;
import com.evvotec.englisheveryday.pushnotification.FcmMessagingService_MembersInjector;
import com.evvotec.englisheveryday.pushnotification.FcmTokenRegistrar_Factory;

/**
 * The component of one service, built by the service component builder (DataHolder3) from the
 * singleton component it holds.
 */
public final class ServiceComponentImpl extends ServiceHiltComponent {
    public final AppComponentImpl singletonComponent;
    public final ServiceComponentImpl serviceComponent = this;

    public ServiceComponentImpl(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /** The service's token registrar is a new FcmTokenUploader around the singleton ApiService. */
    @Override
    public void injectFcmMessagingService(FcmMessagingService instance) {
        FcmMessagingService_MembersInjector.injectTokenRegistrar(instance,
                FcmTokenRegistrar_Factory.newInstance((ApiService) singletonComponent.apiServiceProvider.get()));
    }
}
