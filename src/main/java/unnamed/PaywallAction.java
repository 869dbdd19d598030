package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
public final class PaywallAction implements NoArgSupplier {
    public final int actionId;
    public final PurchaseFragment fragment;

    public PaywallAction(PurchaseFragment purchaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = purchaseFragment;
    }

    // Runs the paywall action selected by actionId.
    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        PurchaseFragment purchaseFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.showExitOfferIfEligible();
                break;
            }
            case 1: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                UiHelpers.trackPaywallClose();
                Activity activity = purchaseFragment.getActivity();
                // The fragment may already be detached, with no activity. Then only the close
                // event is tracked.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                ((DataBindingBase2) purchaseFragment.getBinding()).plansStatusText.setText(R.string.paywall_plans_loading);
                purchaseFragment.getViewModel().loadPlans();
                break;
            }
            case 3: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.trackScreenView();
                break;
            }
            case 4: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                AppUtils.logAnalyticsEvent("paywall_coupon", null);
                final PromoCodeDialogFragment promoCodeDialogFragment = new PromoCodeDialogFragment();
                promoCodeDialogFragment.viewModelFactory = new PaywallActionCallback(purchaseFragment, 6);
                // Dismissing the promo dialog runs action 3, which tracks the screen view again.
                promoCodeDialogFragment.onDismissCallback = new PaywallAction(purchaseFragment, 3);
                promoCodeDialogFragment.show(purchaseFragment.getChildFragmentManager(), "PromoDialogFragment");
                break;
            }
            case 5: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                AppUtils.openUrlFallback(purchaseFragment.getActivity(), "https://studysite.example/policy/");
                break;
            }
            case 6: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                AppUtils.openUrlFallback(purchaseFragment.getActivity(), "https://studysite.example/terms-conditions");
                break;
            }
            case 7: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                AppUtils.openFacebookPage(purchaseFragment.getContext(), "YOUR_FACEBOOK_PAGE_ID");
                break;
            }
            case 8: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                TransactionPackageItem transactionPackageItem = (TransactionPackageItem) purchaseFragment.getViewModel().selectedPackage.getValue();
                // With no selected package the tap does nothing.
                if (transactionPackageItem != null) {
                    // A guest gets a toast and the login screen and does not reach checkout in
                    // this tap.
                    if (!UserSession.isLoggedIn()) {
                        ToastHelper.makeText(purchaseFragment.requireContext(), R.string.sign_in_to_purchase, 1).show();
                        Bundle bundle = new Bundle();
                        BundleUtils.putValue("is_finish", Boolean.TRUE, bundle);
                        TransitionExit transitionExit = TransitionExit.NONE;
                        DisplayMode displayMode = DisplayMode.NORMAL;
                        Activity requireActivity = purchaseFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        Intent intent = new Intent(requireActivity, LoginActivityNew.class);
                        intent.putExtra("__activity_transition__", "fade");
                        intent.putExtras(bundle);
                        displayMode.applyTo(intent);
                        requireActivity.startActivity(intent);
                        // From API 34 the transition goes through
                        // ActivityTransitions.overrideOpen, because overridePendingTransition is
                        // deprecated there.
                        if (Build.VERSION.SDK_INT >= 34) {
                            ActivityTransitions.overrideOpen(requireActivity, R.anim.fade_in, R.anim.fade_out);
                        } else {
                            requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        ExitTransitions.store(requireActivity, transitionExit);
                    } else {
                        // The package is stored on the view model before the payment screen opens.
                        purchaseFragment.getViewModel().setCheckoutPackage(transactionPackageItem);
                        Plan plan = PlanMapper.toPlan(transactionPackageItem);
                        String sku = plan.sku;
                        // begin_checkout is logged only for a plan with a non-blank SKU. Opening
                        // the payment screen does not depend on it.
                        if (!StringsKt.isBlank(sku)) {
                            LinkedHashMap defaultEventParams = UiHelpers.defaultEventParams();
                            defaultEventParams.put("subscription", sku);
                            Number number = plan.value;
                            if (number != null) {
                                defaultEventParams.put("value", Double.valueOf(number.doubleValue()));
                            }
                            String currency = plan.currency;
                            if (currency != null) {
                                // A blank currency is treated as absent and left out of the event.
                                if (StringsKt.isBlank(currency)) {
                                    currency = null;
                                }
                                if (currency != null) {
                                    defaultEventParams.put("currency", currency);
                                }
                            }
                            defaultEventParams.put("items", UiHelpers.toItemParams(plan));
                            UiHelpers.logFunnelEvent("begin_checkout", defaultEventParams);
                        }
                        Activity activity2 = purchaseFragment.getActivity();
                        if (activity2 != null) {
                            TransitionExit transitionExit2 = TransitionExit.NONE;
                            DisplayMode displayMode2 = DisplayMode.NORMAL;
                            Intent intent2 = new Intent(activity2, PaymentOptionActivity.class);
                            intent2.putExtra("__activity_transition__", "fade");
                            displayMode2.applyTo(intent2);
                            activity2.startActivity(intent2);
                            if (Build.VERSION.SDK_INT >= 34) {
                                ActivityTransitions.overrideOpen(activity2, R.anim.fade_in, R.anim.fade_out);
                            } else {
                                activity2.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                            ExitTransitions.store(activity2, transitionExit2);
                        }
                    }
                }
                break;
            }
            default: {
                PaywallType paywallType = purchaseFragment.paywallType;
                if (paywallType != null) {
                    String source;
                    // Only two paywall types map to a source. Any other type throws
                    // IllegalStateError.
                    switch (PaywallTierMapping.WhenMappings.$EnumSwitchMapping$0[paywallType.ordinal()]) {
                        case 1:
                            source = "paywall_pro";
                            break;
                        case 2:
                            source = "paywall_master";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    AppUtils.logAnalyticsEvent("flashsale_badge_click", "source", source);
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
