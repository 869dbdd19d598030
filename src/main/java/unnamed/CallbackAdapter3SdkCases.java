package unnamed;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.Executor;

/** Library code the shrinker merged into {@link CallbackAdapter3}: Crashlytics' Remote Config rollouts registration (a deferred component handler) and a session milestone message supplier. Only their default branches were left and no live construction reaches them (the tree builds kinds 8 to 15 and 19 to 21). Kept as they stood, left out of the build. */
final class CallbackAdapter3SdkCases {
    @Override
    public void onResult(HeartBeatClient result) {
        // Kind 22 only stores the result. Every other kind registers the rollouts subscriber on
        // the "firebase" namespace and runs the success callback on the builder's executor.
        switch (kind) {
            // Kinds 5, 22: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter3Cases.
            default:
                RolloutsSubscriber listener = (RolloutsSubscriber) target;
                RegistryHandle handle = (RegistryHandle) result.get();
                ClientBuilder2 builder = ((ClientRegistry) handle).forNamespace("firebase").builder;
                ((Set) builder.subscribers).add(listener);
                Task task = ((RemoteConfigStore) builder.fetcher).getFetchTask();
                task.addOnSuccessListener((Executor) builder.executor, new SuccessCallback(5, builder, task, listener));
                // Level 3 is Log.DEBUG, so this message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d(
                            "FirebaseCrashlytics",
                            "Registering RemoteConfig Rollouts subscriber",
                            null);
                }
                break;
        }
    }

    @Override
    public Object get() {
        // Kind 18 describes the network adapter. Any other kind formats target as a
        // SessionMilestone, which must be its real type.
        switch (kind) {
            // Kinds 18, 25: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter3Cases.
            default:
                return "New session, milestone updated:\n" + ((SessionMilestone) target);
        }
    }
}
