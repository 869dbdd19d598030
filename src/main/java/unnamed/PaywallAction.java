package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

import java.util.LinkedHashMap;

/**
 * One object per paywall action. The actionId chosen at construction selects the branch that
 * invoke runs.
 */
public final class PaywallAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final PurchaseFragment fragment;

    public PaywallAction(PurchaseFragment purchaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = purchaseFragment;
    }

    // Runs the paywall action selected by actionId.
    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        PurchaseFragment purchaseFragment = this.fragment;
        switch (this.actionId) {
            // Kinds 2, 8: no caller builds them and they name classes that no file of the tree declares; moved to PaywallActionCases.
            case 0: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.showExitOfferIfEligible();
                break;
            }
            case 1: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                UiHelpers.trackPaywallClose();
                Activity activity = purchaseFragment.getActivity();
                // The fragment may already be detached, with no activity. Then only the close
                // event is tracked.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.trackScreenView();
                break;
            }
            case 4: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                Analytics4.logAnalyticsEvent("paywall_coupon", null);
                final PromoCodeDialogFragment promoCodeDialogFragment = new PromoCodeDialogFragment();
                promoCodeDialogFragment.viewModelFactory = new PaywallActionCallback(purchaseFragment, 6);
                // Dismissing the promo dialog runs action 3, which tracks the screen view again.
                promoCodeDialogFragment.onDismissCallback = new PaywallAction(purchaseFragment, 3);
                promoCodeDialogFragment.show(purchaseFragment.getChildFragmentManager(), "PromoDialogFragment");
                break;
            }
            case 5: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                Analytics4.openUrlFallback(purchaseFragment.getActivity(), "https://studysite.example/policy/");
                break;
            }
            case 6: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                Analytics4.openUrlFallback(purchaseFragment.getActivity(), "https://studysite.example/terms-conditions");
                break;
            }
            case 7: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                Analytics4.openFacebookPage(purchaseFragment.getContext(), "YOUR_FACEBOOK_PAGE_ID");
                break;
            }
            default: {
                PlanType paywallType = purchaseFragment.paywallType;
                if (paywallType != null) {
                    String source;
                    // Only two paywall types map to a source. Any other type throws
                    // IllegalStateError.
                    switch (paywallType) {
                        case PRO:
                            source = "paywall_pro";
                            break;
                        case MASTER:
                            source = "paywall_master";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Analytics4.logAnalyticsEvent("flashsale_badge_click", "source", source);
                    purchaseFragment.scrollToPlans();
                    break;
                } else {
                    // paywallType must be set before this action runs. Otherwise an
                    // uninitialized-property error is raised.
                    Intrinsics.throwUninitializedPropertyAccessException("paywallType");
                    throw null;
                }
            }
        }
        return unitValue;
    }
}
