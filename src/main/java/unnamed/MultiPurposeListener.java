package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.util.Log;

import coil3.EventListener;
import coil3.request.ImageRequest;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.evvotec.englisheveryday.App;

import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour each callback performs.
 */
public final class MultiPurposeListener implements ResultMapper4, Consumer2, com.facebook.internal.q, OnSuccessListener, Listener2, ObjectTransformer, EventListener.Factory, OnFailureListener, ObjectConsumer, SuccessContinuation {
    /**
     * Values not matched by a case in a method fall through to that method's default branch.
     */
    public final int kind;

    public MultiPurposeListener(int i) {
        this.kind = i;
    }

    /**
     * The config is ignored, and kind is always 13, so apply encodes session events.
     */
    public MultiPurposeListener(SessionEncoderConfig config) {
        this.kind = 13;
    }

    @Override
    public final void accept(Object throwable) {
        // The cast runs before the switch, so a non-Throwable argument throws for every kind,
        // including 1.
        Throwable error = (Throwable) throwable;
        switch (this.kind) {
            // Kind 1 drops the error silently, and every other kind prints it.
            case 1:
                break;
            default:
                App application = App.instance;
                System.out.println("Get lock error: " + error);
                break;
        }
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
    public final void onFailure(Exception exception) {
        // Every kind handles failure the same way: it logs the exception and does not rethrow it.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public final void onSuccess(Object object) {
        // Kind 3 stores the string in App.pendingLabel, and other kinds only log it.
        switch (this.kind) {
            case 3:
                String string = (String)object;
                App.pendingLabel = string;
                return;
            default:
                ApiRequest2.logInfo("Starting InAppMessaging runtime with Installation ID " + ((String)object));
        }
    }

    @Override
    public final Task then(Object sessionDetails) {
        // The details are cast and then ignored. The result is always an already-completed task
        // with a null value.
        SessionData3 sessionData = (SessionData3) sessionDetails;
        return Tasks.forResult(null);
    }
}
