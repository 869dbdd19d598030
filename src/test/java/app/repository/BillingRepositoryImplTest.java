package app.repository;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google Play Billing as the app uses it, here with no Play Store: the real client can't connect,
 * so the app sees billing unavailable and no purchases; nothing is bought or restored.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryImplTest {

    @Test
    public void withoutPlayTheBillingAnswersUnpaid() {
        BillingRepositoryImpl billing = new BillingRepositoryImpl(RuntimeEnvironment.getApplication());
        TestObserver<Boolean> ready = billing.isBillingReady().test();
        TestObserver<Object> restored = new TestObserver<>();
        billing.queryPurchases().subscribe(restored);
        TestObserver<Object> updates = new TestObserver<>();
        billing.getPurchase().subscribe(updates);
        shadowOf(Looper.getMainLooper()).idle();

        ready.assertNoValues();
        ready.assertError(RuntimeException.class);
        restored.assertNoValues();
        restored.assertError(e -> e.getMessage().startsWith("Restore INAPP failed"));
        updates.assertNoValues();
    }
}
