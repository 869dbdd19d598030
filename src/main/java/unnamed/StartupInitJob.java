/*
 * Coroutine body with two jobs chosen by constructor. Kind 0 loads the SDK's consent and
 * personalization state from an event queue and a consent store, then loads custom properties;
 * kind 1 either reports pending crashes or deletes the crash directory, as the crash signal config
 * says. create builds a fresh copy for each launch, and invoke runs that copy's invokeSuspend at
 * once and returns Unit; both branches return Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;

import io.bidmachine.CrashTracker;
import io.bidmachine.CrashTrackerKt;
import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.io.File;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StartupInitJob extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public Object owner;
    public final Object input;
    public final Object helper;

    public StartupInitJob(BeaconSdk sdk, EventQueue queue, ConsentStore store, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.owner = sdk;
        this.input = queue;
        this.helper = store;
    }

    /**
     * owner stays null here; create later fills it with the scope object it is given.
     */
    public StartupInitJob(SdkCrashSignalConfig config, Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.input = config;
        this.helper = context;
    }

    /**
     * Kind 0 ignores obj and carries over its three values; kind 1 keeps obj as owner.
     */
    @Override // unnamed.SuspendLambda2
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StartupInitJob((BeaconSdk) this.owner, (EventQueue) this.input, (ConsentStore) this.helper, continuation);
            default:
                StartupInitJob startupInitJob = new StartupInitJob((SdkCrashSignalConfig) this.input, (Context) this.helper, continuation);
                startupInitJob.owner = obj;
                return startupInitJob;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StartupInitJob startupInitJob = (StartupInitJob) create((CoroutineScopeOwner) obj, (Continuation) obj2);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                startupInitJob.invokeSuspend(unitValue);
                return unitValue;
            default:
                StartupInitJob startupInitJob2 = (StartupInitJob) create((CoroutineScopeOwner) obj, (Continuation) obj2);
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                startupInitJob2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override // unnamed.SuspendLambda2
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                ConsentInfo consentInfo = ((BeaconSdk) this.owner).consent;
                EventQueue eventQueue = (EventQueue) this.input;
                ConsentStore consentStore = (ConsentStore) this.helper;
                consentInfo.getClass();
                // A value of exactly "true" marks the store authorized; the key is then removed
                // whatever its value, so later runs find it absent and skip this step.
                String str = eventQueue.get("ads.app_authorized");
                if (str != null) {
                    if (str.equals("true")) {
                        consentStore.setAuthorized(true);
                    }
                    eventQueue.remove("ads.app_authorized");
                }
                // z is reused here: authorization holds only when the stored bytes equal
                // TRUE_MARK, and a missing file (null) means false.
                byte[] readBytes = consentStore.files.readBytes("ads_authorized");
                if (readBytes == null || !Arrays.equals(readBytes, ConsentStore.TRUE_MARK)) {
                    z = false;
                }
                synchronized (consentInfo) {
                    // Once overridden is set, the stored value no longer replaces it; the lock
                    // keeps the check and the write together.
                    if (!consentInfo.overridden) {
                        consentInfo.authorized = z;
                    }
                }
                String str2 = eventQueue.get("appset.last");
                // appSetId is set to null when no value is queued.
                consentInfo.appSetId = str2 != null ? AppUtils5.normalizeUuid(str2) : null;
                StateHolder stateHolder = ((BeaconSdk) this.owner).stateChanges;
                ConsentStore consentStore2 = (ConsentStore) this.helper;
                EventQueue eventQueue2 = (EventQueue) this.input;
                LocalFileStore localFileStore = consentStore2.files;
                // The off key forces false; otherwise bytes equal to TRUE_MARK give true, and with
                // no bytes the result is true only when the file is confirmed not to exist. No key
                // and no file gives true; an unresolvable path or a SecurityException gives false.
                if (eventQueue2.get("personalization.off") != null) {
                    z = false;
                } else {
                    byte[] readBytes2 = localFileStore.readBytes("privacy/personalization");
                    if (readBytes2 == null) {
                        Boolean valueOf = null;
                        try {
                            File resolveFile = localFileStore.resolveFile("privacy/personalization");
                            if (resolveFile != null) {
                                valueOf = Boolean.valueOf(resolveFile.exists());
                            }
                        } catch (SecurityException unused) {
                        }
                        z = Intrinsics.areEqual(valueOf, Boolean.FALSE);
                    } else {
                        z = Arrays.equals(readBytes2, ConsentStore.TRUE_MARK);
                    }
                }
                stateHolder.personalized = z;
                // A loading failure is not rethrown; it is recorded with the exception's simple
                // class name, as in custom_properties.load: IOException.
                try {
                    ((BeaconSdk) this.owner).stateChanges.loader.load((EventQueue) this.input, BeaconSdk.defaultEnv, (ConsentStore) this.helper);
                } catch (Exception e) {
                    ((BeaconSdk) this.owner).recordError("custom_properties.load: ".concat(e.getClass().getSimpleName()));
                }
                return kotlin.Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.owner;
                SdkCrashSignalConfig sdkCrashSignalConfig = (SdkCrashSignalConfig) this.input;
                Context context = (Context) this.helper;
                // Any Throwable from either path is caught and dropped, so it does not escape this
                // job.
                try {
                    // With tracking off, leftover crash files are removed instead of reported.
                    if (sdkCrashSignalConfig.getCrashTrackingEnabled()) {
                        CrashTracker.INSTANCE.reportPendingCrashes(context);
                    } else {
                        Analytics4.deleteRecursively(CrashTrackerKt.crashDir(context));
                    }
                } catch (Throwable unused2) {
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
