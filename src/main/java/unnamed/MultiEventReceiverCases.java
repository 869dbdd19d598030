/*
 * Routes each received broadcast on eventType to a handler that casts target to the type that kind
 * expects, so the kind and the target set at construction must match. Kinds 1, 2 and the default
 * skip the sticky broadcast replayed at registration and react only to later deliveries. Kinds 4
 * and 6 run the same network classifier against two target types: they turn the active network's
 * type and subtype into a mode code. On API 31 and later, a mode of 5 goes through a one-shot
 * telephony callback instead of being dispatched directly. The two extra constructors delegate
 * with fixed kinds 13 and 15.
 */
package unnamed;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.internal.ads.zzbz;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfyb;
import com.google.android.gms.internal.ads.zzqp;
import com.google.android.gms.internal.ads.zzqv;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbft;
import com.google.android.gms.internal.ads.zzes;

/** Kinds 0, 1, 2, 4-16 (8, 9: Facebook custom tab internals; default: ads SDK internals) and the SDK constructors of {@link MultiEventReceiver}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiEventReceiverCases {
    /**
     * The source argument is dropped; only the handler is kept as target, with kind 13, which
     * reacts to the becoming-noisy audio action.
     */
    public MultiEventReceiver(zzbz source, zzea handler) {
        this(handler, 13);
    }

    /**
     * Keeps the context as target with kind 15, which reacts to screen on and off.
     */
    public MultiEventReceiver(zzfyb context) {
        this(context, 15);
    }

    // from MultiEventReceiver, public final void onReceive(...)
    public final void onReceive(Context context, Intent intent) {
        switch (eventType) {
            case 0: {
                ((Binding) target).handleBroadcast();
                break;
            }

            case 1:
                // isInitialStickyBroadcast is true for the intent replayed at registration, so
                // only later state changes reach onStateChanged.
                if (!isInitialStickyBroadcast()) {
                    BroadcastStateHost obj = (BroadcastStateHost) target;
                    obj.onStateChanged(BroadcastState.fromIntent(context, intent, (PrimarySource) obj.primarySource, (SecondarySource) obj.secondarySource));
                }
                break;

            case 2:
                if (!isInitialStickyBroadcast()) {
                    BroadcastStateHost obj = (BroadcastStateHost) target;
                    obj.onStateChangedCompat(BroadcastStateCompat.fromIntent(context, intent, (PrimarySourceCompat) obj.primarySource, (SecondarySourceCompat) obj.secondarySource));
                }
                break;

            case 4: {
                NetworkStateMonitor obj = (NetworkStateMonitor) target;
                // A null service, or a SecurityException thrown while reading the network, leaves
                // mode at 0.
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
                int mode = 0;
                if (systemService != null) {
                    try {
                        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                        // A missing or disconnected active network gives mode 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            mode = 1;
                        } else {
                            // Types follow ConnectivityManager constants: 1 (TYPE_WIFI) gives 2, 6
                            // (TYPE_WIMAX) gives 5, 9 (TYPE_ETHERNET) gives 7, and other types
                            // give 8. Types 0, 4 and 5 are mobile types and are resolved by
                            // subtype.
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                mode = 2;
                            } else if (type != 0 && type != 4 && type != 5) {
                                if (type == 6) {
                                    mode = 5;
                                } else if (type != 9) {
                                    mode = 8;
                                } else {
                                    mode = 7;
                                }
                            } else {
                                // Subtypes follow TelephonyManager network type values: 1 and 2
                                // (GPRS, EDGE) give 3, and the 3G group gives 4. 13 (LTE) gives 5,
                                // 18 (IWLAN) gives 2, and 20 (NR) gives 9 only on API 29 or later,
                                // otherwise mode stays 0. 0 and any unlisted value give 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        mode = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        mode = 4;
                                        break;
                                    case 13:
                                        mode = 5;
                                        break;
                                    case 18:
                                        mode = 2;
                                        break;
                                    case 20:
                                        if (DeviceInfo.sdkInt >= 29) {
                                            mode = 9;
                                        }
                                        break;
                                    case 0:
                                    default:
                                        mode = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException unused) {
                    }
                }
                // For connected mobile LTE (type 0, subtype 13) mode is 5, and on API 31 or later
                // nothing is dispatched directly. A TelephonyTypeCallback of kind 0 is registered
                // on the main executor and at once unregistered, and this path dispatches 5 only
                // when that throws.
                if (DeviceInfo.sdkInt >= 31 && mode == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // When the phone service is missing, getClass() throws
                        // NullPointerException, which is a RuntimeException, so the catch
                        // dispatches 5.
                        telephonyManager.getClass();
                        TelephonyTypeCallback netCapTelephonyCallback = new TelephonyTypeCallback(obj, 0);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), netCapTelephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(netCapTelephonyCallback);
                    } catch (RuntimeException unused2) {
                        NetworkStateMonitor.dispatchType(5, obj);
                    }
                } else {
                    // Every other mode, including 0 from a missing service, is dispatched as it
                    // stands.
                    NetworkStateMonitor.dispatchType(mode, obj);
                }
                break;
            }

            case 5:
                ((Executor) ((AsyncNetworkStateMonitor) target).executor).execute(new EventDispatcher4(20, this, context));
                break;

            case 6: {
                // Same classification as kind 4, but it reads DeviceInfoCompat, uses
                // TelephonyTypeCallback kind 2, and calls a dispatchType that takes the target
                // first.
                NetworkStateMonitorCompat obj = (NetworkStateMonitorCompat) target;
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
                int mode = 0;
                if (systemService != null) {
                    try {
                        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            mode = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                mode = 2;
                            } else if (type != 0 && type != 4 && type != 5) {
                                if (type == 6) {
                                    mode = 5;
                                } else if (type != 9) {
                                    mode = 8;
                                } else {
                                    mode = 7;
                                }
                            } else {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        mode = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        mode = 4;
                                        break;
                                    case 13:
                                        mode = 5;
                                        break;
                                    case 18:
                                        mode = 2;
                                        break;
                                    case 20:
                                        if (DeviceInfoCompat.sdkInt >= 29) {
                                            mode = 9;
                                        }
                                        break;
                                    case 0:
                                    default:
                                        mode = 6;
                                        break;
                                }
                            }
                        }
                    } catch (SecurityException unused) {
                    }
                }
                if (DeviceInfoCompat.sdkInt >= 31 && mode == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyTypeCallback netCapTelephonyCallback = new TelephonyTypeCallback(obj, 2);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), netCapTelephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(netCapTelephonyCallback);
                    } catch (RuntimeException unused2) {
                        NetworkStateMonitorCompat.dispatchType(obj, 5);
                    }
                } else {
                    NetworkStateMonitorCompat.dispatchType(obj, mode);
                }
                break;
            }

            case 7: {
                PracticeRound pr = (PracticeRound) target;
                ((Handler) pr.handler).post(new ClickCallback(pr, 24));
                break;
            }

            case 10: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The receiver unregisters itself before posting, so it handles a single
                // broadcast. After that it posts TRUE_RESULT to the target through
                // MainThreadExecutors.
                context.unregisterReceiver(this);
                ExecutorHandle mainExecutor = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(ConditionResult.TRUE_RESULT, (ValueExecutor) target);
                break;
            }

            case 11:
                ((zzbcy) target).c();
                break;

            case 12:
                ((zzbft) target).d(3);
                break;

            case 13:
                // Only the becoming-noisy action posts a SensorTask of kind 6; any other action is
                // ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((zzea) target).k(new SensorTask(6));
                }
                break;

            case 14: {
                zzes zzes = (zzes) target;
                ReportedErrorEvent r = new ReportedErrorEvent(18, this, context);
                // The event, built from this receiver and the context, is handed to execute on the
                // target's field a instead of running inline.
                zzes.a.execute(r);
                break;
            }

            case 15:
                zzfyb zzfyb = (zzfyb) target;
                // Screen off calls a with true and then sets b to true; screen on calls a with
                // false and then sets b to false. Any other action changes nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    zzfyb.a(true, zzfyb.c);
                    zzfyb.b = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    zzfyb.a(false, zzfyb.c);
                    zzfyb.b = false;
                }
                break;

            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) target).finish();
                break;

            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Context activity = (CustomTabMainActivity) target;
                Intent intent2 = new Intent(activity, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.h);
                // Copies extra f from the received intent into a new intent with action h aimed at
                // the same activity class.
                intent2.putExtra(CustomTabMainActivity.f, intent.getStringExtra(CustomTabMainActivity.f));
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP (0x24000000). An
                // existing instance is therefore brought to the top and receives the intent, and
                // no new instance is created.
                intent2.addFlags(603979776);
                activity.startActivity(intent2);
                break;

            default:
                // Like kinds 1 and 2, the sticky intent replayed at registration is skipped.
                if (!isInitialStickyBroadcast()) {
                    zzqv zzqv = (zzqv) target;
                    zzqv.b(zzqp.a(context, intent, zzqv.j, zzqv.i, zzqv.a()));
                }
                break;
        }
    }
}
