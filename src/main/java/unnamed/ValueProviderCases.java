package unnamed;

import com.ironsource.Y7;
import com.ironsource.Ub;
/** Kinds 25 of {@link ValueProvider}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ValueProviderCases {
    // from ValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 25: {
                // Every invoke creates a new single-thread executor rather than returning a shared
                // one.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory2(7));
            }
        }
    }

    // from ValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 28: {
                return Y7.i();
            }
            case 27: {
                return Y7.h();
            }
            case 26: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The call timeout spans the whole call, so a request that connects in 9 s and
                // then reads slowly still ends at 30 s. Every invoke builds a new client.
                return builder.connectTimeout(10L, timeUnit).readTimeout(15L, timeUnit).callTimeout(30L, timeUnit).build();
            }
            case 24: {
                return CurrentUser.getId();
            }
            case 23: {
                return Ub.O0();
            }
            case 22: {
                return Ub.S0();
            }
            case 21: {
                return Ub.N0();
            }
            case 20: {
                return Ub.P0();
            }
            case 19: {
                return Ub.c1();
            }
            case 18: {
                return Ub.X0();
            }
            case 17: {
                return Ub.R0();
            }
            case 16: {
                return Ub.T0();
            }
            case 15: {
                return Ub.H0();
            }
            case 14: {
                return Ub.b1();
            }
            case 13: {
                return Ub.Q0();
            }
            case 12: {
                return Ub.V0();
            }
            case 11: {
                return Ub.Z0();
            }
            case 10: {
                return Ub.K0();
            }
            case 9: {
                return Ub.G0();
            }
            case 8: {
                return Ub.L0();
            }
            case 7: {
                return Ub.I0();
            }
            case 6: {
                return Ub.Y0();
            }
            case 5: {
                return Ub.W0();
            }
            case 4: {
                return Ub.U0();
            }
            case 3: {
                return Ub.J0();
            }
            case 2: {
                return Ub.M0();
            }
        }
    }

    // from ValueProvider, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.inmobi.media.a90.c();
            }
        }
    }
}
