/*
 * Lets one object serve as a swipe-refresh listener, consumer, mapping function, success listener
 * or predicate, forwarding each call to the target it was built with. onRefresh expects a
 * HomeFragment as target and drives its reload. Every other method casts the target to a Kotlin
 * Function1 and invokes it. The kind number matters only in apply, where kind 16 also requires a
 * Single result. A target of the wrong type shows up as a ClassCastException when the call is
 * made, not at construction.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Single;

public final class DelegatingCallback implements SwipeRefreshLayout.OnRefreshListener, Consumer2, Function, OnSuccessListener, Predicate {
   /**
    * Selects the branch in accept and apply; nothing checks it against the target type.
    */
   public final int kind;
   public final Object target;

   public DelegatingCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onRefresh() {
      HomeFragment fragment = (HomeFragment) this.target;
      int lastShownVersion = HomeFragment.lastShownVersion;
      try {
         // Reloads the view model data and the session, then runs the maintenance banner update
         // through the app's throttle instead of calling it directly.
         fragment.getViewModel().refresh();
         fragment.refreshSession();
         App.instance.runWithThrottle(fragment::updateMaintenanceBanner);
         View refreshLayout = fragment.getBinding().refreshLayout;
         Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
         // A runnable of kind 28 is posted on the refresh layout one second later, so it runs on
         // the UI thread after the reload calls have returned.
         refreshLayout.postDelayed(new ActionRunnable5(refreshLayout, 28), 1000L);
      } catch (Exception e) {
         e.printStackTrace();
         e.getMessage();
         // A failure in any step above still ends the spinner, but only while the fragment still
         // has a view.
         if (fragment.getView() != null) {
            fragment.getBinding().refreshLayout.setRefreshing(false);
         }
      }
   }

   /**
    * Kinds not listed here, including 4, 10, 16, 25 to 27 and anything above 28, fall to the
    * default and need a Function1 target.
    */
   @Override
   public void accept(Object t) {
      switch (this.kind) {
         case 1:
            ((Function1) this.target).invoke(t);
            return;
         case 2:
            ((Function1) this.target).invoke(t);
            return;
         case 3:
            ((Function1) this.target).invoke(t);
            return;
         case 5:
            ((Function1) this.target).invoke(t);
            return;
         case 6:
            ((Function1) this.target).invoke(t);
            return;
         case 7:
            ((Function1) this.target).invoke(t);
            return;
         case 8:
            ((Function1) this.target).invoke(t);
            return;
         case 9:
            ((Function1) this.target).invoke(t);
            return;
         case 11:
            ((Function1) this.target).invoke(t);
            return;
         case 12:
            ((Function1) this.target).invoke(t);
            return;
         case 13:
            ((Function1) this.target).invoke(t);
            return;
         case 14:
            ((Function1) this.target).invoke(t);
            return;
         case 15:
            ((Function1) this.target).invoke(t);
            return;
         case 17:
            ((Function1) this.target).invoke(t);
            return;
         case 18:
            ((Function1) this.target).invoke(t);
            return;
         case 19:
            ((Function1) this.target).invoke(t);
            return;
         case 20:
            ((Function1) this.target).invoke(t);
            return;
         case 21:
            ((Function1) this.target).invoke(t);
            return;
         case 22:
            ((Function1) this.target).invoke(t);
            return;
         case 23:
            ((Function1) this.target).invoke(t);
            return;
         case 24:
            ((Function1) this.target).invoke(t);
            return;
         case 28:
            ((Function1) this.target).invoke(t);
            return;
         default:
            ((Function1) this.target).invoke(t);
            return;
      }
   }

   /**
    * Kind 16 needs a Function1 returning Single; every other kind a Function1 whose result is returned.
    */
   @Override
   public Object apply(Object t) {
      switch (this.kind) {
         case 16: {
            Function1 function = (Function1) this.target;
            // A null argument throws before the target runs, and a result that is not a Single
            // fails the cast with a ClassCastException.
            Intrinsics.checkNotNullParameter(t, "p0");
            return (Single) function.invoke(t);
         }
         default: {
            Function1 function = (Function1) this.target;
            Intrinsics.checkNotNullParameter(t, "p0");
            return function.invoke(t);
         }
      }
   }

   /**
    * The target must be a Function1 here, whatever kind is set.
    */
   @Override
   public void onSuccess(Object p0) {
      // Unlike apply and test, no null check is made, so a null p0 reaches the function.
      Function1 function = (Function1) this.target;
      boolean bottomTipShown = HostActivity.bottomTipShown;
      function.invoke(p0);
   }

   @Override
   public boolean test(Object p0) {
      Function1 function = (Function1) this.target;
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The function's result is cast to Boolean and unboxed, so a null or non-Boolean result
      // throws instead of yielding false.
      return (Boolean) function.invoke(p0);
   }
}
