package unnamed;

import com.unity3d.services.core.di.ServiceProvider;

import com.ironsource.Ne;
import com.ironsource.Rf;
import com.ironsource.environment.thread.IronSourceThreadManager;

/** Cases 0, 7-8, 16-17 of {@link ServiceFactory}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ServiceFactorySdkCases {
    private ServiceFactorySdkCases() {
    }

    static Object case0(ServiceFactory self) {
                {
                return IronSourceThreadManager.u();
            }
    }

    static Object case7(ServiceFactory self) {
                {
                return Ne.n();
            }
    }

    static Object case8(ServiceFactory self) {
                {
                return Ne.o();
            }
    }

    static Object case16(ServiceFactory self) {
                {
                return Rf.f();
            }
    }

    static Object case17(ServiceFactory self) {
                {
                return Rf.e();
            }
    }

    // from ServiceFactory.invoke, the default branch: the Unity SDK's service locator (com.unity3d.services.core.di);
    // the tree builds ServiceFactory with kinds 1, 2, 5, 6, 10 to 13 only, each with its own case
    static Object caseDefault(ServiceFactory self) {
                return ServiceProvider.x();
    }
}
