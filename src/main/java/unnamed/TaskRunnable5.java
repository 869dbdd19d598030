/*
 * Runnable that packs six values into generic Object fields with a kind, and on run casts them
 * back and dispatches on that kind. Kinds 1, 2 and 4 come from typed constructors. The other kinds
 * come from the generic constructor, which passes its int as the kind. Each constructor fills the
 * fields in its own order, so which field holds which value depends on the kind, and run reads the
 * matching slots. Kind 2 adds an overlay view while the activity is alive, and kind 3 starts a
 * folder query.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.D3;
import com.ironsource.mediationsdk.ISBannerSize;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable5 implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object host;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Kind 2: activity goes to host, invoker to target, then handler, window manager, frame and
     * layout params to first, second, third and fourth.
     */
    public TaskRunnable5(Activity activity, Invoker invoker, Handler handler, WindowManager windowManager, FrameLayout frameLayout, WindowManager.LayoutParams layoutParams) {
        this.kind = 2;
        this.host = activity;
        this.target = invoker;
        this.first = handler;
        this.second = windowManager;
        this.third = frameLayout;
        this.fourth = layoutParams;
    }

    public TaskRunnable5(MediationServiceImpl mediationService, com.applovin.impl.x4 x4, com.applovin.impl.mediation.h h, MaxAdapterParametersImpl parameters, com.applovin.impl.i5 i5, Activity activity) {
        this.kind = 1;
        this.target = mediationService;
        this.first = x4;
        this.second = h;
        this.third = parameters;
        this.fourth = i5;
        this.host = activity;
    }

    /**
     * Arguments go to target, first, second, host, third and fourth in that order. The given kind
     * must match the types run casts to, or ClassCastException follows.
     */
    public TaskRunnable5(Object obj, Object obj12, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.target = obj;
        this.first = obj12;
        this.second = obj2;
        this.host = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    /**
     * Kind 4 puts the ad format in target and the strings and sdk in the remaining slots.
     */
    public TaskRunnable5(String firstText, String secondText, MaxAdFormat adFormat, String hostText, com.applovin.impl.sdk.l sdk, String lastText) {
        this.kind = 4;
        this.first = firstText;
        this.second = secondText;
        this.target = adFormat;
        this.host = hostText;
        this.third = sdk;
        this.fourth = lastText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.q((MaxFullscreenAdImpl) this.target, (String) this.first, (String) this.second, (Activity) this.host, (ViewGroup) this.third, (kl7) this.fourth);
                return;
            case 1:
                MediationServiceImpl.f((MediationServiceImpl) this.target, (com.applovin.impl.x4) this.first, (com.applovin.impl.mediation.h) this.second, (MaxAdapterParametersImpl) this.third, (com.applovin.impl.i5) this.fourth, (Activity) this.host);
                return;
            case 2:
                Activity activity = (Activity) this.host;
                Invoker invoker = (Invoker) this.target;
                Handler handler = (Handler) this.first;
                ViewManager windowManager = (WindowManager) this.second;
                FrameLayout frameLayout = (FrameLayout) this.third;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.fourth;
                // The frame is added only while the activity is neither finishing nor destroyed.
                // On success, EventDispatcher4 receives the frame and window manager after 2350
                // ms. If the activity is gone or addView threw, the invoker runs instead.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Object wrapFailure;
                    try {
                        windowManager.addView(frameLayout, layoutParams);
                        wrapFailure = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any Throwable from addView is wrapped as a failure value, not rethrown,
                        // and the ResultFailure2 check below decides the path.
                        wrapFailure = AppUtils5.wrapFailure(th);
                    }
                    if (!(wrapFailure instanceof ResultFailure2)) {
                        handler.postDelayed(new EventDispatcher4(12, frameLayout, windowManager), 2350L);
                        return;
                    }
                }
                invoker.invoke();
                return;
            case 3:
                VocabWordsLoader vocabWordsLoader = (VocabWordsLoader) this.target;
                List list = (List) this.first;
                DataSource2 dataSource2 = (DataSource2) this.second;
                List list2 = (List) this.host;
                AtomicInteger atomicInteger = (AtomicInteger) this.third;
                DelegateWrapper delegateWrapper = (DelegateWrapper) this.fourth;
                // While the loader's loading flag is true, its executor is shut down and no query
                // starts.
                if (vocabWordsLoader.loading.get()) {
                    vocabWordsLoader.executor.shutdown();
                    return;
                }
                FolderRef folderRef = vocabWordsLoader.folderRef;
                folderRef.getClass();
                // Queries folder documents whose folderId is in list, reading through dataSource2.
                // Completion is handled by a kind-5 TaskRunner holding list2, the shared counter
                // and the delegate.
                folderRef.where(new FieldFilter(FieldPath.a("folderId"), FilterOperator.IN, list)).getSnapshot(dataSource2).addOnCompleteListener(new TaskRunner(vocabWordsLoader, list2, atomicInteger, delegateWrapper, 5));
                return;
            case 4:
                com.applovin.impl.mediation.ads.a.b((String) this.first, (String) this.second, (MaxAdFormat) this.target, (String) this.host, (com.applovin.impl.sdk.l) this.third, (String) this.fourth);
                return;
            case 5:
                com.applovin.impl.mediation.h.s((com.applovin.impl.mediation.h) this.target, (MaxSignalProvider) this.first, (MaxAdapterSignalCollectionParameters) this.second, (Activity) this.host, (com.applovin.impl.i5) this.third, (com.applovin.impl.x4) this.fourth);
                return;
            // Covers every kind other than 0 through 5.
            default:
                com.ironsource.mediationsdk.j.b((com.ironsource.mediationsdk.o) this.target, (View) this.first, (ISBannerSize) this.second, (Context) this.host, (FrameLayout.LayoutParams) this.third, (D3) this.fourth);
                return;
        }
    }
}
