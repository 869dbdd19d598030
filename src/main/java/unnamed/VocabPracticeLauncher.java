/*
 * Starts the vocab practice screen after checking app readiness and login, and lets only one
 * launch run at a time. When no auto-translate setting is passed in, it shows a non-cancelable
 * spinner dialog, fetches the tutor bootstrap, and starts the screen with that setting once it
 * arrives or with the fallback. pendingRequest is the shared guard: set while a fetch runs, then
 * cleared in doFinally along with the dialog and the lifecycle observer. observeAccess separately
 * reports practice availability from the repository.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import com.evvotec.englisheveryday.AppEntryPoint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public final class VocabPracticeLauncher {
    /**
     * Non-null while a settings fetch is running; launch calls during that time return without
     * doing anything.
     */
    public static CallbackObserver pendingRequest;

    public static Single observeAccess(final boolean z10) {
        if (!AppUtils8.isAppReady()) {
            // When the app is not ready, the result is the NONE availability, emitted at once
            // without touching the repository.
            return Single.just(VocabPracticeAvailability.Companion.getNONE());
        }
        App instance = App.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        TutorComponent repository = ((AppComponentImpl) EntryPointAccessors.fromApplication(instance, AppEntryPoint.class)).vocabPracticeRepositoryProvider.get();
        return repository.fetchAvailability();
    }

    /**
     * Mở Vocab Practice; nếu chưa biết chế độ thì hiện dialog chờ trong lúc tải dữ liệu tutor.
     */
    public static void launchVocabPractice(final Activity activity, final VocabPracticeParams vocabPracticeParams, Boolean bool) {
        if (!AppUtils8.isAppReady()) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            // The login screen gets extra_finish_on_login set to true; the launch itself is not
            // retried here.
            activity.startActivity(new Intent(activity, (Class<?>) LoginActivityNew.class).putExtra("extra_finish_on_login", true));
            return;
        }
        boolean z10 = VocabPracticeActivity.isActive();
        // An open practice screen or a pending fetch makes the call a no-op, so rapid taps cannot
        // start two screens.
        if (z10 || pendingRequest != null) {
            return;
        }
        if (bool != null) {
            // A known auto-translate value skips the dialog and the fetch.
            start(activity, vocabPracticeParams, bool);
            return;
        }
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background so only the spinner shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so back presses cannot close the spinner; the finally step below
        // dismisses it.
        dialog.setCancelable(false);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(frameLayout);
        dialog.show();
        LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
        DialogDismisser dialogDismisser = new DialogDismisser(dialog);
        // The dismisser is registered as a lifecycle observer only for activities that are lifecycle owners.
        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(dialogDismisser);
            }
        }
        App instance = App.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        Single<TutorBootstrap> fetchSyncedWithFallback = ((AppComponentImpl) EntryPointAccessors.fromApplication(instance, AppEntryPoint.class)).provider74.get().fetchSyncedWithFallback(Boolean.FALSE);
        Single<Boolean> mapped = fetchSyncedWithFallback.map(bootstrap -> bootstrap.getSettings().getAutoTranslate());
        TimeUnit unit = TimeUnit.SECONDS;
        // For example, a fetch that takes 7 seconds fails with a timeout after 5, and the fallback
        // below supplies true.
        Single<Boolean> timed = mapped.timeout(5L, unit);
        // The tutor settings' default (auto-translate on) when they cannot be read in time.
        Single<Boolean> h = timed.onErrorReturn(error -> Boolean.TRUE).observeOn(AndroidSchedulers.mainThread());
        // Runs on success, error or disposal: unregisters the dismisser, clears the launch guard
        // and dismisses the dialog if it is still showing.
        Action finallyAction = () -> {
            if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(dialogDismisser);
            pendingRequest = null;
            if (dialog.isShowing()) dialog.dismiss();
        };
        CallbackObserver callbackObserver = new CallbackObserver(autoTranslate -> {
            // The screen is not started once the activity is finishing.
            if (!activity.isFinishing()) start(activity, vocabPracticeParams, (Boolean) autoTranslate);
        }, error -> Timber.e((Throwable) error, "vocab practice launch"));
        h.doFinally(finallyAction).subscribe(callbackObserver);
        pendingRequest = callbackObserver;
    }

    private static void start(Activity activity, VocabPracticeParams vocabPracticeParams, boolean autoTranslate) {
        // Logs vocab_practice_start, then opens the screen with the params under ARG_ENTRY and the
        // setting under ARG_AUTO_TRANSLATE.
        TutorEventLogger.logEvent("vocab_practice_start");
        activity.startActivity(new Intent(activity, VocabPracticeActivity.class).putExtra(VocabPracticeActivity.ARG_ENTRY, vocabPracticeParams)
                .putExtra(VocabPracticeActivity.ARG_AUTO_TRANSLATE, autoTranslate));
    }
}
