package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import coil3.EventListener;
import coil3.request.ImageRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import java.util.concurrent.ScheduledExecutorService;

/** Library/SDK code the shrinker merged into {@link MultiPurposeListener}: Firebase component registrar factories (ABT, Database, Dynamic Links, Installations, Performance, executors), an in-app messaging session continuation and session-event encoder constructor, a Coil event listener factory and a media source item wrapper. No live construction uses the listener in these roles (the tree builds kinds 1, 3, 5 and 6). Kept as they stood, left out of the build. */
final class MultiPurposeListenerSdkCases {
    /**
     * The config is ignored, and kind is always 13, so apply encodes session events.
     */
    public MultiPurposeListener(SessionEncoderConfig config) {
        this.kind = 13;
    }

    @Override
    public Object apply(Object event) {
        // Kind 8 and kind 13 return UTF-8 JSON bytes. Every other kind wraps the SourceItem.
        switch (this.kind) {
            // Kinds 8, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to MultiPurposeListenerCases.
            default:
                SourceItem item = (SourceItem) event;
                // getClass() throws NullPointerException here when the item is null.
                item.getClass();
                return new SourceItemWrapper(item);
        }
    }

    @Override
    public final EventListener create(ImageRequest imageRequest2) {
        return EventListener.Factory.a(imageRequest2);
    }

    @Override
    public Object createComponent(HeaderBinding componentContainer) {
        // Kinds not listed here resolve to the performance registrar.
        switch (this.kind) {
            // Kinds 8, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to MultiPurposeListenerCases.
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 9:
                return DatabaseRegistrar.a(componentContainer);
            case 15:
                return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            case 16:
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            case 17:
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            case 18:
                LazyValue backgroundExecutor = ExecutorsRegistrar.a;
                return Scheduler.INSTANCE;
            case 24:
                return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 27:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                return FirebasePerfRegistrar.a(componentContainer);
        }
    }

    @Override
    public final Task then(Object sessionDetails) {
        // The details are cast and then ignored. The result is always an already-completed task
        // with a null value.
        SessionData3 sessionData = (SessionData3) sessionDetails;
        return Tasks.forResult(null);
    }

    // from MultiPurposeListener.onSuccess(Object), the default branch
    public final void onSuccess(Object object) {
        switch (this.kind) {
            default:
                ApiRequest2.logInfo("Starting InAppMessaging runtime with Installation ID " + ((String)object));
        }
    }

    // The Facebook SDK's feature-toggle callback (its internal q interface): no construction uses the class as one.
    @Override
    public final void d(boolean bl) {
        // Sets the toggle to bl. The write is skipped while ExceptionHandler reports the class as
        // crashing, and any throwable goes to the handler instead of propagating.
        if (bl) {
            FeatureToggle featureToggle = FeatureToggle.instance;
            if (!CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
                try {
                    FeatureToggle.enabled.set(true);
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, FeatureToggle.class);
                }
            }
        } else {
            FeatureToggle featureToggle = FeatureToggle.instance;
            if (!CrashShieldHandler.isObjectCrashing(FeatureToggle.class)) {
                try {
                    FeatureToggle.enabled.set(false);
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, FeatureToggle.class);
                }
            }
        }
    }
}
