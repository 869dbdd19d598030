/*
 * Holds a request key, session info, a Double value and a listener so that a banner refresh
 * request can be launched later on the facade's BeaconSdk. invoke() passes these to launchRequest,
 * along with the BANNER config, the REFRESH kind, a CallbackFunction wrapping the listener, and
 * the literal 16. It then returns Unit so the class fits Kotlin's Function0.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BannerAdTask extends Lambda implements kotlin.jvm.functions.Function0 {
    public final String requestKey;
    public final SessionInfo sessionInfo;
    public final Double value;
    public final AdRequestListener listener;
    public final CoreApiFacade facade;

    public BannerAdTask(CoreApiFacade coreApiFacade, String requestKey, SessionInfo sessionInfo, Double value, AdRequestListener adRequestListener) {
        super(0);
        this.facade = coreApiFacade;
        this.requestKey = requestKey;
        this.sessionInfo = sessionInfo;
        this.value = value;
        this.listener = adRequestListener;
    }

    @Override
    public final Object invoke() {
        BeaconSdk beaconSdk = this.facade.beaconSdk;
        String key = this.requestKey;
        AppConfig appConfig = AppConfig.BANNER;
        BeaconSdk.access$launchRequest(beaconSdk, key, appConfig, ResultListener2.REFRESH, this.sessionInfo, this.value, new CallbackFunction(this.listener, 5), 16);
        return Unit.INSTANCE;
    }
}
