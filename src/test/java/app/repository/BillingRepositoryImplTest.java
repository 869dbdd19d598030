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
 * Google Play Billing as the app's billing use cases reach it, here with no Play Store: the real client can't connect,
 * so the app sees billing unavailable and no purchases; nothing is bought or restored.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryImplTest {

    @Test
    public void withoutPlayTheBillingAnswersUnpaid() throws InterruptedException {
        BillingRepositoryImpl billing = new BillingRepositoryImpl(RuntimeEnvironment.getApplication());
        TestObserver<Boolean> ready = new IsBillingReady(billing).execute(new IsBillingReady.IsBillingReadyParams("")).test();
        TestObserver<Object> restored = new TestObserver<>();
        new QueryPurchases(billing).execute(new QueryPurchases.QueryPurchasesParams("subs")).subscribe(restored);
        TestObserver<Object> updates = new TestObserver<>();
        billing.getPurchase().subscribe(updates);
        // The billing client answers from its own thread, then on the main looper: idle it until both answers came (at most 10 s).
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !(ready.await(10, TimeUnit.MILLISECONDS) & restored.await(10, TimeUnit.MILLISECONDS)); ) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        ready.assertNoValues();
        ready.assertError(RuntimeException.class);
        restored.assertNoValues();
        restored.assertError(e -> e.getMessage().startsWith("Restore INAPP failed"));
        updates.assertNoValues();
    }
}
