/*
 * Wraps one of several unrelated background jobs as a Callable, picked by kind. The target is cast
 * to the type that kind expects, so a mismatched target throws ClassCastException. Jobs include
 * running a Runnable, returning a held value, reading a stored session file and checking a crash
 * marker. Others queue a heartbeat write or rebuild a network channel and its call settings.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import coil3.decode.StaticImageDecoderKt;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCall implements Callable {
    public final int kind;
    public final Object target;

    public TaskCall(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return null;
            case 1:
                return ((ValueHolder) this.target).value;
            case 2: {
                // Reads under the store's lock, so other code locking the store waits. A missing
                // file or invalid JSON gives null, other I/O errors propagate, and once opened the
                // stream is closed on every path.
                FileStore store = (FileStore) this.target;
                synchronized (store) {
                    FileInputStream openFileInput = null;
                    try {
                        openFileInput = store.context.openFileInput(store.fileName);
                        int available = openFileInput.available();
                        // The file is taken as one buffer sized by available() and decoded as
                        // UTF-8.
                        byte[] bArr = new byte[available];
                        openFileInput.read(bArr, 0, available);
                        String str = new String(bArr, "UTF-8");
                        return SessionData3.fromJson(new JSONObject(str));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing or malformed file yields no data
                        return null;
                    } finally {
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                    }
                }
            }
            case 3: {
                final CrashReportController report = ((CrashReporter) this.target).report;
                boolean result = true;
                GenericHolder.assertBackgroundThread();
                final ErrorPolicy errorPolicy = report.policy;
                final SessionController2 sessionController2 = (SessionController2) errorPolicy.holder;
                final String string = errorPolicy.markerName;
                // A marker file left in the directory means a previous crash: it is logged at
                // verbose level (2) and deleted, and the result stays true. Without it, the result
                // is true only for a non-null session id that the filter accepts.
                final boolean b = new File((File) sessionController2.dir, string).exists();
                if (b) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    final SessionController2 sessionController3 = (SessionController2) errorPolicy.holder;
                    final File file = new File((File) sessionController3.dir, string);
                    file.delete();
                } else {
                    String s = report.currentSessionId();
                    if (s == null || !report.sessionFilter.isValid(s)) {
                        result = false;
                    }
                }

                return result;
            }
            case 4: {
                final HeartBeatRecorder recorder = (HeartBeatRecorder) this.target;
                synchronized (recorder) {
                    // Both locks are held in order, recorder then store, while the timestamp is
                    // formatted. The write is handed to the store's queue, and null is returned
                    // without waiting for it.
                    HeartBeatStore heartBeatStore = (HeartBeatStore) recorder.lazyStore.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    final String summary = ((SummarySource) recorder.heartBeatInfo.get()).getSummary();
                    synchronized (heartBeatStore) {
                        final String date = heartBeatStore.formatDate(currentTimeMillis);
                        final NamedObject asyncOf = NamedObjects.newNamedObject(summary);
                        heartBeatStore.queue.submit(new HeartBeatWrite(heartBeatStore, date, summary, asyncOf));
                    }
                }
                return null;
            }
            case 5: {
                final HeaderBinding binding = (HeaderBinding) this.target;
                final TaskQueue queue = (TaskQueue) binding.queue;
                final Context context = (Context) binding.context;
                try {
                    // A failed security provider update is logged, and the channel is built
                    // anyway.
                    ProviderInstaller.installIfNeeded(context);
                } catch (GooglePlayServicesNotAvailableException
                        | GooglePlayServicesRepairableException
                        | IllegalStateException ex) {
                    Preconditions3.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", ex);
                }
                final ChannelBuilder channelBuilder = ChannelBuilders.forTarget("firestore.googleapis.com");
                // Keepalive starts at 30 s, which is 30,000,000,000 ns, and is raised to at least
                // MIN_NANOS. Any value at or above INFINITE_NANOS becomes Long.MAX_VALUE.
                channelBuilder.keepAliveNanos = TimeUnit.SECONDS.toNanos(30L);
                channelBuilder.keepAliveNanos = Math.max(channelBuilder.keepAliveNanos, KeepAliveLimits.MIN_NANOS);
                if (channelBuilder.keepAliveNanos >= ChannelBuilder.INFINITE_NANOS) {
                    channelBuilder.keepAliveNanos = Long.MAX_VALUE;
                }
                final ContextChannelBuilder contextBuilder = new ContextChannelBuilder(channelBuilder);
                contextBuilder.context = context;
                final BuiltChannel build = contextBuilder.build();
                queue.enqueue(new ChannelTask(binding, (CallChannel) build, 0));
                final CallSettings asyncSettings = CallSettings.DEFAULT.withOption(StubOptions.STUB_TYPE, StubKind.ASYNC);
                final HeaderCredentials credentials = (HeaderCredentials) binding.credentials;
                // Settings are built in two copy steps: the async default gains the binding's
                // credentials, then the queue's executor. The result is stored on the binding, and
                // the built channel is returned.
                final CallSettingsBuilder rv = CallSettings.toBuilder(asyncSettings);
                rv.credentials = credentials;
                final QueueExecutor executor = queue.executor;
                final CallSettingsBuilder rv2 = CallSettings.toBuilder(new CallSettings(rv));
                rv2.executor = executor;
                binding.callOptions = new CallSettings(rv2);
                Preconditions3.log(1, "GrpcCallProvider", "Channel successfully reset.");
                return build;
            }
            case 6:
                final ClientRegistry registry = (ClientRegistry) this.target;
                return registry.get("firebase");
            case 7:
                return StaticImageDecoderKt.a((AssetFileDescriptor) this.target);
            case 8: {
                // Returns a binding of the repository's banner state to the first registered
                // adapter.
                final VocabSyncRepository repository = (VocabSyncRepository) this.target;
                final WordList words = (WordList) repository.wordsLazy.getValue();
                final ValueState bannerState = repository.bannerState;
                final RegisteredAdapter firstAdapter = AdapterRegistry.firstAdapter;
                return new StateBinding(bannerState, firstAdapter, 0);
            }
            default:
                return com.vungle.ads.internal.session.b.a((File) this.target);
        }
    }
}
