/*
 * Deferred lookup over a ServicesRegistry: the index fixed at construction picks which static
 * ServiceProvider accessor is called with the registry each time invoke runs. It implements
 * Kotlin's Function0, so it can be stored wherever a no-argument provider is expected and
 * evaluated only when needed.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

public final class ServiceLocator2 implements kotlin.jvm.functions.Function0 {
    /**
     * Index values 0 through 28 each select their own accessor. Any other value, negative ones
     * included, selects y.
     */
    public final int index;
    public final ServicesRegistry registry;

    public ServiceLocator2(ServicesRegistry servicesRegistry, int n) {
        this.index = n;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: each invoke makes a fresh call on ServiceProvider, so whether
        // the same object comes back depends on that accessor.
        switch (this.index) {
            // The default branch is written first but is still taken only when no case matches.
            // For example, index 29 or -1 calls y.
            default: {
                return ServiceProvider.y(this.registry);
            }
            // Index 28 maps to O, and the cases below map 27 to L2 and so on down to 1, which maps
            // to j2.
            case 28: {
                return ServiceProvider.O(this.registry);
            }
            case 27: {
                return ServiceProvider.L2(this.registry);
            }
            case 26: {
                return ServiceProvider.j(this.registry);
            }
            case 25: {
                return ServiceProvider.D2(this.registry);
            }
            case 24: {
                return ServiceProvider.S2(this.registry);
            }
            case 23: {
                return ServiceProvider.V0(this.registry);
            }
            case 22: {
                return ServiceProvider.v0(this.registry);
            }
            case 21: {
                return ServiceProvider.k1(this.registry);
            }
            case 20: {
                return ServiceProvider.i0(this.registry);
            }
            case 19: {
                return ServiceProvider.u1(this.registry);
            }
            case 18: {
                return ServiceProvider.C(this.registry);
            }
            case 17: {
                return ServiceProvider.c(this.registry);
            }
            case 16: {
                return ServiceProvider.x2(this.registry);
            }
            case 15: {
                return ServiceProvider.q3(this.registry);
            }
            case 14: {
                return ServiceProvider.H(this.registry);
            }
            case 13: {
                return ServiceProvider.K3(this.registry);
            }
            case 12: {
                return ServiceProvider.v(this.registry);
            }
            case 11: {
                return ServiceProvider.a2(this.registry);
            }
            case 10: {
                return ServiceProvider.a1(this.registry);
            }
            case 9: {
                return ServiceProvider.K(this.registry);
            }
            case 8: {
                return ServiceProvider.Y1(this.registry);
            }
            case 7: {
                return ServiceProvider.g3(this.registry);
            }
            case 6: {
                return ServiceProvider.I(this.registry);
            }
            case 5: {
                return ServiceProvider.O0(this.registry);
            }
            case 4: {
                return ServiceProvider.Q1(this.registry);
            }
            case 3: {
                return ServiceProvider.Y(this.registry);
            }
            case 2: {
                return ServiceProvider.w0(this.registry);
            }
            case 1: {
                return ServiceProvider.j2(this.registry);
            }
            // Case 0 is empty and falls out of the switch to the return below, so index 0 calls
            // B1.
            case 0:
        }
        return ServiceProvider.B1(this.registry);
    }
}
