/*
 * Runs one of five payment-screen actions on a PaymentOptionActivity, chosen by the actionId fixed
 * at construction. Ids 0 to 3 close the screen, open the package list sheet, start the checked
 * payment method, or show loading and run a ReviewTaskRunnable after one second; any other id
 * reopens HostActivity with open_home_tab set. The purchase path reads the selected package from
 * the view model's repository and keeps its Rx subscriptions in the view model's disposables. Each
 * call returns Unit.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import android.content.Intent;
import app.navigation.ActivityFlag;
import android.os.Build;

import com.android.billingclient.api.ProductDetails;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PaymentActionHandler implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final PaymentOptionActivity activity;

    public PaymentActionHandler(PaymentOptionActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        PaymentOptionActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                return result;
            }
            case 1: {
                PaymentPackageListFragment sheet = new PaymentPackageListFragment();
                // The sheet gets its own navigator, a PaymentOptionHandler with id 1 on the same
                // activity.
                sheet.paymentNavigator = new PaymentOptionHandler(activity, 1);
                sheet.show(activity.getSupportFragmentManager(), "PaymentPackageListBottomSheet");
                return result;
            }
            case 2: {
                // Only the bank-transfer and store-payment buttons act; with neither checked this
                // case does nothing beyond returning Unit.
                int checkedRadioButtonId = activity.getBinding().optionGroup.getCheckedRadioButtonId();
                Plan plan;
                if (checkedRadioButtonId == R.id.rb_bank_transfer) {
                    TransactionPackageItem selected = activity.getViewModel().repository.first;
                    plan = null;
                    if (selected != null) {
                        plan = toPlan(selected);
                    }
                    // The plan is null when no package is selected or the selected one has no sku.
                    UiHelpers.trackAddPaymentInfo("bank_transfer", plan);
                    TransitionExit exit = TransitionExit.NONE;
                    ActivityFlag mode = ActivityFlag.NORMAL;
                    Intent intent = new Intent(activity, QrPaymentActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    mode.applyTo(intent);
                    activity.startActivity(intent);
                    // overridePendingTransition is deprecated from API 34, so newer devices go
                    // through ApiCompat with the same fade pair.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ApiCompat.openActivityTransition(activity, R.anim.fade_in, R.anim.fade_out);
                    } else {
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    ScreenTransitions.applyExit(activity, exit);
                } else if (checkedRadioButtonId == R.id.rb_store_payment) {
                    ProductDetails details;
                    TransactionPackageItem item2 = activity.getViewModel().repository.first;
                    ComboDetail flash = item2 != null ? item2.flashSalePackage : null;
                    // A flash-sale package's product details take priority over the regular ones;
                    // if that chosen value is null the not-ready dialog shows even when the
                    // regular details exist.
                    if (flash != null) {
                        details = item2.flashSalePackage.productDetails;
                    } else {
                        if (item2 != null) {
                            details = item2.productDetails;
                        } else {
                            details = null;
                        }
                    }
                    ProductDetails product = details;
                    if (product == null) {
                        ActivityUtils.showInfoDialog(activity, activity.getString(R.string.msg_package_not_ready), new ClickAction2(2));
                    } else {
                        UiHelpers.trackAddPaymentInfo("iap", item2 != null ? toPlan(item2) : null);
                        PurchaseViewModel viewModel = activity.getViewModel();
                        // An owned product is not bought again; otherwise the store's purchase sheet opens.
                        Disposable job = viewModel.checkAlreadyPurchasedUseCase.invoke(product)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(owned -> {
                                    // The result arrives on the main thread, so LiveData.setValue
                                    // is allowed here; errors go to handleError.
                                    if (owned) {
                                        viewModel.alreadyPurchased.setValue(Boolean.TRUE);
                                    } else {
                                        viewModel.billingResultLiveData.setValue(viewModel.getLaunchPurchaseUseCase().invoke(activity, product));
                                    }
                                }, viewModel::handleError);
                        viewModel.disposables.add(job);
                    }
                }
                return result;
            }
            case 3: {
                PurchaseViewModel viewModel = activity.getViewModel();
                viewModel.loadingState.setValue(Boolean.TRUE);
                // Loading is shown first; the timer fires after one second on the computation
                // scheduler and is moved to the main thread before ReviewTaskRunnable(viewModel,
                // 1) runs.
                Completable timer = Completable.timer(1L, TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());
                Disposable observer = timer.subscribe(new ReviewTaskRunnable(viewModel, 1)::run);
                viewModel.disposables.add(observer);
                return result;
            }
            default: {
                // Any id other than 0 to 3 takes this path: HostActivity opens with open_home_tab
                // true and this activity finishes.
                Intent intent = new Intent(activity, HostActivity.class);
                intent.addFlags(335544320);
                intent.putExtra("open_home_tab", true);
                activity.startActivity(intent);
                activity.finish();
                return result;
            }
        }
    }

    /** The analytics plan of a package: its sku (the plan name defaults to it). */
    static Plan toPlan(TransactionPackageItem item) {
        // A package without sku yields null, so analytics then gets no plan; the other three Plan
        // fields stay null.
        return item.sku != null ? new Plan(item.sku, null, null, null) : null;
    }
}
