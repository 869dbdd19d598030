package app.repository;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import billing.usecases.IsBillingReady;
import billing.usecases.QueryPurchases;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google Play Billing as the app's billing use cases reach it, on a device whose Play Store is the stand-in: billing is
 * ready, the account owns no purchases and no purchase update comes; nothing is bought or restored.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryImplTest {

    /** The billing client answers from its own thread, then on the main looper: idles it until a value or the end (at most 10 s). */
    private static void await(TestObserver<?> observer) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && observer.values().isEmpty() && !observer.await(10, TimeUnit.MILLISECONDS); ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theStoreAnswersUnpaid() throws InterruptedException {
        BillingRepositoryImpl billing = new BillingRepositoryImpl(RuntimeEnvironment.getApplication());
        TestObserver<Boolean> ready = new IsBillingReady(billing).execute(new IsBillingReady.IsBillingReadyParams("")).test();
        await(ready);
        ready.assertValue(true);
        TestObserver<Object> restored = new TestObserver<>();
        new QueryPurchases(billing).execute(new QueryPurchases.QueryPurchasesParams("subs")).subscribe(restored);
        TestObserver<Object> updates = new TestObserver<>();
        billing.getPurchase().subscribe(updates);
        await(restored);

        restored.assertValue(java.util.Collections.emptyList());
        updates.assertNoValues();
    }
}
