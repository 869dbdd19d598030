/*
 * Kotlin one-argument function that casts its input to Boolean and returns
 * PurchaseViewModel.forwardWithActivity, called with the view model, activity and product details
 * captured at construction. An input that is not a Boolean throws ClassCastException.
 */
package app.billing;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import com.android.billingclient.api.ProductDetails;


public final class ForwardWithActivity implements Function1 {
   public final PurchaseViewModel owner;
   public final ProductDetails flowParams;
   public final Activity activity;

   public ForwardWithActivity(PurchaseViewModel owner, Activity activity, ProductDetails flowParams) {
      this.owner = owner;
      this.activity = activity;
      this.flowParams = flowParams;
   }

   @Override
   public final Object invoke(Object value) {
      return PurchaseViewModel.forwardWithActivity(this.owner, this.activity, this.flowParams, (Boolean)value);
   }
}
