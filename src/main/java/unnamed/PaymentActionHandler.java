package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import kotlin.Unit;

import android.content.Intent;
import android.os.Build;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Action ids: 0 closes, 1 opens the package sheet, 2 starts the checked payment method, 3 shows
 * loading then runs a delayed task, any other goes home.
 */
public final class PaymentActionHandler implements NoArgSupplier {
    public final int actionId;
    public final PaymentOptionActivity activity;

    public PaymentActionHandler(PaymentOptionActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        UnitValue result = UnitValue.INSTANCE;
        PaymentOptionActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultMode = PaymentOptionActivity.defaultMode;
                activity.finish();
                return result;
            }
            case 1: {
                int defaultMode = PaymentOptionActivity.defaultMode;
                PaymentPackageListFragment sheet = new PaymentPackageListFragment();
                sheet.paymentNavigator = new PaymentOptionHandler(activity, 1);
                sheet.show(activity.getSupportFragmentManager(), "PaymentPackageListBottomSheet");
                return result;
            }
            case 2: {
                int defaultMode = PaymentOptionActivity.defaultMode;
                // Only the two known radio buttons act; with neither checked nothing happens and
                // Unit is returned.
                int checkedRadioButtonId = ((ResultViewHolder) activity.getBinding()).optionGroup.getCheckedRadioButtonId();
                Plan plan;
                if (checkedRadioButtonId == R.id.rb_bank_transfer) {
                    TransactionPackageItem selected = activity.getViewModel().repository.selected;
                    // With nothing selected the plan stays null, and tracking still fires with it.
                    plan = null;
                    if (selected != null) {
                        plan = PlanMapper.toPlan(selected);
                    }
                    UiHelpers.trackAddPaymentInfo("bank_transfer", plan);
                    TransitionExit exit = TransitionExit.NONE;
                    DisplayMode mode = DisplayMode.NORMAL;
                    Intent intent = new Intent(activity, QrPaymentActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    mode.applyTo(intent);
                    activity.startActivity(intent);
                    // From API 34 the transition goes through ApiCompat; overridePendingTransition
                    // is deprecated there and used only on older versions.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ApiCompat.openActivityTransition(activity, R.anim.fade_in, R.anim.fade_out);
                    } else {
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                    ActivityTransitions.applyExit(activity, exit);
                } else if (checkedRadioButtonId == R.id.rb_store_payment) {
                    ProductDetails details;
                    TransactionPackageItem item2 = activity.getViewModel().repository.selected;
                    // A flash-sale package's product details take precedence over the package's
                    // regular ones.
                    FlashSalePackageItem flash = item2 != null ? item2.flashSalePackage : null;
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
                    // Without product details no purchase starts; an info dialog is shown instead.
                    if (product == null) {
                        ActivityUtils.showInfoDialog(activity, activity.getString(R.string.msg_package_not_ready), new ClickAction2(2));
                    } else {
                        UiHelpers.trackAddPaymentInfo("iap", item2 != null ? PlanMapper.toPlan(item2) : null);
                        PurchaseViewModel viewModel = activity.getViewModel();
                        BillingRepository billing = (BillingRepository) viewModel.checkAlreadyPurchasedUseCase.billingRepository;
                        Job job = new Job(
                                new FunctionAdapter2(new CapturingLambda(15, viewModel, activity, product), 15),
                                new FunctionAdapter2(new ViewModelCallback(viewModel, 4), 16),
                                Functions.EMPTY_ACTION
                        );
                        try {
                            // The emitter is subscribed before the query starts, so a callback
                            // that arrives at once has a receiver.
                            PurchaseEmitter emitter = new PurchaseEmitter(job);
                            job.onSubscribe(emitter);
                            try {
                                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                                        .setProductType("inapp").build();
                                billing.billingClient.queryPurchasesAsync(params,
                                        new PurchaseQueryCallback(4, emitter, billing, product));
                            } catch (Throwable e) {
                                ErrorUtils.throwIfFatal(e);
                                emitter.onError(e);
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw NpeHelper.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                        }
                        // Attached to the view model only after the query has been started.
                        viewModel.disposables.add(job);
                    }
                }
                return result;
            }
            case 3: {
                int defaultMode = PaymentOptionActivity.defaultMode;
                PurchaseViewModel viewModel = activity.getViewModel();
                // Loading is shown first; the task runs one second later on the observe scheduler.
                viewModel.loadingState.setValue(Boolean.TRUE);
                Completable timer = Completable.timer(1L, TimeUnit.SECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());
                TaskObserver observer = new TaskObserver(new ReviewTaskRunnable(viewModel, 1));
                timer.subscribe(observer);
                viewModel.disposables.add(observer);
                return result;
            }
            default: {
                int defaultMode = PaymentOptionActivity.defaultMode;
                Intent intent = new Intent(activity, HostActivity.class);
                // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP (0x10000000 |
                // 0x04000000).
                intent.addFlags(335544320);
                intent.putExtra("open_home_tab", true);
                activity.startActivity(intent);
                activity.finish();
                return result;
            }
        }
    }
}
