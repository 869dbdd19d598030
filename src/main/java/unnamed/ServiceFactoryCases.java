/*
 * Holds two switch bodies over the factory's type field, each returning what one kind builds. The
 * first wraps the default scheduler in a worker, fetches a service from the application's entry
 * point, reads the native home-top ad index with 2 as fallback, or returns the signed-in user id
 * when it is not blank. The second returns null for five kinds and hands every other listed kind
 * to a static provider call.
 */
package unnamed;

/** Kinds 3, 4, 9, 18 of {@link ServiceFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ServiceFactoryCases {
    // from ServiceFactory, public final Object invoke(...)
    public final Object invoke() {
        switch (this.type) {
            case 18: {
                final TaskScheduler c = SchedulerHolder.defaultScheduler;
                if (c != null) {
                    return new ScheduledWorker(c);
                }
                // With no default scheduler the case throws a NullPointerException instead of
                // building a worker around null.
                throw new NullPointerException("scheduler == null");
            }
            case 9: {
                final App get2 = App.instance;
                return ((AppComponentImpl)EntryPointAccessors.fromApplication(get2, ServiceEntryPoint.class)).serviceProvider.get();
            }
            case 4: {
                AdConfig config = AdConfigProvider.getConfig();
                AdPlacement placement;
                Integer index;
                int intValue;
                // Any missing link falls to the default of 2: no config, no native_homeTop
                // placement, or a placement whose index is null. An index of 5 gives
                // FixedIndex(5).
                if (config != null && (placement = config.getPlacement("native_homeTop")) != null && (index = placement.index) != null) {
                    intValue = index;
                } else {
                    intValue = 2;
                }
                return new FixedIndex(intValue);
            }
            case 3: {
                Object result;
                // A throw from the user id lookup is caught and wrapped as a failure value, which
                // is turned into null below, so this case never throws.
                try {
                    result = UserSession.getUserId();
                }
                catch (Throwable e) {
                    result = AppUtils5.wrapFailure(e);
                }
                if (result instanceof AppUtils2.Failure) {
                    result = null;
                }
                final String s = (String)result;
                // A null, empty or whitespace-only id all come out as null.
                if (s != null && !StringsKt.isBlank(s)) {
                    return s;
                }
                return null;
            }
        }
    }

    // from ServiceFactory, public final Object invoke(...)
    public final Object invoke() {
        switch (this.type) {
            // These five kinds build nothing here and return null.
            case 0:
            case 7:
            case 8:
            case 16:
            case 17:
                return null;
            case 28: {
                return ServiceProvider.D0();
            }
            case 27: {
                return ServiceProvider.J();
            }
            case 26: {
                return ServiceProvider.S();
            }
            case 25: {
                return ServiceProvider.Z();
            }
            case 24: {
                return ServiceProvider.N1();
            }
            case 23: {
                return ServiceProvider.h0();
            }
            case 22: {
                return ServiceProvider.y2();
            }
            case 21: {
                return ServiceProvider.o2();
            }
            case 20: {
                return ServiceLoaderComponentRegistry.b();
            }
            case 19: {
                return ServiceLoaderComponentRegistry.a();
            }
            case 15: {
                return RealImageLoaderKt.a();
            }
            case 14: {
                return RealImageLoaderKt.b();
            }
        }
    }
}
