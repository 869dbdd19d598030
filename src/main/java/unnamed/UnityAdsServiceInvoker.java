/*
 * Defers one ServiceProvider call until invoke runs. id picks which static method receives module:
 * ids 0 to 6 each call their own method, and any other id calls T2. Each invoke makes a new call,
 * and nothing is cached here.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

public final class UnityAdsServiceInvoker implements kotlin.jvm.functions.Function0{
    public final int id;
    public final UnityAdsModule module;

    public UnityAdsServiceInvoker(UnityAdsModule unityAdsModule, int i) {
        this.id = i;
        this.module = unityAdsModule;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ServiceProvider.R(this.module);
            case 1:
                return ServiceProvider.O1(this.module);
            case 2:
                return ServiceProvider.l2(this.module);
            case 3:
                return ServiceProvider.g2(this.module);
            case 4:
                return ServiceProvider.m3(this.module);
            case 5:
                return ServiceProvider.G3(this.module);
            case 6:
                return ServiceProvider.t(this.module);
            default:
                return ServiceProvider.T2(this.module);
        }
    }
}
