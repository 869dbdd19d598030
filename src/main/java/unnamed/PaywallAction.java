/*
 * Runs one of the purchase screen's user actions as a Kotlin Function0, picking the action by an
 * integer id fixed at construction and acting on the PurchaseFragment it was given. Ids 0 to 8
 * cover the exit offer, closing, reloading plans, screen tracking, the promo-code dialog, legal
 * pages, the social page and checkout, and any other id handles a flash-sale badge tap. Checkout
 * either sends a signed-out user to login or stores the chosen package, logs begin_checkout and
 * opens the payment screen. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;
import app.navigation.ActivityFlag;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

import java.util.LinkedHashMap;

public final class PaywallAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 falls to the flash-sale default.
     */
    public final int actionId;
    public final PurchaseFragment fragment;

    public PaywallAction(PurchaseFragment purchaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = purchaseFragment;
    }

    // Runs the paywall action selected by actionId.
    @Override
    public final Object invoke() {
        // Function0 needs a return value, so Unit is returned after whichever branch runs.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        PurchaseFragment purchaseFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.showExitOfferIfEligible();
                break;
            }
            // The close is logged before finishing; if the fragment is detached, getActivity
            // returns null and only the log happens.
            case 1: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                UiHelpers.trackPaywallClose();
                Activity activity = purchaseFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            // The status text switches to the loading message before the view model is asked for
            // packages.
            case 2: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                ((FragmentPurchaseBinding) purchaseFragment.getBinding()).plansStatusText.setText(R.string.paywall_plans_loading);
                purchaseFragment.getViewModel().loadPurchasePackages();
                break;
            }
            // Also serves as the promo dialog's dismiss callback set in case 4, so closing that
            // dialog records a screen view.
            case 3: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                purchaseFragment.trackScreenView();
                break;
            }
            case 4: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                Analytics4.logAnalyticsEvent("paywall_coupon", null);
                // A new dialog is built per tap; its view model factory is a PaywallActionCallback
                // with id 6 and its dismiss callback is this class with id 3, both bound to the
                // same fragment.
                final PromoCodeDialogFragment promoCodeDialogFragment = new PromoCodeDialogFragment();
                promoCodeDialogFragment.viewModelFactory = new PaywallActionCallback(purchaseFragment, 6);
                promoCodeDialogFragment.onDismissCallback = new PaywallAction(purchaseFragment, 3);
                // Shown through the child fragment manager under the tag PromoDialogFragment,
                // which ties the dialog to this fragment's lifecycle.
                promoCodeDialogFragment.show(purchaseFragment.getChildFragmentManager(), "PromoDialogFragment");
                break;
            }
            // Ids 5 and 6 open the policy and terms pages through Analytics4.openUrlFallback,
            // passing getActivity, which is null when the fragment is detached.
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
            case 8: {
                KProperty[] references = PurchaseFragment.PROPERTY_REFERENCES;
                // With no selected package, the branch ends without doing anything.
                TransactionPackageItem transactionPackageItem = (TransactionPackageItem) purchaseFragment.getViewModel().selectedItem.getValue();
                if (transactionPackageItem != null) {
                    // A signed-out user gets a long toast and the login screen; no package is
                    // stored and no checkout event is logged on this path.
                    if (!UserSession.isLoggedIn()) {
                        Toast.makeText(purchaseFragment.requireContext(), R.string.sign_in_to_purchase, 1).show();
                        Bundle bundle = new Bundle();
                        // The is_finish flag goes to the login screen as an intent extra.
                        bundle.putBoolean("is_finish", true);
                        TransitionExit transitionExit = TransitionExit.NONE;
                        ActivityFlag displayMode = ActivityFlag.NORMAL;
                        Activity requireActivity = purchaseFragment.requireActivity();
                        // requireActivity throws rather than returning null, so this path needs an
                        // attached fragment.
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        Intent intent = new Intent(requireActivity, LoginActivityNew.class);
                        intent.putExtra("__activity_transition__", "fade");
                        intent.putExtras(bundle);
                        displayMode.applyTo(intent);
                        requireActivity.startActivity(intent);
                        // From API 34 the transition goes through
                        // ApiCompat.openActivityTransition, because overridePendingTransition is
                        // deprecated there.
                        if (Build.VERSION.SDK_INT >= 34) {
                            ApiCompat.openActivityTransition(requireActivity, R.anim.fade_in, R.anim.fade_out);
                        } else {
                            requireActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        // The NONE exit transition is applied to the starting activity after its
                        // open animation is set.
                        ScreenTransitions.applyExit(requireActivity, transitionExit);
                    } else {
                        // The package is stored on the view model (its repository, which the payment screen
                        // reads) before the payment screen opens.
                        purchaseFragment.getViewModel().selectPackage(transactionPackageItem);
                        // The plan supplies the sku, value and currency used for the analytics
                        // event.
                        Plan plan = PaymentActionHandler.toPlan(transactionPackageItem);
                        String sku = plan.sku;
                        // begin_checkout is logged only when the sku has non-whitespace text; the
                        // payment screen opens either way.
                        if (!StringsKt.isBlank(sku)) {
                            LinkedHashMap defaultEventParams = UiHelpers.defaultEventParams();
                            defaultEventParams.put("subscription", sku);
                            Number number = plan.value;
                            if (number != null) {
                                // Any Number value is stored as a Double, so an Integer 5 is
                                // logged as 5.0.
                                defaultEventParams.put("value", Double.valueOf(number.doubleValue()));
                            }
                            String currency = plan.currency;
                            if (currency != null) {
                                // A blank currency counts as missing: a currency made only of
                                // spaces adds no key, while USD is put unchanged.
                                if (StringsKt.isBlank(currency)) {
                                    currency = null;
                                }
                                if (currency != null) {
                                    defaultEventParams.put("currency", currency);
                                }
                            }
                            // The items entry comes from the plan through UiHelpers.toItemParams,
                            // and then the whole map is logged as the begin_checkout funnel event.
                            defaultEventParams.put("items", UiHelpers.toItemParams(plan));
                            UiHelpers.logFunnelEvent("begin_checkout", defaultEventParams);
                        }
                        // If the fragment is detached the payment screen does not open, although
                        // the package was already stored above.
                        Activity activity2 = purchaseFragment.getActivity();
                        if (activity2 != null) {
                            TransitionExit transitionExit2 = TransitionExit.NONE;
                            ActivityFlag displayMode2 = ActivityFlag.NORMAL;
                            Intent intent2 = new Intent(activity2, PaymentOptionActivity.class);
                            intent2.putExtra("__activity_transition__", "fade");
                            displayMode2.applyTo(intent2);
                            activity2.startActivity(intent2);
                            // The same API-level choice of fade animation as on the login path.
                            if (Build.VERSION.SDK_INT >= 34) {
                                ApiCompat.openActivityTransition(activity2, R.anim.fade_in, R.anim.fade_out);
                            } else {
                                activity2.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                            ScreenTransitions.applyExit(activity2, transitionExit2);
                        }
                    }
                }
                break;
            }
            // Any other id, for example 9, handles a flash-sale badge tap: it logs a source named
            // for the paywall type and scrolls to the plan list.
            default: {
                PlanType paywallType = purchaseFragment.paywallType;
                // A null paywallType means the lateinit property is read before being set, which
                // throws UninitializedPropertyAccessException.
                if (paywallType != null) {
                    String source;
                    switch (paywallType) {
                        case PRO:
                            source = "paywall_pro";
                            break;
                        case MASTER:
                            source = "paywall_master";
                            break;
                        default:
                            // Any PlanType other than PRO or MASTER throws here instead of
                            // logging.
                            throw new NoWhenBranchMatchedException();
                    }
                    Analytics4.logAnalyticsEvent("flashsale_badge_click", "source", source);
                    purchaseFragment.scrollToPlans();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paywallType");
                    throw null;
                }
            }
        }
        return unitValue;
    }
}
