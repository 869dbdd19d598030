/*
 * Runs the work for the current mode in d, and only when z is true; otherwise each case returns
 * with nothing done. A mode with no case below matches nothing in the switch, and d returns
 * without effect. Cases 14, 18, 19, 20, 21 and 24 first ask CrashShieldHandler.isObjectCrashing
 * about a class and skip when it answers true. They then hand any Throwable to
 * CrashShieldHandler.handleThrowable, so d returns normally from them. Cases 15, 16 and 17 each
 * set one static flag and do nothing else.
 */
package unnamed;

/** Kinds 13, 14, 15, 16, 17, 18, 19, 20, 21, 24 of {@link ModeDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ModeDispatcherCases {
    // from ModeDispatcher, public void d(...)
    public void d(boolean z) {
        switch (this.mode) {
            case 13:
                // All three report callbacks are registered only when com.facebook.m0.c() is also
                // true.
                if (z && com.facebook.m0.c()) {
                    // Unlike the guarded cases, nothing here catches: a Throwable from any of the
                    // three registrations propagates out of d.
                    com.facebook.internal.u manager = com.facebook.internal.u.a;
                    com.facebook.internal.u.a(new FeatureCallback(18), com.facebook.internal.s.CrashReport);
                    com.facebook.internal.u.a(new FeatureCallback(19), com.facebook.internal.s.ErrorReport);
                    com.facebook.internal.u.a(new FeatureCallback(20), com.facebook.internal.s.AnrReport);
                    return;
                }
                return;
            case 14:
                if (z) {
                    // A class marked disabled is skipped. Any Throwable goes to
                    // ExceptionHandler.handle, so this method never throws from these branches.
                    if (CrashShieldHandler.isObjectCrashing(com.facebook.appevents.p.class)) {
                        return;
                    }
                    try {
                        com.facebook.appevents.o validator = new com.facebook.appevents.o();
                        com.facebook.internal.b0.e.add(validator);
                        // The validator goes into com.facebook.internal.b0.e first, so it is
                        // already in that collection when com.facebook.internal.b0.d() is called.
                        com.facebook.internal.b0.d();
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.p.class);
                        return;
                    }
                }
                return;
            case 15:
                // Cases 15 to 17 only ever set their flag; a false z leaves it as it was rather
                // than clearing it.
                if (z) {
                    com.facebook.v.l = true;
                    return;
                }
                return;
            case 16:
                if (z) {
                    com.facebook.v.m = true;
                    return;
                }
                return;
            case 17:
                if (z) {
                    com.facebook.v.n = true;
                    return;
                }
                return;
            case 18:
                if (z) {
                    MiscHelper miscHelper = MiscHelper.defaultLogger;
                    if (CrashShieldHandler.isObjectCrashing(MiscHelper.class)) {
                        return;
                    }
                    try {
                        try {
                            // If the executor refuses or fails the task, the error is dropped and
                            // the feature simply does not start.
                            com.facebook.v.c().execute(new InitTask2(8));
                            return;
                        } catch (Exception e) {
                            com.facebook.v sdk = com.facebook.v.a;
                            return;
                        }
                    } catch (Throwable e) {
                        // Reached only by a Throwable that is not an Exception, such as an Error,
                        // since the inner catch takes every Exception.
                        CrashShieldHandler.handleThrowable(e, MiscHelper.class);
                        return;
                    }
                }
                return;
            case 19:
                if (z) {
                    FeatureInitializer featureInitializer = FeatureInitializer.INSTANCE;
                    if (CrashShieldHandler.isObjectCrashing(FeatureInitializer.class)) {
                        return;
                    }
                    try {
                        // enabled is set before initialize runs, so it stays true even when
                        // initialize throws and the catch below takes over.
                        FeatureInitializer.enabled = true;
                        FeatureInitializer.INSTANCE.initialize();
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, FeatureInitializer.class);
                        return;
                    }
                }
                return;
            case 20:
                if (z) {
                    FileHelper fileHelper = FileHelper.INSTANCE;
                    if (CrashShieldHandler.isObjectCrashing(FileHelper.class)) {
                        return;
                    }
                    try {
                        // Built outside the inner try, so a Throwable while constructing the task
                        // goes to handleThrowable instead of being dropped.
                        InitTask2 initTask2 = new InitTask2(10);
                        try {
                            com.facebook.v.c().execute(initTask2);
                            return;
                        } catch (Exception e) {
                            // As in case 18, a refused or failing execute is dropped and the task
                            // never runs.
                            return;
                        }
                    } catch (Throwable e) {
                        // Only a non-Exception Throwable from execute, or any Throwable from
                        // building the task, lands here.
                        CrashShieldHandler.handleThrowable(e, FileHelper.class);
                        return;
                    }
                }
                return;
            case 21:
                if (z) {
                    FeatureActivator featureActivator = FeatureActivator.INSTANCE;
                    if (CrashShieldHandler.isObjectCrashing(FeatureActivator.class)) {
                        return;
                    }
                    try {
                        // As in case 19, enabled stays true even if activate throws.
                        FeatureActivator.enabled = true;
                        FeatureActivator.INSTANCE.activate();
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, FeatureActivator.class);
                        return;
                    }
                }
                return;
            case 24:
                // configuredValue changes only when the settings lookup returns non-null, so an
                // earlier value survives a missing result. The feature is enabled only while
                // configuredValue is non-null.
                if (z && !CrashShieldHandler.isObjectCrashing(WordTypeLookup.class)) {
                    try {
                        WordTypeLookup wordTypeLookup = WordTypeLookup.INSTANCE;
                        // This second check is on the instance, not the class: when it answers
                        // true, only the settings read is skipped, and the configuredValue test
                        // below still runs.
                        if (!CrashShieldHandler.isObjectCrashing(wordTypeLookup)) {
                            try {
                                com.facebook.internal.b0 manager = com.facebook.internal.b0.a;
                                com.facebook.internal.y settings = com.facebook.internal.b0.h(com.facebook.v.b(), false);
                                if (settings != null) {
                                    WordTypeLookup.configuredValue = settings.n;
                                }
                            } catch (Throwable e) {
                                // A failed read is handled here and falls through to the
                                // configuredValue test, so an earlier value can still enable the
                                // feature.
                                CrashShieldHandler.handleThrowable(e, wordTypeLookup);
                            }
                        }
                        if (WordTypeLookup.configuredValue != null) {
                            WordTypeLookup.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        // Reached only for a Throwable outside the inner try, such as one from the
                        // instance check or the final test.
                        CrashShieldHandler.handleThrowable(e, WordTypeLookup.class);
                        return;
                    }
                }
                return;
        }
    }
}
