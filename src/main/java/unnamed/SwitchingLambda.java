package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several single-argument functions. caseIndex picks the behaviour and fixes the
 * types of captured and of the argument.
 */
public final class SwitchingLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public SwitchingLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                EventQueue kv = (EventQueue) obj;
                Intrinsics.checkNotNullParameter(kv, "kv");
                String str = (String) this.captured;
                // A null captured value removes the key instead of storing null.
                if (str == null) {
                    kv.remove("appset.last");
                } else {
                    kv.putString("appset.last", str);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                EventQueue kv = (EventQueue) obj;
                Intrinsics.checkNotNullParameter(kv, "kv");
                BeaconSdk.applyPersonalization((BeaconSdk) this.captured, kv);
                return UnitValue.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) obj;
                BeaconSender beaconSender = (BeaconSender) this.captured;
                CoroutineScopeOwner coroutineScopeOwner = beaconSender.scope;
                // Enabling marks a flush pending and cancels the "beacon-flush" work before
                // launching the coroutine. A failed cancel is only logged with the exception class
                // name and does not stop the launch.
                if (enabled) {
                    beaconSender.flushPending = true;
                    beaconSender.flushRequested = false;
                    MultiTypeHandler workCanceller = beaconSender.workCanceller;
                    workCanceller.getClass();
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
                    beaconSender.flushPending = false;
                    beaconSender.flushRequested = true;
                    CancellableTask retryJob = beaconSender.retryJob;
                    if (retryJob != null) {
                        retryJob.cancel(null);
                    }
                    beaconSender.retryJob = null;
                    AsyncHelper.launch(coroutineScopeOwner, null, null, new QueueFlushCoroutine(beaconSender, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                AuthUtils update = (AuthUtils) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                ((SessionCoordinator) this.captured).configListener.update(update.settings);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                DataStoreSource dataStoreSource = (DataStoreSource) this.captured;
                SynchronizedLazy lazyResource = dataStoreSource.lazyResource;
                // A null error means normal completion, and only real errors are emitted.
                if (error != null) {
                    dataStoreSource.updates.tryEmit(new RetryFailure(error));
                }
                // The resource is closed only if it was created, so completion never builds it
                // just to close it.
                if (lazyResource.isInitialized()) {
                    ((CloseableResource) lazyResource.getValue()).close();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                // Builds one JSON member "key":value. Only Long values stay unquoted, so Integer 5
                // becomes "5" and a null value becomes "null" in quotes.
                StringBuilder builder = StringUtils.builderOf("\"", key, "\":");
                String encoded;
                if (value instanceof Long) {
                    encoded = String.valueOf(((Number) value).longValue());
                } else {
                    ManifestRepository manifestRepository = (ManifestRepository) this.captured;
                    String text = String.valueOf(value);
                    manifestRepository.getClass();
                    // Quote the value as a JSON string, escaping quotes, backslashes and control characters
                    StringBuilder sb = new StringBuilder("\"");
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char cCharAt = text.charAt(i);
                        if (cCharAt != '"' && cCharAt != '\\') {
                            if (Intrinsics.compare(cCharAt, 32) < 0) {
                                sb.append(String.format(Locale.ROOT, "\\u%04x",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(cCharAt)}, 1)));
                            } else {
                                sb.append(cCharAt);
                            }
                        } else {
                            // Quotes and backslashes are escaped with a backslash, so a"b becomes
                            // "a\"b".
                            sb.append('\\');
                            sb.append(cCharAt);
                        }
                    }
                    encoded = sb.append('"').toString();
                    Intrinsics.checkNotNullExpressionValue(encoded, "toString(...)");
                }
                return builder.append(encoded).toString();
            }
            case 6: {
                AuthUtils config = (AuthUtils) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                ContentUpdater contentUpdater = (ContentUpdater) this.captured;
                // Reset runs before the listener is told, so the listener sees the cleared state.
                contentUpdater.reset();
                SwitchingLambda onConfigChanged = contentUpdater.onConfigChanged;
                if (onConfigChanged != null) {
                    onConfigChanged.invoke(config);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                boolean isFile = file.isFile();
                // Only regular files are counted. The returned flag lets directories be filtered
                // out.
                if (isFile) {
                    ((IntValue) this.captured).value++;
                }
                return isFile;
            }
            // Covers every other caseIndex.
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                return new CounterFileStore(((CoroutineScopeImpl) this.captured).context, file);
            }
        }
    }
}
