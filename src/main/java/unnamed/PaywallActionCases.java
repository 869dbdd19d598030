package unnamed;

/** Kinds 2, 8 of {@link PaywallAction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PaywallActionCases {
    // from PaywallAction, public final Object invoke(...)
    public final Object invoke() {
        switch (this.actionId) {
            case 2: {
                PropertyFlags[] references = PurchaseFragment.PROPERTY_REFERENCES;
                ((DataBindingBase2) purchaseFragment.getBinding()).plansStatusText.setText(R.string.paywall_plans_loading);
                purchaseFragment.getViewModel().loadPlans();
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
        }
    }
}
