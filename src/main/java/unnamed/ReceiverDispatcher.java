package unnamed;

import android.view.View;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewParent;
import android.widget.FrameLayout;

import timber.log.Timber;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts one bound function by kind; any kind outside 0 to 17 runs the ConnectionSession closed
 * handler.
 */
public final class ReceiverDispatcher extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature,
                              int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean openMicro = true;
        Integer courseCount = null;
        switch (kind) {
        // Kinds 7: no caller builds them and they name classes that no file of the tree declares; moved to ReceiverDispatcherCases.
        // Kinds 0, 1, 3, 4, 6, 8, 9, 10, 12, 15, 16, 17: no caller builds them and they name classes that no file of the tree declares; moved to ReceiverDispatcherCases.
            // Kinds 0 and 7 read the monotonic clock, which is unaffected by wall-clock changes.
            // Kind 10 reads wall-clock time.
            case 2:
                return ((AtomicBoolean) receiver).get();
            case 5:
                return ((AtomicBoolean) receiver).get();
            case 11:
                TutorFabController controller = (TutorFabController) receiver;
                CalloutBubbleView bubble = controller.bubbleView;
                if (bubble != null) {
                    ViewParent vp = bubble.getParent();
                    FrameLayout root = vp instanceof FrameLayout ? (FrameLayout) vp : null;
                    if (root != null) {
                        if (!controller.canShow(bubble, root)) {
                            openMicro = false;
                        }
                        // Visibility 0 shows the bubble and 4 hides it but keeps its space. A
                        // bubble without a FrameLayout parent is left unchanged.
                        bubble.setVisibility(openMicro ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                ((NativeAdPool) receiver).getClass();
                return NativeAdPool.settings();
            case 14:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((NativeAdPool) receiver).getClass();
                Object[] objArr = new Object[1];
                String adUnitId = AppConfig.initRemoteConfig().getConfigString("native", "android_admob_native_id");
                objArr[0] = adUnitId;
                Timber.Forest logTree = Timber.Forest;
                logTree.tag("AdsGate");
                logTree.d("native pool → xin 1 ad (%s)", objArr);
                ValueHolder6 holder = new ValueHolder6(0);
                holder.value = "?";
                Object obj;
                // A Throwable from building the loader or from loadAd becomes a failure value
                // instead of propagating. It is logged and reported to the pool, and the call
                // still returns unit.
                try {
                    App app = App.instance;
                    new AdLoader.Builder(app, adUnitId).forNativeAd(ad -> {
                        // A loaded ad joins the pool (or goes to a waiting request); the pool then
                        // asks for the next one while it has room.
                        holder.value = NativeAdPool.adId(ad);
                        ThrottledSender pool = NativeAdPool.pool;
                        pool.scheduled = false;
                        pool.submit(ad);
                        pool.maybeTrigger((QueuePolicy) pool.policyProvider.invoke());
                    }).withAdListener(new AdEventListener2(holder)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
                    obj = unit;
                } catch (Throwable e) {
                    obj = kotlin.ResultKt.createFailure(e);
                }
                Throwable e2 = SuccessOrFailure.exceptionOrNull(obj);
                if (e2 != null) {
                    Timber.Forest logTree2 = Timber.Forest;
                    logTree2.tag("AdsGate");
                    logTree2.e(e2, "native pool → khong tao duoc AdLoader");
                    NativeAdPool.pool.resume();
                }
                return unit;
            // The default branch (a socket session's closed handler; every construction in the tree passes 11, 13
            // or 14): ReceiverDispatcherCases.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
