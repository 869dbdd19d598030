/*
 * Dispatches the purchase screen's one-argument callbacks through a single Function1, where the
 * integer action id fixed at construction picks the branch in invoke. Each branch casts the
 * incoming argument to the type that action delivers, then reads or changes state on the owning
 * PurchaseFragment, and returns Unit. Several branches share fragment state. couponCode is written
 * when a code is applied and read when the result arrives. hasShownExitOffer is set by the
 * countdown branch and cleared on a plan switch. paywallType must already be set before the
 * countdown, plan-switch and plan-select branches run, or they throw.
 */
package unnamed;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import app.resources2.ToastUtils;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.KOLReview;
import app.adapter.KolReviewAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

// Handles the paywall screen's callbacks, picked by action id.
public final class PaywallActionCallback implements Function1 {

    /**
     * Selects the branch of invoke: ids 0 to 8 each have their own case, and every other value
     * falls through to the review-video branch.
     */
    public final int actionId;
    /**
     * Owning screen whose fields, binding and view model the branches read or change.
     */
    public final PurchaseFragment fragment;

    /**
     * Each instance binds one action id to the fragment, so one fragment can hand out several
     * callbacks that share its state.
     */
    public PaywallActionCallback(PurchaseFragment purchaseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = purchaseFragment;
    }

    /**
     * Casts obj according to actionId, so passing the wrong argument type for an id fails with a
     * ClassCastException; the result is always Unit.INSTANCE and carries no data.
     */
    @Override
    public final Object invoke(Object obj) {
        Pair keyValuePair;

        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        PurchaseFragment purchaseFragment = this.fragment;
        switch (i) {
            case 0:
                TransactionPackageItem changedItem = (TransactionPackageItem) obj;
                KProperty[] propertyFlagsArr = PurchaseFragment.PROPERTY_REFERENCES;
                // A package change only refreshes the call-to-action text.
                purchaseFragment.updateCtaText();
                return unit;
            case 1:
                Long l = (Long) obj;
                // A null countdown value counts as zero seconds left and so takes the reset path
                // below.
                long remainingSeconds = l != null ? l.longValue() : 0L;
                if (remainingSeconds > 0) {
                    // Logs the flash-sale badge event once per running countdown: values 30, 29,
                    // 28 log only at 30, and a later 0 clears the flag so the next positive value
                    // logs again.
                    if (!purchaseFragment.hasShownExitOffer) {
                        purchaseFragment.hasShownExitOffer = true;
                        PlanType paywallType1 = purchaseFragment.paywallType;
                        if (paywallType1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paywallType");
                            throw null;
                        }
                        String string2;
                        // The source label comes from the current plan type, and any value other
                        // than PRO or MASTER throws.
                        switch (paywallType1) {
                            case PRO:
                                string2 = "paywall_pro";
                                break;
                            case MASTER:
                                string2 = "paywall_master";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Analytics4.logAnalyticsEvent("flashsale_badge_show", "source", string2);
                    }
                } else {
                    purchaseFragment.hasShownExitOffer = false;
                }
                return unit;
            case 2:
                KProperty[] propertyFlagsArr2 = PurchaseFragment.PROPERTY_REFERENCES;
                ((KolReviewAdapter) purchaseFragment.kolReviewAdapter.getValue(purchaseFragment, PurchaseFragment.PROPERTY_REFERENCES[1])).submitList((List) obj);
                return unit;
            case 3:
                keyValuePair = (Pair) obj;
                KProperty[] propertyFlagsArr3 = PurchaseFragment.PROPERTY_REFERENCES;
                // The pair holds the proof to show and a long passed along with it, and nothing is
                // shown while ticker is null.
                UpgradeSocialProof upgradeSocialProof = (UpgradeSocialProof) keyValuePair.getFirst();
                long elapsedMs = ((Number) keyValuePair.getSecond()).longValue();
                SocialProofView socialProofView = purchaseFragment.ticker;
                if (socialProofView != null) {
                    socialProofView.show(upgradeSocialProof, elapsedMs);
                }
                return unit;
            case 4:
                KProperty[] propertyFlagsArr4 = PurchaseFragment.PROPERTY_REFERENCES;
                // obj is the coupon check outcome, and true displays the code that the apply
                // branch stored earlier in couponCode.
                if (((Boolean) obj).booleanValue()) {
                    Analytics4.logAnalyticsEvent("paywall_coupon_success", null);
                    ((FragmentPurchaseBinding) purchaseFragment.getBinding()).textCouponApplied.setText(purchaseFragment.couponCode);
                    View view = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).textCouponApplied;
                    Intrinsics.checkNotNullExpressionValue(view, "textCouponApplied");
                    String coupon = purchaseFragment.couponCode;
                    boolean hasCoupon = false;
                    if (coupon != null && coupon.length() != 0) {
                        hasCoupon = true;
                    }
                    // 0 is VISIBLE and 8 is GONE, so a null or empty code keeps the label hidden
                    // even when the check succeeds.
                    view.setVisibility(hasCoupon ? 0 : 8);
                    Toast toast = ToastUtils.success(purchaseFragment.requireContext(), purchaseFragment.getString(R.string.apply_code_success), 0);
                    toast.show();
                } else {
                    Analytics4.logAnalyticsEvent("paywall_coupon_failed", null);
                    // On failure the stored code is cleared and the label hidden, so the rejected
                    // code is no longer displayed.
                    purchaseFragment.couponCode = null;
                    View view2 = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).textCouponApplied;
                    Intrinsics.checkNotNullExpressionValue(view2, "textCouponApplied");
                    view2.setVisibility(8);
                    Toast toast2 = ToastUtils.error(purchaseFragment.requireContext(), purchaseFragment.getString(R.string.code_invalid), 0);
                    toast2.show();
                }
                return unit;
            case 5:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                KProperty[] propertyFlagsArr5 = PurchaseFragment.PROPERTY_REFERENCES;
                // Runs when the registered back-press callback fires, and the eligibility decision
                // is left to showExitOfferIfEligible.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                purchaseFragment.showExitOfferIfEligible();
                return unit;
            case 6:
                KProperty[] propertyFlagsArr6 = PurchaseFragment.PROPERTY_REFERENCES;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                Analytics4.logAnalyticsEvent("paywall_coupon_apply", null);
                // The code is stored before the view model is asked to apply it, so the result
                // branch can display it when the outcome arrives.
                purchaseFragment.couponCode = code;
                purchaseFragment.getViewModel().applyRecentPromoCode(code);
                return unit;
            case 7:
                PlanType newType = (PlanType) obj;
                KProperty[] propertyFlagsArr7 = PurchaseFragment.PROPERTY_REFERENCES;
                Intrinsics.checkNotNullParameter(newType, "target");
                PlanType paywallType2 = purchaseFragment.paywallType;
                if (paywallType2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paywallType");
                    throw null;
                }
                // Choosing the plan that is already shown does nothing.
                if (newType != paywallType2) {
                    String string3;
                    // The event name follows from the old type: leaving PRO logs a switch to
                    // master, and leaving MASTER logs a switch to pro.
                    switch (paywallType2) {
                        case PRO:
                            string3 = "paywall_cross_switch_to_master";
                            break;
                        case MASTER:
                            string3 = "paywall_cross_switch_to_pro";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Analytics4.logAnalyticsEvent("screen_view", "screen_name", string3);
                    purchaseFragment.paywallType = newType;
                    // Writes the new type name under arg_paywall_type, creating a bundle if the
                    // fragment had no arguments.
                    Bundle bundle = purchaseFragment.getArguments();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString("arg_paywall_type", newType.name());
                    purchaseFragment.setArguments(bundle);
                    View view3 = ((FragmentPurchaseBinding) purchaseFragment.getBinding()).paywallBody;
                    Intrinsics.checkNotNullExpressionValue(view3, "paywallBody");
                    // Cancels any running fade and dims the body to 0.4 before rebinding; the body
                    // fades back to full opacity over 200 ms once the rebinding is done.
                    view3.animate().cancel();
                    view3.setAlpha(0.4f);
                    purchaseFragment.bindPaywallContent();
                    // The option adapter is redrawn in full so its selection colour matches the
                    // new plan's accent.
                    purchaseFragment.getPurchaseOptionAdapter2().selectedColor = purchaseFragment.getAccentColor();
                    purchaseFragment.getPurchaseOptionAdapter2().notifyDataSetChanged();
                    // Replays the latest social proof, if there is one, so the ticker shows it
                    // again after the content is rebound.
                    Object latestProof = purchaseFragment.getViewModel().latestProof.getValue();
                    if (latestProof != null) {
                        Pair proof = (Pair) latestProof;
                        UpgradeSocialProof upgradeSocialProof2 = (UpgradeSocialProof) proof.getFirst();
                        long elapsedMs2 = ((Number) proof.getSecond()).longValue();
                        SocialProofView socialProofView2 = purchaseFragment.ticker;
                        if (socialProofView2 != null) {
                            socialProofView2.show(upgradeSocialProof2, elapsedMs2);
                        }
                    }
                    // Clears the flag so the flash-sale badge event can be logged again under the
                    // new plan.
                    purchaseFragment.hasShownExitOffer = false;
                    view3.animate().alpha(1.0f).setDuration(200L).start();
                    purchaseFragment.trackScreenView();
                }
                return unit;
            case 8:
                TransactionPackageItem item = (TransactionPackageItem) obj;
                KProperty[] propertyFlagsArr8 = PurchaseFragment.PROPERTY_REFERENCES;
                Intrinsics.checkNotNullParameter(item, "item");
                String sku = item.sku;
                TransactionPackageItem current = (TransactionPackageItem) purchaseFragment.getViewModel().selectedItem.getValue();
                // A missing current selection compares unequal to any non-null sku, so the first
                // pick counts as a change.
                String previousSku = current != null ? current.sku : null;
                if (!Intrinsics.areEqual(sku, previousSku)) {
                    PlanType paywallType3 = purchaseFragment.paywallType;
                    if (paywallType3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paywallType");
                        throw null;
                    }
                    String tier;
                    switch (paywallType3) {
                        case PRO:
                            tier = "pro";
                            break;
                        case MASTER:
                            tier = "master";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The funnel event is sent only for a changed, non-blank sku; tapping the plan
                    // that is already selected logs nothing.
                    if (sku != null && !StringsKt.isBlank(sku)) {
                        LinkedHashMap selectParams = UiHelpers.defaultEventParams();
                        selectParams.put("subscription", sku);
                        selectParams.put("tier", tier);
                        UiHelpers.logFunnelEvent("paywall_plan_select", selectParams);
                    }
                }
                // The view model receives the item on every tap, whether or not an event was
                // logged.
                purchaseFragment.getViewModel().selectPackage(item);
                return unit;
            default:
                // Any action id outside 0 to 8 lands here and treats obj as a review whose video
                // opens in a dialog.
                KOLReview kolReview = (KOLReview) obj;
                KProperty[] propertyFlagsArr9 = PurchaseFragment.PROPERTY_REFERENCES;
                Intrinsics.checkNotNullParameter(kolReview, "item");
                try {
                    KOLReviewVideoDialogFragment videoDialog = KOLReviewVideoDialogFragment.newInstance(kolReview.getVideoId());
                    // Tracks the paywall screen view again when the dialog closes, pairing with
                    // the video screen view logged on opening.
                    videoDialog.setDismissListener(purchaseFragment::trackScreenView);
                    videoDialog.show(purchaseFragment.getChildFragmentManager(), "DialogPlayKOLVideoFragment");
                    Analytics4.logAnalyticsEvent("screen_view", "screen_name", "paywall_kol_video");
                } catch (Exception ex) {
                    // Errors while creating or showing the dialog are printed and swallowed, so
                    // the callback still returns Unit.
                    ex.printStackTrace();
                }
                return unit;
        }
    }
}
