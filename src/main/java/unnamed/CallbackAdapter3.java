package unnamed;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import api.response.BaseResponse;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

/**
 * One adapter for many callback interfaces. kind decides how target is cast in each method, so a
 * kind paired with a target of another type fails with ClassCastException when the callback fires.
 */
public final class CallbackAdapter3 implements
        io.reactivex.rxjava3.functions.Action, Consumer2, Transformer2, NativeAdCallback2, OnCompleteListener {

    public final int kind;
    public final Object target;

    public CallbackAdapter3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        // Only the listed kinds have their own handler type, and some types are shared (1, 7 and
        // 13 all use SwitchCallback). Every other kind, 0 included, falls through to
        // ActionDispatcher2.
        switch (this.kind) {
        // Kinds 0, 1, 2, 6, 7: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter3Cases.
            // Kinds 18, 25: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter3Cases.
            case 8: {
                ((MissionReportHandler) this.target).invoke(object);
                return;
            }
            case 9: {
                ((MissionReportHandler) this.target).invoke(object);
                return;
            }
            case 10: {
                ((SwitchLambda) this.target).invoke(object);
                return;
            }
            case 11: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 12: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 13: {
                ((SwitchCallback) this.target).invoke(object);
                return;
            }
            case 20: {
                ((Function1) this.target).invoke(object);
                return;
            }
            case 21: {
                ((SwitchLambda) this.target).invoke(object);
                return;
            }
        }
        ((ActionDispatcher2) this.target).invoke(object);
    }

    @Override
    public Object apply(Object object) {
        // Kinds 14, 15 and 19 cast the dispatcher's result to the type the caller expects. Every
        // other kind goes through ActionDispatcher and must return a BaseResponse.
        switch (this.kind) {
            // Kinds 5, 22: no caller builds them and they name classes that no file of the tree declares; moved to CallbackAdapter3Cases.
            case 14: {
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (MissionToday) dispatcher.invoke(object);
            }
            case 15: {
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (MissionBadgeList) dispatcher.invoke(object);
            }
            case 19: {
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return dispatcher.invoke(object);
            }
        }
        ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
        Intrinsics.checkNotNullParameter(object, "p0");
        return (BaseResponse) actionDispatcher.invoke(object);
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        InterleavedAdAdapter interleavedAdAdapter = (InterleavedAdAdapter) this.target;
        // A null ad is ignored. Only the first ad is kept, so later loads neither replace it nor
        // trigger another rebuild.
        if (nativeAd == null) {
            return;
        }
        if (interleavedAdAdapter.getNativeAd() != null) {
            return;
        }
        interleavedAdAdapter.setNativeAd(nativeAd);
        // The plan is rebuilt before notifying, so the adapter redraws from the new plan.
        interleavedAdAdapter.rebuildPlan();
        interleavedAdAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete(Task task) {
        ((TaskRunnable4) target).run();
    }

    @Override
    public void run() {
        // Every kind but 0 runs the settings sync.
        switch (this.kind) {
            // Kinds 0, 1, 2, 6, 7: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter3Cases.
            // The default branch (the learn-settings sync on SettingsRepositoryImpl, which no construction passes) moved to
            // CallbackAdapter3UnbuiltCases.
            default:
                return;
            // Kind 0 (the other-version unnamed.HostViewModel's loading flag; nothing builds it): moved to
            // CallbackAdapter3Cases.
        }
    }
}
