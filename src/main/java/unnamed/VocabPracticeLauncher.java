package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import com.evvotec.englisheveryday.AppEntryPoint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class VocabPracticeLauncher {
    public static CallbackObserver pendingRequest;

    /**
     * If the app isn't ready, this emits NONE availability right away and never touches the
     * repository.
     */
    public static Single observeAccess(final boolean z10) {
        if (!AppUtils8.isAppReady()) {
            return Single.just(VocabPracticeAvailability.Companion.getNONE());
        }
        App instance = App.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        TutorComponent repository = (TutorComponent) ((AppComponentImpl) EntryPointAccessors.fromApplication(instance, AppEntryPoint.class)).vocabPracticeRepositoryProvider.get();
        AccessCheckTask accessCheckTask = new AccessCheckTask(repository, z10);
        return new kac(accessCheckTask, 0);
    }

    /**
     * Mở Vocab Practice; nếu chưa biết chế độ thì hiện dialog chờ trong lúc tải dữ liệu tutor.
     */
    public static void launchVocabPractice(final Activity activity, final VocabPracticeParams vocabPracticeParams, Boolean bool) {
        if (!AppUtils8.isAppReady()) {
            return;
        }
        // Logged-out users get the login screen, flagged to finish on login. Practice is not
        // started.
        if (!UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, (Class<?>) LoginActivityNew.class).putExtra("extra_finish_on_login", true));
            return;
        }
        boolean z10 = VocabPracticeActivity.isActive();
        // Only one launch at a time: a pending await or an in-flight request drops this call
        // silently.
        if (z10 || pendingRequest != null) {
            return;
        }
        // A known mode skips the tutor fetch and the waiting dialog entirely.
        if (bool != null) {
            final boolean booleanValue = bool.booleanValue();
            ActivityTransitions.logVocabPracticeOpen();
            activity.startActivity(new Intent(activity, VocabPracticeActivity.class).putExtra(VocabPracticeActivity.ARG_ENTRY, vocabPracticeParams)
                    .putExtra(VocabPracticeActivity.ARG_AUTO_TRANSLATE, booleanValue));
            return;
        }
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background so only the spinner shows. -2 is WRAP_CONTENT and 17 is
            // Gravity.CENTER.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back press and outside taps cannot close the spinner.
        dialog.setCancelable(false);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(-2, -2, 17));
        dialog.setContentView(frameLayout);
        dialog.show();
        sl7 lifecycleOwner = activity instanceof sl7 ? (sl7) activity : null;
        DialogDismisser dialogDismisser = new DialogDismisser(dialog);
        // The dismisser is registered as a lifecycle observer only for activities that are sl7.
        if (lifecycleOwner != null) {
            kl7 lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.a(dialogDismisser);
            }
        }
        App instance = App.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        Single fetchSyncedWithFallback = ((TutorHubRepositoryImpl) ((AppComponentImpl) EntryPointAccessors.fromApplication(instance, AppEntryPoint.class)).tutorHubProvider.get()).fetchSyncedWithFallback(Boolean.FALSE);
        VocabPracticeMapper vocabPracticeMapper = new VocabPracticeMapper(15);
        Single mapped = fetchSyncedWithFallback.map(new DispatchingFunction(vocabPracticeMapper, 16));
        TimeUnit unit = TimeUnit.SECONDS;
        Single timed = mapped.retry(5L);
        Single h = new abc(timed, new DispatchingConsumer(15), null).observeOn(AndroidSchedulers.mainThread());
        RetryObserver finallyAction = new RetryObserver(1, lifecycleOwner, dialogDismisser, dialog);
        CallbackObserver callbackObserver = new CallbackObserver(new DispatchingFunction(new CapturingLambda(28, lifecycleOwner, activity, vocabPracticeParams), 17), new DispatchingConsumer(new VocabPracticeMapper(16), 16));
        try {
            h.j(new nac(callbackObserver, finallyAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A NullPointerException is rethrown unchanged. Any other throwable is wrapped with
            // "subscribeActual failed".
            throw ud1.m(e, "subscribeActual failed", e);
        }
        // Assigned only after subscribing succeeds. While it is non-null, the check above blocks
        // further launches.
        pendingRequest = callbackObserver;
    }
}
