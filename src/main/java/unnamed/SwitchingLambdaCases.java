/*
 * Each case casts the captured value and the argument to the types it expects and returns
 * kotlin.Unit. Case 0 stores or removes one string key. Cases 3 and 6 pass a settings update on to
 * a listener or to a callback. Case 2 switches the beacon sender between flushing and holding.
 * Case 4 reports an error and closes a lazily built resource.
 */
package unnamed;

/** Kinds 0, 1, 2, 3, 4, 6 of {@link SwitchingLambda}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchingLambdaCases {
    // from SwitchingLambda, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // The cases share nothing with each other, so a kind picks exactly one branch, and each
        // branch returns on its own.
        switch (this.caseIndex) {
            case 0: {
                EventQueue kv = (EventQueue) obj;
                Intrinsics.checkNotNullParameter(kv, "kv");
                String str = (String) this.captured;
                // A null capture means no value is known, so the key is removed rather than stored
                // as null. Any other string overwrites "appset.last".
                if (str == null) {
                    kv.remove("appset.last");
                } else {
                    kv.putString("appset.last", str);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                EventQueue kv = (EventQueue) obj;
                Intrinsics.checkNotNullParameter(kv, "kv");
                BeaconSdk.applyPersonalization((BeaconSdk) this.captured, kv);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) obj;
                BeaconSender beaconSender = (BeaconSender) this.captured;
                CoroutineScopeOwner coroutineScopeOwner = beaconSender.scope;
                // When enabled, pending flushes are allowed again. Any scheduled "beacon-flush"
                // work is cancelled before the coroutine is launched, so no scheduled run overlaps
                // it.
                if (enabled) {
                    beaconSender.flushPending = true;
                    beaconSender.flushRequested = false;
                    MultiTypeHandler workCanceller = beaconSender.workCanceller;
                    workCanceller.getClass();
                    // The cancellation is wrapped so that a failure to reach the work manager is
                    // only logged with the exception's simple class name. The coroutine launch
                    // below still runs in that case.
                    try {
                        WorkManagerInstance workManager = WorkManagerInstance.getInstance((Context) workCanceller.context);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
                        FeatureConfigParser tracer = workManager.configuration.tracer;
                        String name = "CancelWorkByName_".concat("beacon-flush");
                        SerialExecutor2 serialExecutor = ((Executor2) workManager.taskExecutor).serialExecutor;
                        Intrinsics.checkNotNullExpressionValue(serialExecutor, "getSerialTaskExecutor(...)");
                        BaseAdapter2.launchOperation(tracer, name, serialExecutor, new CancelWorkAction(workManager, 0));
                    } catch (Throwable th) {
                        ((Consumer3) workCanceller.logger)
                                .accept("kh\u00f4ng hu\u1ef7 \u0111\u01b0\u1ee3c beacon-flush: "
                                .concat(th.getClass().getSimpleName()));
                    }
                    AsyncHelper.launch(coroutineScopeOwner, null, null, new SwitchingSuspendLambda(beaconSender, null, 2), 3);
                } else {
                    // When disabled, the flags are flipped the other way. The retry job is
                    // cancelled and cleared before the queue coroutine starts, so no stale retry
                    // fires afterwards.
                    beaconSender.flushPending = false;
                    beaconSender.flushRequested = true;
                    CancellableTask retryJob = beaconSender.retryJob;
                    if (retryJob != null) {
                        retryJob.cancel(null);
                    }
                    beaconSender.retryJob = null;
                    AsyncHelper.launch(coroutineScopeOwner, null, null, new QueueFlushCoroutine(beaconSender, null, 0), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AuthUtils update = (AuthUtils) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                ((SessionCoordinator) this.captured).configListener.update(update.settings);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                DataStoreSource dataStoreSource = (DataStoreSource) this.captured;
                SynchronizedLazy lazyResource = dataStoreSource.lazyResource;
                // A null error means a normal completion, and nothing is emitted. tryEmit does not
                // suspend, so this runs inside a plain callback.
                if (error != null) {
                    dataStoreSource.updates.tryEmit(new RetryFailure(error));
                }
                // Checking isInitialized first avoids building the resource only to close it at
                // once.
                if (lazyResource.isInitialized()) {
                    ((CloseableResource) lazyResource.getValue()).close();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                AuthUtils config = (AuthUtils) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                ContentUpdater contentUpdater = (ContentUpdater) this.captured;
                // State is reset before the callback runs, so the callback sees the cleared
                // updater. A null callback is skipped.
                contentUpdater.reset();
                SwitchingLambda onConfigChanged = contentUpdater.onConfigChanged;
                if (onConfigChanged != null) {
                    onConfigChanged.invoke(config);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
