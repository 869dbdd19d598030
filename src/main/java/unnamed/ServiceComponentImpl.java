package unnamed;

import com.evvotec.englisheveryday.ServiceHiltComponent;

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
}
