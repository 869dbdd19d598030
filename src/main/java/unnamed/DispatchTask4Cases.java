/*
 * Holds per-kind branches of a dispatch object that keeps two untyped slots, first and second, and
 * switches on kind to decide how to cast and use them. The branches do five things: format a log
 * label from a name and a proto message, register an executor-backed callback on a heartbeat
 * client's registry, run a component factory inside a named trace section, record a remote-config
 * fetch outcome in preferences, and turn campaign content into a triggered in-app message. What
 * first and second hold depends wholly on kind, so the kind and the slot types must match or the
 * casts fail.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.explorestack.protobuf.MessageOrBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

/** Kinds 0, 2, 6, 8 of {@link DispatchTask4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchTask4Cases {
    // from DispatchTask4, public Object get(...)
    public Object get() {
        switch (this.kind) {
            case 0:
                // Produces "[label] message", with first as the bracketed label and second printed
                // as proto text after it.
                return String.format("[%s] %s", (String) this.first, ProtoText.print((MessageOrBuilder) this.second));
        }
    }
    // from DispatchTask4, public void onResult(...)
    public void onResult(HeartBeatClient jVar) {
        switch (this.kind) {
            case 2: {
                ExecutorService executorService = (ExecutorService) this.first;
                CompletionListener imageView = (CompletionListener) this.second;
                ((ListenerRegistry) jVar.get()).register(new ExecutorCallback(executorService, imageView));
                return;
            }
        }
    }
    // from DispatchTask4, public Object apply(...)
    public Object apply(HeaderBinding componentRuntime) {
        switch (this.kind) {
            case 6: {
                String traceName = (String) this.first;
                ScrollState firebaseInstallationsComponent = (ScrollState) this.second;
                // The finally block ends the trace section even when the factory throws, so every
                // beginSection on this thread is matched by an endSection.
                try {
                    Trace.beginSection(traceName);
                    return firebaseInstallationsComponent.factory.apply(componentRuntime);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
    // from DispatchTask4, public Object then(...)
    public Object then(Task task) {
        switch (this.kind) {
            case 8: {
                FetchHandler fetchHandler = (FetchHandler) this.first;
                Date fetchTime = (Date) this.second;
                // On success, status -1 and the fetch time from second go into one editor, applied
                // together while the metadata lock is held.
                if (task.isSuccessful()) {
                    FetchMetadata metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    // A failed task with a null exception writes nothing. A throttling exception
                    // stores status 2 and any other exception stores 1, and in both cases the
                    // stored fetch time is left as it was.
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            FetchMetadata metadata2 = fetchHandler.metadata;
                            synchronized (metadata2.lock) {
                                metadata2.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            FetchMetadata metadata3 = fetchHandler.metadata;
                            synchronized (metadata3.lock) {
                                metadata3.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The incoming task is returned as is, so the chain continues with the same
                // outcome.
                return task;
            }
        }
    }

    // from DispatchTask4, public Object apply(...)
    public Object apply(Object obj) {
        switch (this.kind) {
            case 12: {
                AppDependencies apogeeAppComponent = (AppDependencies) this.second;
                String str = (String) this.first;
                CampaignContent settings = (CampaignContent) obj;
                String messageId;
                String messageName;
                // Payload case 1 takes the id and name from the primary payload and case 2 takes
                // them from the secondary payload. Any other case returns the empty result without
                // decoding anything.
                if (StringUtils.isCase(settings.getPayloadCase(), 1)) {
                    messageId = settings.getPrimaryPayload().getId();
                    messageName = settings.getPrimaryPayload().getName();
                } else {
                    if (!StringUtils.isCase(settings.getPayloadCase(), 2)) {
                        return EmptyCompletableCallable.EMPTY;
                    }
                    messageId = settings.getSecondaryPayload().getId();
                    messageName = settings.getSecondaryPayload().getName();
                    // Only a non-test secondary payload posts its experiment to the A/B helper's
                    // executor; test messages and primary payloads skip that step.
                    if (!settings.isTest()) {
                        AbTestHelper helper = apogeeAppComponent.abTestHelper;
                        ExperimentPayload message = settings.getSecondaryPayload().getExperiment();
                        helper.executor.execute(new DispatchTask(0, helper, message));
                    }
                }
                MessageContent content = settings.getContent();
                boolean isTest = settings.isTest();
                settings.getExtras();
                MessageModel ogVar = MessageDecoder.decode(content, messageId, messageName, isTest);
                // A message that decodes to UNSUPPORTED is dropped as the empty result. Any other
                // message is wrapped together with the trigger string from first.
                if (!ogVar.getType().equals(MessageType.UNSUPPORTED)) {
                    return ForwardableSource.just(new TriggeredMessage(ogVar, str));
                }
                return EmptyCompletableCallable.EMPTY;
            }
        }
    }
}
