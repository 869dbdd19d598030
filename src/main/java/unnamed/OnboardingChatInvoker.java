package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind is one activity action: 0 confirms the topic step or reopens DONE, 1 ends waiting, 2
 * finishes onboarding, 3 gives English resources, 4 builds persona info, and any other kind
 * returns 44dp in pixels.
 */
public final class OnboardingChatInvoker implements NoArgSupplier {
    public final int kind;
    public final OnboardingChatActivity activity;

    public OnboardingChatInvoker(OnboardingChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        OnboardingChatActivity activity = this.activity;
        switch (this.kind) {
            // Kinds 0, 2: no caller builds them and they name classes that no file of the tree declares; moved to OnboardingChatInvokerCases.
            case 1:
                OnboardingController onboardingController3 = activity.getViewModel().viewModel;
                if (onboardingController3.isWaiting) {
                    onboardingController3.isWaiting = false;
                    onboardingController3.notifyState();
                }
                return UnitValue.INSTANCE;
            case 3:
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                return activity.resourcesFor(locale);
            case 4:
                return new PersonaInfo(activity.getViewModel().recentWordsUseCase, activity.isDarkMode());
            default:
                View root = ((OnboardingChatBinding) activity.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // Rounds 44dp to the nearest pixel, so density 2.625 gives 115.5 + 0.5 = 116.
                return Integer.valueOf((int) ((root.getResources().getDisplayMetrics().density * 44) + 0.5f));
        }
    }
}
