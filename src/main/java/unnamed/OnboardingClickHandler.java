/*
 * Click listener for two onboarding buttons, chosen by actionId. Case 0 handles the
 * notification-permission step and any other id finishes the flow. On both paths the shared
 * BooleanHolder works as a one-shot guard, and the clicked text is dimmed to 60% opacity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

public final class OnboardingClickHandler implements View.OnClickListener {
    public final int actionId;
    /**
     * Once set to true, every later click on either path does nothing.
     */
    public final BooleanHolder state;
    public final TextView view;
    public final OnboardingD1Activity activity;

    public OnboardingClickHandler(BooleanHolder booleanHolder, TextView textView, OnboardingD1Activity onboardingD1Activity, int i) {
        this.actionId = i;
        this.state = booleanHolder;
        this.view = textView;
        this.activity = onboardingD1Activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingD1Activity onboardingD1Activity = this.activity;
        TextView textView = this.view;
        BooleanHolder booleanHolder = this.state;
        switch (this.actionId) {
            case 0:
                if (!booleanHolder.value) {
                    booleanHolder.value = true;
                    textView.setAlpha(0.6f);
                    // The permission dialog is launched only on API 33 or later, when the
                    // permission is not granted and has not yet been asked in this flow. Every
                    // other case opens the app's notification settings.
                    if (Build.VERSION.SDK_INT >= 33 && AppUtils4.checkPermissionCompat(onboardingD1Activity, "android.permission.POST_NOTIFICATIONS") != 0 && !onboardingD1Activity.getOnboardingFlow().uiState.permissionAsked) {
                        onboardingD1Activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        // Set before the attempt to open settings, and cleared below if the
                        // attempt fails.
                        onboardingD1Activity.openedSettings = true;
                        Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", onboardingD1Activity.getPackageName());
                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                        Object result;
                        // A failure to start, such as no activity handling the intent, is caught
                        // and turned into a failure value instead of crashing.
                        try {
                            onboardingD1Activity.startActivity(putExtra);
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = AppUtils5.wrapFailure(th);
                        }
                        // The settings screen could not be opened, so the step counts as denied
                        if (result instanceof ResultFailure2) {
                            onboardingD1Activity.openedSettings = false;
                            onboardingD1Activity.getOnboardingFlow().logAnswer(StepModel.NOTI_PERMISSION, "deny");
                            onboardingD1Activity.getOnboardingFlow().advance();
                        }
                    }
                }
                return;
            default:
                if (!booleanHolder.value) {
                    booleanHolder.value = true;
                    textView.setAlpha(0.6f);
                    OnboardingFlow flow = onboardingD1Activity.getOnboardingFlow();
                    // The finished flag on the flow keeps the finish callback from running twice,
                    // even if another handler also reaches it.
                    if (!flow.finished) {
                        flow.finished = true;
                        FinishCallback callback = flow.onFinish;
                        // If no callback is set, only the flag changes.
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                return;
        }
    }
}
